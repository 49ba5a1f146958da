/*
 * Spends 80 chakra from the entity's player-variables capability and, if that much was available,
 * fires a delayed volley of six KunaiblitzprojEntity projectiles along the entity's look
 * direction. The cost is paid and synced first. The item then gets an int value of 400 through the
 * Player call, and a keyframe animation may start for an AbstractClientPlayer. One outer task
 * queued with ShinrotMod.queueServerWork spawns the first kunai and queues the other five, each
 * built the same way and placed from the entity when its task runs. Without enough chakra, only a
 * chat message is sent.
 */
package net.mcreator.shinrot.procedures;

import dev.kosmx.playerAnim.api.layered.IAnimation;
import dev.kosmx.playerAnim.api.layered.KeyframeAnimationPlayer;
import dev.kosmx.playerAnim.api.layered.ModifierLayer;
import dev.kosmx.playerAnim.minecraftApi.PlayerAnimationAccess;
import dev.kosmx.playerAnim.minecraftApi.PlayerAnimationRegistry;

import net.mcreator.shinrot.ShinrotMod;
import net.mcreator.shinrot.entity.KunaiblitzprojEntity;
import net.mcreator.shinrot.init.ShinrotModEntities;
import net.mcreator.shinrot.network.ShinrotModVariables;
import net.minecraft.client.player.AbstractClientPlayer;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.entity.projectile.AbstractArrow;
import net.minecraft.world.entity.projectile.Projectile;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;

public class KunaiBlitzRightclickedProcedure {

