/*
 * Tenseigan push move. It uses the same gate as the pull move: 60 chakra, a tenseigan or rinnegan
 * eye, and an active dojutsu. It applies the same cost, cooldown and hand-sign animation, then
 * queues a burst that shoves every other entity in a cube around (x, y, z). Each pushed entity is
 * first turned to the caster's yaw with level pitch, then given a velocity worked out from
 * raycasts along that new facing. The centre is fixed when the method is called, while entity
 * positions and facings are read when the queued work runs.
 */
package net.mcreator.shinrot.procedures;

import dev.kosmx.playerAnim.api.layered.IAnimation;
import dev.kosmx.playerAnim.api.layered.KeyframeAnimationPlayer;
import dev.kosmx.playerAnim.api.layered.ModifierLayer;
import dev.kosmx.playerAnim.minecraftApi.PlayerAnimationAccess;
import dev.kosmx.playerAnim.minecraftApi.PlayerAnimationRegistry;

import java.util.Comparator;
import java.util.List;
import java.util.stream.Collectors;

import net.mcreator.shinrot.ShinrotMod;
import net.mcreator.shinrot.network.ShinrotModVariables;
import net.minecraft.client.player.AbstractClientPlayer;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.ClipContext;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;

public class TenseiganPushRightclickedProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity, ItemStack itemstack) {
		if (entity == null)
			return;
		double chakraSteal = 0;
		String dojutsuUse = "";
		chakraSteal = 60;
		// Chakra is checked before the eyes; the failure message reads "You need 60.0 chakra to
		// use this move!".
		if ((entity.getCapability(ShinrotModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ShinrotModVariables.PlayerVariables()))
				.currentChakra >= chakraSteal) {
			dojutsuUse = "tenseigan";
			// The move is refused only when neither eye is tenseigan and neither is rinnegan; one
			// matching eye on either side passes.
			if ((!(entity.getCapability(ShinrotModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ShinrotModVariables.PlayerVariables())).L_eye.equals(dojutsuUse)
					&& (!(entity.getCapability(ShinrotModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ShinrotModVariables.PlayerVariables())).R_eye
							.equals(dojutsuUse)))
					&& ((!(entity.getCapability(ShinrotModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ShinrotModVariables.PlayerVariables())).L_eye
							.equals("rinnegan"))
							&& (!(entity.getCapability(ShinrotModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ShinrotModVariables.PlayerVariables()))
									.R_eye.equals("rinnegan")))) {
				if (entity instanceof Player _player && !_player.f_19853_.m_5776_())
					_player.m_5661_(Component.m_237113_(("You need " + dojutsuUse + " to use this move!")), false);
			} else {
				if ((entity.getCapability(ShinrotModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ShinrotModVariables.PlayerVariables())).dojutsu_active) {
					// The new value is read before ifPresent runs. Without a capability, the
					// fallback read is discarded and nothing is spent.
					double _setval = (entity.getCapability(ShinrotModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ShinrotModVariables.PlayerVariables()))
							.currentChakra - chakraSteal;
					entity.getCapability(ShinrotModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.currentChakra = _setval;
						capability.syncPlayerVariables(entity);
					});
					if (entity instanceof Player _player)
						_player.m_36335_().m_41524_((itemstack).m_41720_(), (int) (chakraSteal * 5));
					if (world.m_5776_()) {
						if (entity instanceof AbstractClientPlayer player) {
							ModifierLayer<IAnimation> _modifierLayer = (ModifierLayer<IAnimation>) PlayerAnimationAccess
									.getPlayerAssociatedData(player).get(new ResourceLocation("shinrot", "player_animation"));
							// The animation starts only when the layer exists and is not already
							// playing.
							if (_modifierLayer != null && !_modifierLayer.isActive()) {
								_modifierLayer.setAnimation(new KeyframeAnimationPlayer(PlayerAnimationRegistry.getAnimation(new ResourceLocation("shinrot", "hand_signs"))));
							}
						}
					}
					// Everything inside is handed to queueServerWork with a delay argument of 20,
					// not run at this point.
					ShinrotMod.queueServerWork(20, () -> {
						// One particle is spawned one block above the caster's feet, with motion
						// (0, 1, 0). It uses the caster's position, not (x, y, z).
						world.m_7106_(ParticleTypes.f_123747_, (entity.m_20185_()), (entity.m_20186_() + 1), (entity.m_20189_()), 0, 1, 0);
						Vec3 _center = new Vec3(x, y, z);
						// The zero-size box at (x, y, z) is inflated by 5 each way into a 10-block
						// cube, and every entity type is taken. Sorting by squared distance only
						// sets the push order, nearest first.
						List<Entity> _entfound = world.m_6443_(Entity.class, new AABB(_center, _center).m_82400_(5), e -> true).stream()
								.sorted(Comparator.comparingDouble(_entcnd -> _entcnd.m_20238_(_center))).collect(Collectors.toList());
						for (Entity entityiterator : _entfound) {
							// Only the caster is skipped, by reference; other players are pushed
							// too.
							if (!(entity == entityiterator)) {
								// turn the entity to the caster's facing, then push it along its new view direction
								entityiterator.m_146922_(entity.m_146908_());
								// Zero pitch keeps the view vector used for the push horizontal.
								entityiterator.m_146926_(0);
								entityiterator.m_5618_(entityiterator.m_146908_());
								entityiterator.m_5616_(entityiterator.m_146908_());
								// The previous yaw and pitch are set to the new values so
								// rendering does not interpolate from the old facing.
								entityiterator.f_19859_ = entityiterator.m_146908_();
								entityiterator.f_19860_ = entityiterator.m_146909_();
								if (entityiterator instanceof LivingEntity _livingEntity) {
									// Living entities also keep previous body and head yaw, which
									// are set for the same reason.
									_livingEntity.f_20884_ = _livingEntity.m_146908_();
									_livingEntity.f_20886_ = _livingEntity.m_146908_();
								}
								// X and Z velocity are block-coordinate differences. The first
								// term is the block hit by a 5-block ray along the new facing, or
								// the block at the ray's end on a miss. The second is the block at
								// the eye, from a zero-length ray. Y is a fixed 0.1. Example:
								// facing +Z with the eye at z 10.3, the end at 15.3 gives 15 - 10
								// = 5; a wall at block 12 gives 12 - 10 = 2. Results are whole
								// numbers from -5 to 5, and they replace the current motion.
								entityiterator
										.m_20256_(
												new Vec3(
														(entityiterator.f_19853_
																.m_45547_(new ClipContext(entityiterator.m_20299_(1f),
																		entityiterator.m_20299_(1f).m_82549_(
																				entityiterator.m_20252_(1f).m_82490_(5)),
																		ClipContext.Block.OUTLINE, ClipContext.Fluid.NONE, entityiterator))
																.m_82425_().m_123341_()
																- (entityiterator.f_19853_
																		.m_45547_(new ClipContext(entityiterator.m_20299_(1f),
																				entityiterator.m_20299_(1f).m_82549_(
																						entityiterator.m_20252_(1f).m_82490_(0)),
																				ClipContext.Block.OUTLINE, ClipContext.Fluid.NONE,
																				entityiterator))
																		.m_82425_().m_123341_())),
														0.1,
														(entityiterator.f_19853_
																.m_45547_(new ClipContext(entityiterator.m_20299_(1f),
																		entityiterator.m_20299_(1f).m_82549_(
																				entityiterator.m_20252_(1f).m_82490_(5)),
																		ClipContext.Block.OUTLINE, ClipContext.Fluid.NONE, entityiterator))
																.m_82425_().m_123343_()
																- (entityiterator.f_19853_
																		.m_45547_(new ClipContext(entityiterator.m_20299_(1f),
																				entityiterator.m_20299_(1f).m_82549_(
																						entityiterator.m_20252_(1f).m_82490_(0)),
																				ClipContext.Block.OUTLINE, ClipContext.Fluid.NONE,
																				entityiterator))
																		.m_82425_().m_123343_()))));
							}
						}
					});
				} else if (entity instanceof Player _player && !_player.f_19853_.m_5776_())
					_player.m_5661_(Component.m_237113_("You need to turn your dojutsu active"), false);
			}
		} else if (entity instanceof Player _player && !_player.f_19853_.m_5776_())
			_player.m_5661_(Component.m_237113_(("You need " + chakraSteal + " chakra to use this move!")), false);
	}
}
