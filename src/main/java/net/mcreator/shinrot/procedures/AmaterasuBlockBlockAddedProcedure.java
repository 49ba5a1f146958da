/*
 * Makes a placed block temporary by queueing one delayed task, which overwrites the block at the
 * x, y and z captured when the block was added.
 */
package net.mcreator.shinrot.procedures;

import net.mcreator.shinrot.ShinrotMod;
import net.minecraft.core.BlockPos;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.block.Blocks;

public class AmaterasuBlockBlockAddedProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z) {
		// Replaces the block with air after 100 ticks
		ShinrotMod.queueServerWork(100, () -> {
			world.m_7731_(new BlockPos(x, y, z), Blocks.f_50016_.m_49966_(), 3);
		});
	}
}
