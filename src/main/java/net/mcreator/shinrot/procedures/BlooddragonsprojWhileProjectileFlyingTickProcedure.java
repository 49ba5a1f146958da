/*
 * Given a level and coordinates, calls world.m_46796_ with event 2001 at that block position,
 * passing the state id of the default state of Blocks.f_50540_.
 */
package net.mcreator.shinrot.procedures;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;

public class BlooddragonsprojWhileProjectileFlyingTickProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z) {
		// block-break particle trail behind the projectile
		world.m_46796_(2001, new BlockPos(x, y, z), Block.m_49956_(Blocks.f_50540_.m_49966_()));
	}
}
