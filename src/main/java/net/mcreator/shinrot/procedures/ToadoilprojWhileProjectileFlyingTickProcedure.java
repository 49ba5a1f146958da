/*
 * Each call makes two m_7106_ calls at the given position. The first uses trailing values 0, 0.5,
 * 0 and the second uses all zeros.
 */
package net.mcreator.shinrot.procedures;

import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.world.level.LevelAccessor;

public class ToadoilprojWhileProjectileFlyingTickProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z) {
		world.m_7106_(ParticleTypes.f_123780_, x, y, z, 0, 0.5, 0);
		world.m_7106_(ParticleTypes.f_123744_, x, y, z, 0, 0, 0);
	}
}
