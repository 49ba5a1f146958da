/*
 * Reacts to a hit on the Momoshiki entity, with the attacker as sourceentity. When the hit
 * entity's m_21223_() is below 50 and the attacker lacks the kama seal, a random draw may grant
 * the seal, send two messages, remove the hit entity and assign karma type 1 or 2 by a second
 * draw. Separately, an independent draw may spawn a ChakraBombProjEntity above the given
 * coordinates, but only on a server level.
 */
package net.mcreator.shinrot.procedures;

import net.mcreator.shinrot.entity.ChakraBombProjEntity;
import net.mcreator.shinrot.init.ShinrotModEntities;
import net.mcreator.shinrot.network.ShinrotModVariables;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.util.Mth;
import net.minecraft.util.RandomSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.entity.projectile.AbstractArrow;
import net.minecraft.world.entity.projectile.Projectile;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;

public class MomoshikiEntityIsHurtProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity, Entity sourceentity) {
		if (entity == null || sourceentity == null)
			return;
		// A non-living entity reads -1, which is also below 50, so for it only the seal flag can
		// block this branch. Once has_kama_seal is true for an attacker, this branch never runs
		// for that attacker again.
		if (((entity instanceof LivingEntity _livEnt ? _livEnt.m_21223_() : -1) < 50) && !(sourceentity.getCapability(ShinrotModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new ShinrotModVariables.PlayerVariables())).has_kama_seal) {
			// The value drawn between 1 and 15 must equal 1 for the seal to be granted.
			if (1 == Mth.m_216271_(RandomSource.m_216327_(), 1, 15)) {
				{
					boolean _setval = true;
					sourceentity.getCapability(ShinrotModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.has_kama_seal = _setval;
						capability.syncPlayerVariables(sourceentity);
					});
				}
				if ((sourceentity instanceof Player _player && !_player.f_19853_.m_5776_()))
					_player.m_5661_(Component.m_237113_("Those who defeat gods"), true);
				if ((sourceentity instanceof Player _player && !_player.f_19853_.m_5776_()))
					_player.m_5661_(Component.m_237113_("Cannot remain ordinary indviduals."), true);
				// Removal runs only where f_19853_.m_5776_() is false, the same guard the messages
				// use.
				if (!entity.f_19853_.m_5776_())
					entity.m_146870_();
				// A second draw between 1 and 5 picks the mark. A 1 sets karma_type 1 with the
				// black-mark text, and any other value sets 2 with the white-mark text.
				if (1 == Mth.m_216271_(RandomSource.m_216327_(), 1, 5)) {
					double _setval = 1;
					sourceentity.getCapability(ShinrotModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.karma_type = _setval;
						capability.syncPlayerVariables(sourceentity);
					});
					if ((sourceentity instanceof Player _player && !_player.f_19853_.m_5776_()))
						_player.m_5661_(Component.m_237113_("A black mark appears on your hand"), true);
				} else {
					double _setval = 2;
					sourceentity.getCapability(ShinrotModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.karma_type = _setval;
						capability.syncPlayerVariables(sourceentity);
					});
					if ((sourceentity instanceof Player _player && !_player.f_19853_.m_5776_()))
						_player.m_5661_(Component.m_237113_("A white mark appears on your hand"), true);
				}
			}
		}
		// Occasionally drop a chakra bomb from 30 blocks above
		if (1 == Mth.m_216271_(RandomSource.m_216327_(), 1, 15)) {
			if (world instanceof ServerLevel projectileLevel) {
				Projectile _entityToSpawn = new Object() {
					public Projectile getArrow(Level level, Entity shooter, float damage, int knockback, byte piercing) {
						AbstractArrow entityToSpawn = new ChakraBombProjEntity(ShinrotModEntities.CHAKRA_BOMB_PROJ.get(), level);
						entityToSpawn.m_5602_(shooter);
						entityToSpawn.m_36781_(damage);
						entityToSpawn.m_36735_(knockback);
						entityToSpawn.m_20225_(true);
						entityToSpawn.m_36767_(piercing);
						return entityToSpawn;
					}
				}.getArrow(projectileLevel, entity, 0, 0, (byte) 3);
				// The bomb is placed at y + 30, and the shoot call that follows passes all-zero
				// arguments.
				_entityToSpawn.m_6034_(x, y + 30, z);
				_entityToSpawn.m_6686_(0, 0, 0, 0, 0);
				projectileLevel.m_7967_(_entityToSpawn);
			}
		}
	}
}
