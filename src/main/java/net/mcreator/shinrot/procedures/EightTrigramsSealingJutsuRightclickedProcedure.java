/*
 * Runs the sealing jutsu on right-click. Every jinchuriki within 10 blocks of the given point is
 * handled in turn, nearest first. Each one that is weak enough, while the user has the chakra,
 * costs chakra, puts the item on cooldown and starts queued work with a delay of 20. That work
 * spawns a seal, removes the jinchuriki and rolls against the user's kinjutsu stat for a tailed
 * beast scroll. Chat feedback is sent only on the server side, so running on both sides gives no
 * duplicate messages.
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
import net.mcreator.shinrot.entity.JinchurikiEntity;
import net.mcreator.shinrot.entity.SealEntity;
import net.mcreator.shinrot.init.ShinrotModEntities;
import net.mcreator.shinrot.init.ShinrotModItems;
import net.mcreator.shinrot.network.ShinrotModVariables;
import net.minecraft.client.player.AbstractClientPlayer;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.util.Mth;
import net.minecraft.util.RandomSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.MobSpawnType;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.items.ItemHandlerHelper;

public class EightTrigramsSealingJutsuRightclickedProcedure {
	/**
	 * x, y, z are the centre of the search and the seal's spawn point; entity is the user whose
	 * chakra and kinjutsu are read; itemstack supplies the item put on cooldown.
	 */
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity, ItemStack itemstack) {
		if (entity == null)
			return;
		double hp = 0;
		double chakraSteal = 0;
		// Fixed cost of 1000, which also sets the cooldown (1000 * 5 = 5000) and shows as "1000.0"
		// in the shortage message because it is a double.
		chakraSteal = 1000;
		{
			Vec3 _center = new Vec3(x, y, z);
			// A zero-size box at the centre is grown by 10 each way, and the list is ordered by
			// squared distance to the centre.
			List<Entity> _entfound = world.m_6443_(Entity.class, new AABB(_center, _center).m_82400_(10), e -> true).stream().sorted(Comparator.comparingDouble(_entcnd -> _entcnd.m_20238_(_center))).collect(Collectors.toList());
			for (Entity entityiterator : _entfound) {
				if (entityiterator instanceof JinchurikiEntity) {
					// A non-living match yields -1, which passes the health check below.
					hp = entityiterator instanceof LivingEntity _livEnt ? _livEnt.m_21223_() : -1;
					if (hp <= 50) {
						// Chakra is read with a fresh default instance as fallback when the
						// capability is absent; the write below runs only if it exists.
						if (entity.getCapability(ShinrotModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ShinrotModVariables.PlayerVariables()).currentChakra >= chakraSteal) {
							// Each qualifying jinchuriki is charged separately: with 2500 chakra,
							// two cost 2000 in total and a third finds 500 and gets the shortage
							// message.
							double _setval = entity.getCapability(ShinrotModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ShinrotModVariables.PlayerVariables()).currentChakra - chakraSteal;
							entity.getCapability(ShinrotModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
								capability.currentChakra = _setval;
								capability.syncPlayerVariables(entity);
							});
							if (entity instanceof Player _player)
								_player.m_36335_().m_41524_(itemstack.m_41720_(), (int) (chakraSteal * 5));
							// The hand-sign animation plays only on the client, and only if the
							// layer exists and is idle, so a running animation is not restarted.
							if (world.m_5776_() && entity instanceof AbstractClientPlayer player) {
								ModifierLayer<IAnimation> animation = (ModifierLayer<IAnimation>) PlayerAnimationAccess.getPlayerAssociatedData(player).get(new ResourceLocation("shinrot", "player_animation"));
								if (animation != null && !animation.isActive()) {
									animation.setAnimation(new KeyframeAnimationPlayer(PlayerAnimationRegistry.getAnimation(new ResourceLocation("shinrot", "hand_signs"))));
								}
							}
							// The lambda keeps this iteration's entityiterator, so each queued
							// task acts on its own jinchuriki.
							ShinrotMod.queueServerWork(20, () -> {
								if (world instanceof ServerLevel _server) {
									Entity entityToSpawn = new SealEntity(ShinrotModEntities.SEAL.get(), _server);
									// The seal uses the search centre, not the jinchuriki's
									// position, with a random yaw from 0 to 360 and zero pitch.
									entityToSpawn.m_7678_(x, y, z, world.m_213780_().m_188501_() * 360, 0);
									if (entityToSpawn instanceof Mob _mobToSpawn)
										_mobToSpawn.m_6518_(_server, world.m_6436_(entityToSpawn.m_20183_()), MobSpawnType.MOB_SUMMONED, null, null);
									world.m_7967_(entityToSpawn);
								}
								if (!entityiterator.f_19853_.m_5776_())
									entityiterator.m_146870_();
								// the kinjutsu stat is the chance out of 1000 that the sealing succeeds
								if (entity.getCapability(ShinrotModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ShinrotModVariables.PlayerVariables()).kinjutsu >= Mth.m_216271_(RandomSource.m_216327_(), 1, 1000)) {
									{
										// With kinjutsu 250 a roll of 1 to 250 wins, a 25% chance;
										// 0 never wins and 1000 or more always does. Only players
										// receive the scroll.
										if (entity instanceof Player _player) {
											ItemStack _setstack = new ItemStack(ShinrotModItems.TAILED_BEAST_SCROLL.get());
											_setstack.m_41764_(1);
											ItemHandlerHelper.giveItemToPlayer(_player, _setstack);
										}
									}
									{
										Entity _ent = entity;
										if (_ent instanceof Player && !_ent.f_19853_.m_5776_())
											((Player) _ent).m_5661_(Component.m_237113_("The sealing was successful!"), false);
									}
								} else {
									{
										// On failure the user gets two chat lines and no scroll,
										// yet the jinchuriki is already removed and the chakra
										// spent.
										Entity _ent = entity;
										if (_ent instanceof Player && !_ent.f_19853_.m_5776_())
											((Player) _ent).m_5661_(Component.m_237113_("The sealing was not successful"), false);
									}
									{
										Entity _ent = entity;
										if (_ent instanceof Player && !_ent.f_19853_.m_5776_())
											((Player) _ent).m_5661_(Component.m_237113_("Consider increasing your kinjutsu stat"), false);
									}
								}
							});
						} else {
							{
								Entity _ent = entity;
								if (_ent instanceof Player && !_ent.f_19853_.m_5776_())
									((Player) _ent).m_5661_(Component.m_237113_("You need " + chakraSteal + " chakra to use this move!"), false);
							}
						}
					} else {
						{
							Entity _ent = entity;
							if (_ent instanceof Player && !_ent.f_19853_.m_5776_())
								((Player) _ent).m_5661_(Component.m_237113_("The jinchuriki has too much heath at this moment to perform this jutsu successfully"), false);
						}
					}
				}
			}
		}
	}
}
