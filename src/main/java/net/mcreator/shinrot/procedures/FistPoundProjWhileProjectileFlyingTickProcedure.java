package net.mcreator.shinrot.procedures;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;

public class FistPoundProjWhileProjectileFlyingTickProcedure {
	/**
	 * This runs on every flying tick, so the effect repeats along the whole path. BlockPos floors
	 * each coordinate to the block that holds it.
	 */
	public static void execute(LevelAccessor world, double x, double y, double z) {
		// level event 2001: block break particles and sound at the projectile's position
		world.m_46796_(2001, new BlockPos(x, y, z), Block.m_49956_(Blocks.f_50182_.m_49966_()));
	}
}
