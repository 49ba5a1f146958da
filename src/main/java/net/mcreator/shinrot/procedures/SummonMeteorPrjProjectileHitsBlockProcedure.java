/*
 * Spawns a MeteorEntity 50 above the given point at once, then queues a second, identical spawn
 * with delay 40, so one call yields two meteors at the same x and z. Each spawn needs the world to
 * be a ServerLevel; the queued lambda checks this again when it runs.
 */
package net.mcreator.shinrot.procedures;

import net.mcreator.shinrot.ShinrotMod;
import net.mcreator.shinrot.entity.MeteorEntity;
import net.mcreator.shinrot.init.ShinrotModEntities;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.projectile.AbstractArrow;
import net.minecraft.world.entity.projectile.Projectile;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;

public class SummonMeteorPrjProjectileHitsBlockProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z) {
		double chakraSteal = 0;
		String dojutsuUse = "";
		if (world instanceof ServerLevel projectileLevel) {
			// Each meteor gets damage 0, knockback 0, piercing 5, m_20225_(true) and
			// m_20254_(100).
			Projectile _entityToSpawn = new Object() {
				public Projectile getArrow(Level level, float damage, int knockback, byte piercing) {
					AbstractArrow entityToSpawn = new MeteorEntity((EntityType<? extends MeteorEntity>) ShinrotModEntities.METEOR.get(), level);
					entityToSpawn.m_36781_((float) damage);
					entityToSpawn.m_36735_(knockback);
					entityToSpawn.m_20225_(true);
					entityToSpawn.m_36767_(piercing);
					entityToSpawn.m_20254_((int) 100);
					return entityToSpawn;
				}
			}.getArrow(projectileLevel, 0, 0, (byte) 5);
			_entityToSpawn.m_6034_(x, y + 50, z);
			// m_6686_ is given a zero direction and zero speed.
			_entityToSpawn.m_6686_(0, 0, 0, 0, 0);
			projectileLevel.m_7967_(_entityToSpawn);
		}
		// The lambda captures x, y and z, so the delayed meteor uses the same coordinates as the
		// first one.
		ShinrotMod.queueServerWork(40, () -> {
			if (world instanceof ServerLevel projectileLevel) {
				Projectile _entityToSpawn = new Object() {
					public Projectile getArrow(Level level, float damage, int knockback, byte piercing) {
						AbstractArrow entityToSpawn = new MeteorEntity((EntityType<? extends MeteorEntity>) ShinrotModEntities.METEOR.get(), level);
						entityToSpawn.m_36781_((float) damage);
						entityToSpawn.m_36735_(knockback);
						entityToSpawn.m_20225_(true);
						entityToSpawn.m_36767_(piercing);
						entityToSpawn.m_20254_((int) 100);
						return entityToSpawn;
					}
				}.getArrow(projectileLevel, 0, 0, (byte) 5);
				_entityToSpawn.m_6034_(x, y + 50, z);
				_entityToSpawn.m_6686_(0, 0, 0, 0, 0);
				projectileLevel.m_7967_(_entityToSpawn);
			}
		});
	}
}
