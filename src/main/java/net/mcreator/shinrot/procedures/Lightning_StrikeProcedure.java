/*
 * Creates a lightning blast at a point. It sets off an immediate explosion of power 4 that leaves
 * blocks intact and a burst of 50 particles spread 3 blocks on each axis. Fifteen ticks later,
 * through the mod's server work queue, it spawns five lightning bolts at the same block.
 */
package net.mcreator.shinrot.procedures;

import net.mcreator.shinrot.ShinrotMod;
import net.minecraft.core.BlockPos;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LightningBolt;
import net.minecraft.world.level.Explosion;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.phys.Vec3;

public class Lightning_StrikeProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z) {
		if (world instanceof Level _level) {
			if (!_level.m_5776_())
				_level.m_46511_(null, x, y, z, 4, Explosion.BlockInteraction.NONE);
		}
		if (world instanceof ServerLevel _level)
			_level.m_8767_(ParticleTypes.f_123796_, x, y, z, 50, 3, 3, 3, 1);
		ShinrotMod.queueServerWork(15, () -> {
			// All five bolts share one position, so they are stacked rather than scattered. The
			// level check sits inside the loop, so on a non-server level the delayed task spawns
			// nothing.
			for (int index0 = 0; index0 < 5; index0++) {
				if (world instanceof ServerLevel _level) {
					Entity entityToSpawn = EntityType.f_20465_.m_20615_(_level);
					entityToSpawn.m_20219_(Vec3.m_82539_(new BlockPos(x, y, z)));
					if (entityToSpawn instanceof LightningBolt _li)
						_li.m_20874_(false);
					_level.m_7967_(entityToSpawn);
				}
			}
		});
	}
}
