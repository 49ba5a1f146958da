/*
 * Spends chakra to launch one of two projectiles, picked by the result of m_6144_() and gated by
 * the player's chakra_threading stat. Each branch checks the stat, then checks currentChakra
 * against the cost, then subtracts the cost, sets an item cooldown and spawns the projectile.
 * Player state is read from and written to the PLAYER_VARIABLES_CAPABILITY, and each write is
 * synced at once. A player who lacks the chakra gets a chat message instead.
 */
package net.mcreator.shinrot.procedures;

import net.mcreator.shinrot.entity.ChakraStealingCTPROJEntity;
import net.mcreator.shinrot.entity.GenjutsuTier1Entity;
import net.mcreator.shinrot.init.ShinrotModEntities;
import net.mcreator.shinrot.network.ShinrotModVariables;
import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.entity.projectile.AbstractArrow;
import net.minecraft.world.entity.projectile.Projectile;
import net.minecraft.world.item.ItemCooldowns;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

public class ChakraThreadRightclickedProcedure {
	public static void execute(Entity entity, ItemStack itemstack) {
		if (entity == null)
			return;
		double chakra = 0;
		// The first branch needs m_6144_() false and chakra_threading of at least 120. The else-if
		// needs m_6144_() true and at least 200, so a stat between 120 and 199 with m_6144_() true
		// matches neither branch and nothing happens, not even a message.
		if (entity.m_6144_() == false
				&& ((entity.getCapability(ShinrotModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ShinrotModVariables.PlayerVariables())).chakra_threading >= 120)) {
			chakra = 100;
			// If the capability is absent, orElse reads a fresh PlayerVariables, while the
			// ifPresent write below does nothing.
			if ((entity.getCapability(ShinrotModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ShinrotModVariables.PlayerVariables())).currentChakra >= chakra) {
				{
					// The new value is computed outside the lambda because the lambda can only
					// capture an effectively final local, and chakra is reassigned.
					double _setval = (entity.getCapability(ShinrotModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ShinrotModVariables.PlayerVariables())).currentChakra - chakra;
					entity.getCapability(ShinrotModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.currentChakra = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
				if (entity instanceof Player) {
					ItemCooldowns _cooldowns = ((Player) entity).m_36335_();
					// The cooldown is five times the cost, so a cost of 100 gives 500.
					_cooldowns.m_41524_(itemstack.m_41720_(), (int) (chakra * 5));
				}
				{
					Level projectileLevel = entity.f_19853_;
					// The chakra and the cooldown above are applied whatever this flag is; only
					// the spawn is limited to the side where m_5776_() is false.
					if (!projectileLevel.m_5776_()) {
						// The anonymous class builds the projectile with the caster as owner, zero
						// damage and zero knockback, and passes true to m_20225_.
						Projectile _entityToSpawn = new Object() {
							public Projectile getArrow(Level level, Entity shooter, float damage, int knockback) {
								AbstractArrow entityToSpawn = new GenjutsuTier1Entity(ShinrotModEntities.GENJUTSU_TIER_1.get(), level);
								entityToSpawn.m_5602_(shooter);
								entityToSpawn.m_36781_(damage);
								entityToSpawn.m_36735_(knockback);
								entityToSpawn.m_20225_(true);
								return entityToSpawn;
							}
						}.getArrow(projectileLevel, entity, 0, 0);
						// The projectile starts at the caster's x and z, with the middle
						// coordinate at m_20188_() lowered by 0.1.
						_entityToSpawn.m_6034_(entity.m_20185_(), (entity.m_20188_() - 0.1), entity.m_20189_());
						// The look vector's three components are passed with 2000 and 0, so the
						// projectile follows the caster's facing.
						_entityToSpawn.m_6686_((entity.m_20154_()).f_82479_, (entity.m_20154_()).f_82480_, (entity.m_20154_()).f_82481_, 2000, 0);
						projectileLevel.m_7967_(_entityToSpawn);
					}
				}
			} else {
				// The flag check keeps the message to a single side.
				if ((entity instanceof Player) && !entity.f_19853_.m_5776_())
					((Player) entity).m_5661_(Component.m_237113_("You need " + chakra + " chakra to use this move!"), (false));
			}
		} else if (entity.m_6144_() == true && ((entity.getCapability(ShinrotModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ShinrotModVariables.PlayerVariables())).chakra_threading >= 200)) {
			// A cost of 200 gives a cooldown of 200 * 5 = 1000.
			chakra = 200;
			if ((entity.getCapability(ShinrotModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ShinrotModVariables.PlayerVariables())).currentChakra >= chakra) {
				{
					double _setval = (entity.getCapability(ShinrotModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ShinrotModVariables.PlayerVariables())).currentChakra - chakra;
					entity.getCapability(ShinrotModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.currentChakra = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
				if (entity instanceof Player) {
					ItemCooldowns _cooldowns = ((Player) entity).m_36335_();
					_cooldowns.m_41524_(itemstack.m_41720_(), (int) (chakra * 5));
				}
				{
					Level projectileLevel = entity.f_19853_;
					if (!projectileLevel.m_5776_()) {
						Projectile _entityToSpawn = new Object() {
							public Projectile getArrow(Level level, Entity shooter, float damage, int knockback) {
								// Apart from its thresholds, this branch differs from the first
								// only in the projectile type it creates.
								AbstractArrow entityToSpawn = new ChakraStealingCTPROJEntity(ShinrotModEntities.CHAKRA_STEALING_CTPROJ.get(), level);
								entityToSpawn.m_5602_(shooter);
								entityToSpawn.m_36781_(damage);
								entityToSpawn.m_36735_(knockback);
								entityToSpawn.m_20225_(true);
								return entityToSpawn;
							}
						}.getArrow(projectileLevel, entity, 0, 0);
						_entityToSpawn.m_6034_(entity.m_20185_(), (entity.m_20188_() - 0.1), entity.m_20189_());
						_entityToSpawn.m_6686_((entity.m_20154_()).f_82479_, (entity.m_20154_()).f_82480_, (entity.m_20154_()).f_82481_, 2000, 0);
						projectileLevel.m_7967_(_entityToSpawn);
					}
				}
			} else {
				if ((entity instanceof Player) && !entity.f_19853_.m_5776_())
					((Player) entity).m_5661_(Component.m_237113_("You need " + chakra + " chakra to use this move!"), (false));
			}
		}
	}
}
