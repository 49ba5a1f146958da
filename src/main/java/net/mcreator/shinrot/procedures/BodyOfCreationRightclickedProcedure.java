/*
 * Handles a right-click that spends chakra to affect every other living entity nearby. The
 * player's capability must show at least 80 chakra, a "tenseigan" value in either eye slot and an
 * active dojutsu; the first of these that fails picks the chat message sent. On success it deducts
 * the chakra and syncs it, passes 400 to a per-item player call, and starts the "hand_signs"
 * animation. Twenty ticks later it applies an effect to living entities around the click position.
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
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;

public class BodyOfCreationRightclickedProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity, ItemStack itemstack) {
		if (entity == null)
			return;
		// chakraSteal is both the cost and the base for the 400 passed below; the message at the
		// end also prints it.
		double chakraSteal = 0;
		String dojutsuUse = "";
		chakraSteal = 80;
		// A missing capability reads as fresh default variables, so the check cannot throw. The
		// test is >=, so exactly 80 chakra passes and leaves 0.
		if (((entity.getCapability(ShinrotModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ShinrotModVariables.PlayerVariables())).currentChakra) >= chakraSteal) {
			dojutsuUse = "tenseigan";
			// Either eye slot holding the value is enough.
			if (((entity.getCapability(ShinrotModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ShinrotModVariables.PlayerVariables())).L_eye).equals(dojutsuUse)
					|| ((entity.getCapability(ShinrotModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ShinrotModVariables.PlayerVariables())).R_eye).equals(dojutsuUse)) {
				if ((entity.getCapability(ShinrotModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ShinrotModVariables.PlayerVariables())).dojutsu_active) {
					{
						// The new total is computed into a local first because the lambda can only
						// capture an effectively final value. If the capability is absent,
						// ifPresent skips the deduction.
						double _setval = ((entity.getCapability(ShinrotModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ShinrotModVariables.PlayerVariables())).currentChakra) - chakraSteal;
						entity.getCapability(ShinrotModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							capability.currentChakra = _setval;
							capability.syncPlayerVariables(entity);
						});
					}
					if (entity instanceof Player _player)
						_player.m_36335_().m_41524_((itemstack).m_41720_(), ((int) ((chakraSteal) * 5)));
					if (world.m_5776_()) {
						if (entity instanceof AbstractClientPlayer player) {
							ModifierLayer<IAnimation> animation = (ModifierLayer<IAnimation>) PlayerAnimationAccess.getPlayerAssociatedData(player)
									.get(new ResourceLocation("shinrot", "player_animation"));
							// An animation that is still running is left alone rather than
							// restarted.
							if (animation != null && !animation.isActive())
								animation.setAnimation(new KeyframeAnimationPlayer(PlayerAnimationRegistry.getAnimation(new ResourceLocation("shinrot", "hand_signs"))));
						}
					}
					// after 20 ticks, apply the effect to every other living entity around the position
					ShinrotMod.queueServerWork(20, () -> {
						{
							// The centre is the x, y, z passed in, not where the entity stands
							// when the queued work runs.
							Vec3 _center = new Vec3(x, y, z);
							// Inflating a zero-size box by 50 gives a 100-block cube. Sorting by
							// squared distance puts the nearest entity first.
							List<Entity> _entfound = world.m_6443_(Entity.class, new AABB(_center, _center).m_82400_(50), e -> true).stream()
									.sorted(Comparator.comparingDouble(_entcnd -> _entcnd.m_20238_(_center))).collect(Collectors.toList());
							for (Entity entityiterator : _entfound) {
								// The caster is excluded by reference.
								if ((!(entity == entityiterator))) {
									if (entityiterator instanceof LivingEntity _entity) {
										// The effect lasts 100 ticks at amplifier 1, with both
										// flags false.
										if (!_entity.f_19853_.m_5776_())
											_entity.m_7292_(new MobEffectInstance(MobEffects.f_19619_, 100, 1, (false), (false)));
									}
								}
							}
						}
					});
				} else {
					if (entity instanceof Player _player && !_player.f_19853_.m_5776_())
						_player.m_5661_(Component.m_237113_(("You need to turn your dojutsu active")), (false));
				}
			} else {
				if (entity instanceof Player _player && !_player.f_19853_.m_5776_())
					_player.m_5661_(Component.m_237113_(("You need " + dojutsuUse + " to use this move!")), (false));
			}
		} else {
			// chakraSteal is a double, so the message reads "80.0".
			if (entity instanceof Player _player && !_player.f_19853_.m_5776_())
				_player.m_5661_(Component.m_237113_(("You need " + chakraSteal + " chakra to use this move!")), (false));
		}
	}
}
