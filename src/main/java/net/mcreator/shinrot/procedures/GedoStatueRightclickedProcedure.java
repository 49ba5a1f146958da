/*
 * Handles a right-click with the statue item. A player whose kinjutsu stat is at least 100 either
 * sacrifices nearby jinchuriki or, once the gedo_sacrifice counter reaches 9, becomes the
 * ten-tails jinchuriki. Both the stat and the counter live in the per-player capability. Each
 * sacrifice spawns a seal, starts a hand-sign animation on the client, and queues server work 20
 * ticks later that removes the jinchuriki and adds one to the counter.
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
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.MobSpawnType;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.ItemLike;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.items.ItemHandlerHelper;

public class GedoStatueRightclickedProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity, ItemStack itemstack) {
		if (entity == null)
			return;
		double STAT = 0;
		double statAMT = 0;
		double chakraSteal = 0;
		// The kinjutsu threshold: 99 gets the refusal message at the bottom, and 100 passes.
		statAMT = 100;
		// If the capability is absent, orElse supplies a fresh default PlayerVariables, so the
		// check reads that default instead of failing.
		STAT = entity.getCapability(ShinrotModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ShinrotModVariables.PlayerVariables()).kinjutsu;
		if (STAT >= statAMT) {
			// Counts 0 through 8 take the sacrifice path; 9 or more take the ten-tails path in the
			// else branch.
			if (entity.getCapability(ShinrotModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ShinrotModVariables.PlayerVariables()).gedo_sacrifice < 9) {
				{
					Vec3 _center = new Vec3(x, y, z);
					// The box starts as a point at the click position and is grown by 10 on each
					// side. Results are sorted nearest first by squared distance.
					List<Entity> _entfound = world.m_6443_(Entity.class, new AABB(_center, _center).m_82400_(10), e -> true).stream().sorted(Comparator.comparingDouble(_entcnd -> _entcnd.m_20238_(_center)))
							.collect(Collectors.toList());
					// Every jinchuriki in range is handled, not only the nearest. Two weakened
					// jinchuriki in range each schedule a task, and each task adds one to the
					// counter.
					for (Entity entityiterator : _entfound) {
						if (entityiterator instanceof JinchurikiEntity) {
							// The -1 fallback for non-living entities would pass this test, but
							// only JinchurikiEntity instances reach it. A value of 50 passes and
							// 51 gets the refusal message.
							if ((entityiterator instanceof LivingEntity _livEnt ? _livEnt.m_21223_() : -1) <= 50) {
								if (entity instanceof Player _player)
									_player.m_36335_().m_41524_(itemstack.m_41720_(), 10000);
								// The seal is spawned only on the server side, at the click point
								// with a random yaw between 0 and 360.
								if (world instanceof ServerLevel _level) {
									Entity entityToSpawn = new SealEntity(ShinrotModEntities.SEAL.get(), _level);
									entityToSpawn.m_7678_(x, y, z, world.m_213780_().m_188501_() * 360F, 0);
									if (entityToSpawn instanceof Mob _mobToSpawn)
										_mobToSpawn.m_6518_(_level, world.m_6436_(entityToSpawn.m_20183_()), MobSpawnType.MOB_SUMMONED, null, null);
									world.m_7967_(entityToSpawn);
								}
								// The animation only plays on the client. It is not restarted if
								// one is already active.
								if (world.m_5776_() && entity instanceof AbstractClientPlayer player) {
									ModifierLayer<IAnimation> animation = (ModifierLayer<IAnimation>) PlayerAnimationAccess.getPlayerAssociatedData(player)
											.get(new ResourceLocation("shinrot", "player_animation"));
									if (animation != null && !animation.isActive()) {
										animation.setAnimation(new KeyframeAnimationPlayer(PlayerAnimationRegistry.getAnimation(new ResourceLocation("shinrot", "hand_signs"))));
									}
								}
								// The counter is re-read inside the task, so several queued tasks
								// add up instead of overwriting each other. For example, two tasks
								// starting from 3 give 5.
								ShinrotMod.queueServerWork(20, () -> {
									// The entity is only removed on the server side.
									if (!entityiterator.f_19853_.m_5776_())
										entityiterator.m_146870_();
									{
										final double _newSTAT = entity.getCapability(ShinrotModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ShinrotModVariables.PlayerVariables()).gedo_sacrifice + 1;
										entity.getCapability(ShinrotModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
											capability.gedo_sacrifice = _newSTAT;
											capability.syncPlayerVariables(entity);
										});
									}
									if (entity instanceof Player _player && !_player.f_19853_.m_5776_())
										_player.m_5661_(Component.m_237113_("You have sacrificed the tailed beast inside you to the statue"), false);
								});
							} else {
								if (entity instanceof Player _player && !_player.f_19853_.m_5776_())
									_player.m_5661_(Component.m_237113_("The jinchuriki has too much heath at this moment to perform this jutsu successfully"), false);
							}
						}
					}
				}
			} else {
				// Matches stacks of GEDO_STATUE with a count of 1, which consumes one statue.
				if (entity instanceof Player _player)
					_player.m_150109_().m_36022_(p -> new ItemStack(ShinrotModItems.GEDO_STATUE.get()).m_41720_() == p.m_41720_(), 1, _player.f_36095_.m_39730_());
				if (entity instanceof Player _player) {
					ItemStack _setstack = new ItemStack(ShinrotModItems.TRUTH_SEEKING_ORB_SKILL_LEARNER.get());
					_setstack.m_41764_(1);
					ItemHandlerHelper.giveItemToPlayer(_player, _setstack);
				}
				if (entity instanceof Player _player && !_player.f_19853_.m_5776_())
					_player.m_5661_(Component.m_237113_("You have become the ten tails jinchuriki!"), false);
				{
					final double _value = 10;
					entity.getCapability(ShinrotModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.tailed_Beast = _value;
						capability.syncPlayerVariables(entity);
					});
				}
				{
					// Resetting the counter to 0 means a later use goes back to the sacrifice
					// path.
					final double _value = 0;
					entity.getCapability(ShinrotModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.gedo_sacrifice = _value;
						capability.syncPlayerVariables(entity);
					});
				}
				{
					// Each of these four blocks writes one field and syncs separately, so the
					// player is synced four times.
					final double _value = -1;
					entity.getCapability(ShinrotModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.Tailed_Beast_Level = _value;
						capability.syncPlayerVariables(entity);
					});
				}
				{
					final double _value = 1000000;
					entity.getCapability(ShinrotModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.Tailed_Beast_Chakra_Amount = _value;
						capability.syncPlayerVariables(entity);
					});
				}
			}
		} else {
			if (entity instanceof Player _player && !_player.f_19853_.m_5776_())
				_player.m_5661_(Component.m_237113_("You do not meet the stat requirements"), false);
		}
	}
}