	public static void execute(LevelAccessor world, Entity entity, ItemStack itemstack) {
		if (entity == null)
			return;
		// chakraSteal is a double, so the shortage message prints it as 80.0 and reads "You need
		// 80.0 chakra to use this move!".
		double chakraSteal = 0;
		chakraSteal = 80;
		// The read falls back to a fresh PlayerVariables when the capability is absent, so the
		// check still runs against that default value.
		if ((entity.getCapability(ShinrotModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ShinrotModVariables.PlayerVariables())).currentChakra >= chakraSteal) {
			{
				// With 100 chakra the new value is 100 - 80 = 20, written inside ifPresent and
				// then synced; with 79 this block is never reached. If the capability is absent,
				// ifPresent writes nothing.
				double _setval = (entity.getCapability(ShinrotModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ShinrotModVariables.PlayerVariables())).currentChakra - chakraSteal;
				entity.getCapability(ShinrotModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.currentChakra = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
			// The int handed over with the item is 5 * chakraSteal, so 400 here, and it changes
			// whenever the cost changes.
			if (entity instanceof Player _player)
				_player.m_36335_().m_41524_(itemstack.m_41720_(), (int) (5 * chakraSteal));
			// The animation branch runs only when world.m_5776_() is true and the entity is an
			// AbstractClientPlayer. The projectile tasks below test the negation of m_5776_ on
			// entity.f_19853_ instead.
			if (world.m_5776_()) {
				if (entity instanceof AbstractClientPlayer player) {
					ModifierLayer<IAnimation> animation = (ModifierLayer<IAnimation>) PlayerAnimationAccess.getPlayerAssociatedData(player)
							.get(new ResourceLocation("shinrot", "player_animation"));
					// A null layer means nothing is registered under shinrot:player_animation for
					// this player. An active layer is left alone, so a repeat use does not restart
					// the running animation.
					if (animation != null && !animation.isActive())
						animation.setAnimation(new KeyframeAnimationPlayer(PlayerAnimationRegistry.getAnimation(new ResourceLocation("shinrot", "beam"))));
				}
			}
			// first kunai after 20 ticks, then five more at 5-tick intervals
			ShinrotMod.queueServerWork(20, () -> {
				// Each task reads the entity's position and look vector when it runs, not when the
				// item was used, so later kunai follow the entity's movement and turning. The
				// level check is repeated in every task.
				if (!entity.f_19853_.m_5776_()) {
					// The anonymous getArrow builds a KunaiblitzprojEntity and applies damage 0,
					// knockback 0 and type byte 1, with true passed to m_20225_. Unlike the
					// teleport kunai, no shooter is given.
					Projectile projectile = new Object() {
						public Projectile getArrow(Level level, float damage, int knockback, byte type) {
							AbstractArrow entityToSpawn = new KunaiblitzprojEntity(ShinrotModEntities.KUNAIBLITZPROJ.get(), level);
							entityToSpawn.m_36781_(damage);
							entityToSpawn.m_36735_(knockback);
							entityToSpawn.m_20225_(true);
							entityToSpawn.m_36767_(type);
							return entityToSpawn;
						}
					}.getArrow(entity.f_19853_, (float) 0, 0, (byte) 1);
					projectile.m_6034_(entity.m_20185_(), entity.m_20188_() - 0.1, entity.m_20189_());
					projectile.m_6686_(entity.m_20154_().f_82479_, entity.m_20154_().f_82480_, entity.m_20154_().f_82481_, 1.5f, 1.5f);
					entity.f_19853_.m_7967_(projectile);
				}
				// The five inner tasks are queued only when the outer task runs. Each has its own
				// delay rather than chaining from the previous one, so removing one leaves the
				// others' timing unchanged.
				ShinrotMod.queueServerWork(5, () -> {
					if (!entity.f_19853_.m_5776_()) {
						Projectile projectile = new Object() {
							public Projectile getArrow(Level level, float damage, int knockback, byte type) {
								AbstractArrow entityToSpawn = new KunaiblitzprojEntity(ShinrotModEntities.KUNAIBLITZPROJ.get(), level);
								entityToSpawn.m_36781_(damage);
								entityToSpawn.m_36735_(knockback);
								entityToSpawn.m_20225_(true);
								entityToSpawn.m_36767_(type);
								return entityToSpawn;
							}
						}.getArrow(entity.f_19853_, (float) 0, 0, (byte) 1);
						projectile.m_6034_(entity.m_20185_(), entity.m_20188_() - 0.1, entity.m_20189_());
						projectile.m_6686_(entity.m_20154_().f_82479_, entity.m_20154_().f_82480_, entity.m_20154_().f_82481_, 1.5f, 1.5f);
						entity.f_19853_.m_7967_(projectile);
					}
				});
				ShinrotMod.queueServerWork(10, () -> {
					if (!entity.f_19853_.m_5776_()) {
						Projectile projectile = new Object() {
							public Projectile getArrow(Level level, float damage, int knockback, byte type) {
								AbstractArrow entityToSpawn = new KunaiblitzprojEntity(ShinrotModEntities.KUNAIBLITZPROJ.get(), level);
								entityToSpawn.m_36781_(damage);
								entityToSpawn.m_36735_(knockback);
								entityToSpawn.m_20225_(true);
								entityToSpawn.m_36767_(type);
								return entityToSpawn;
							}
						}.getArrow(entity.f_19853_, (float) 0, 0, (byte) 1);
						projectile.m_6034_(entity.m_20185_(), entity.m_20188_() - 0.1, entity.m_20189_());
						projectile.m_6686_(entity.m_20154_().f_82479_, entity.m_20154_().f_82480_, entity.m_20154_().f_82481_, 1.5f, 1.5f);
						entity.f_19853_.m_7967_(projectile);
					}
				});
				ShinrotMod.queueServerWork(15, () -> {
					if (!entity.f_19853_.m_5776_()) {
						Projectile projectile = new Object() {
							public Projectile getArrow(Level level, float damage, int knockback, byte type) {
								AbstractArrow entityToSpawn = new KunaiblitzprojEntity(ShinrotModEntities.KUNAIBLITZPROJ.get(), level);
								entityToSpawn.m_36781_(damage);
								entityToSpawn.m_36735_(knockback);
								entityToSpawn.m_20225_(true);
								entityToSpawn.m_36767_(type);
								return entityToSpawn;
							}
						}.getArrow(entity.f_19853_, (float) 0, 0, (byte) 1);
						projectile.m_6034_(entity.m_20185_(), entity.m_20188_() - 0.1, entity.m_20189_());
						projectile.m_6686_(entity.m_20154_().f_82479_, entity.m_20154_().f_82480_, entity.m_20154_().f_82481_, 1.5f, 1.5f);
						entity.f_19853_.m_7967_(projectile);
					}
				});
				ShinrotMod.queueServerWork(20, () -> {
					if (!entity.f_19853_.m_5776_()) {
						Projectile projectile = new Object() {
							public Projectile getArrow(Level level, float damage, int knockback, byte type) {
								AbstractArrow entityToSpawn = new KunaiblitzprojEntity(ShinrotModEntities.KUNAIBLITZPROJ.get(), level);
								entityToSpawn.m_36781_(damage);
								entityToSpawn.m_36735_(knockback);
								entityToSpawn.m_20225_(true);
								entityToSpawn.m_36767_(type);
								return entityToSpawn;
							}
						}.getArrow(entity.f_19853_, (float) 0, 0, (byte) 1);
						projectile.m_6034_(entity.m_20185_(), entity.m_20188_() - 0.1, entity.m_20189_());
						projectile.m_6686_(entity.m_20154_().f_82479_, entity.m_20154_().f_82480_, entity.m_20154_().f_82481_, 1.5f, 1.5f);
						entity.f_19853_.m_7967_(projectile);
					}
				});
				ShinrotMod.queueServerWork(25, () -> {
					if (!entity.f_19853_.m_5776_()) {
						Projectile projectile = new Object() {
							public Projectile getArrow(Level level, float damage, int knockback, byte type) {
								AbstractArrow entityToSpawn = new KunaiblitzprojEntity(ShinrotModEntities.KUNAIBLITZPROJ.get(), level);
								entityToSpawn.m_36781_(damage);
								entityToSpawn.m_36735_(knockback);
								entityToSpawn.m_20225_(true);
								entityToSpawn.m_36767_(type);
								return entityToSpawn;
							}
						}.getArrow(entity.f_19853_, (float) 0, 0, (byte) 1);
						projectile.m_6034_(entity.m_20185_(), entity.m_20188_() - 0.1, entity.m_20189_());
						projectile.m_6686_(entity.m_20154_().f_82479_, entity.m_20154_().f_82480_, entity.m_20154_().f_82481_, 1.5f, 1.5f);
						entity.f_19853_.m_7967_(projectile);
					}
				});
			});
		} else {
			// Reached when currentChakra is below 80: nothing is spent and no task is queued. The
			// message goes only to a Player whose f_19853_.m_5776_() is false.
			if (entity instanceof Player _player && !_player.f_19853_.m_5776_())
				_player.m_5661_(Component.m_237113_(("You need " + chakraSteal + " chakra to use this move!")), false);
		}
	}
}
