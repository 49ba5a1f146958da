/*
 * Each call fires level event 2001 at the block position holding the given coordinates, passing
 * the state id of one fixed block's default state as the event data.
 */
package net.mcreator.shinrot.procedures;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;

public class WoodenFistBarrageProjWhileProjectileFlyingTickProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z) {
		{
			BlockPos _pos = new BlockPos(x, y, z);
			// level event 2001: block break particles and sound
			world.m_46796_(2001, _pos, Block.m_49956_(Blocks.f_49999_.m_49966_()));
		}
	}
}
