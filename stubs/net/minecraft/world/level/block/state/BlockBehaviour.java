// Stand-in for Minecraft's BlockBehaviour (host class), written from its callers.
package net.minecraft.world.level.block.state;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.material.Material;

public abstract class BlockBehaviour {
	/**
	 * properties are dropped here, while Minecraft keeps material, strength and shape settings.
	 */
	protected BlockBehaviour(Properties properties) {
	}

	public void m_6807_(BlockState blockstate, Level world, BlockPos pos, BlockState oldState, boolean moving) {
	}

	public static class Properties {
		public static Properties m_60939_(Material material) {
			return new Properties();
		}
	}
}
