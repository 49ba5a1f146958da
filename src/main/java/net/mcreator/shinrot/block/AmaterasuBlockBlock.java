/*
 * A plain block with two overridden hooks. Each hook runs the superclass behaviour first and then
 * hands off to a procedure: one passes the world and the block's integer coordinates, the other
 * passes only the entity involved.
 */
package net.mcreator.shinrot.block;

import net.mcreator.shinrot.procedures.AmaterasuBlockBlockAddedProcedure;
import net.mcreator.shinrot.procedures.AmaterasuBlockEntityWalksOnTheBlockProcedure;
import net.minecraft.core.BlockPos;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.material.Material;

public class AmaterasuBlockBlock extends Block {
	public AmaterasuBlockBlock() {
		// Properties come only from the given material; no extra strength, sound or other settings
		// are chained on.
		super(BlockBehaviour.Properties.m_60939_(Material.f_76278_));
	}

	@Override
	public void m_6807_(BlockState blockstate, Level world, BlockPos pos, BlockState oldState, boolean moving) {
		super.m_6807_(blockstate, world, pos, oldState, moving);
		// The position is split into three separate integer coordinates before it reaches the
		// procedure, rather than passing the BlockPos itself.
		AmaterasuBlockBlockAddedProcedure.execute(world, pos.m_123341_(), pos.m_123342_(), pos.m_123343_());
	}

	@Override
	public void m_141947_(Level world, BlockPos pos, BlockState blockstate, Entity entity) {
		super.m_141947_(world, pos, blockstate, entity);
		AmaterasuBlockEntityWalksOnTheBlockProcedure.execute(entity);
	}
}
