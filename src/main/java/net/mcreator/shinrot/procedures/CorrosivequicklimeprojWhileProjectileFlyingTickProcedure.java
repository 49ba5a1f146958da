/*
 * Emits one f_123753_ particle at the given position with velocity (0, 1, 0), which leaves a trail
 * when the projectile's flight calls it repeatedly.
 */
package net.mcreator.shinrot.procedures;

import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.world.level.LevelAccessor;

public class CorrosivequicklimeprojWhileProjectileFlyingTickProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z) {
		world.m_7106_(ParticleTypes.f_123753_, x, y, z, 0, 1, 0);
	}
}
