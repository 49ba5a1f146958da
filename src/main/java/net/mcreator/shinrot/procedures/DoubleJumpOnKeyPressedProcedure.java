/*
 * When double_jump_avalible is set and the block below the given position is Blocks.f_50016_,
 * spawns one particle, clears the flag and passes an upward Vec3 of 0.8, with no x or z part, to
 * m_20256_.
 */
package net.mcreator.shinrot.procedures;

import net.mcreator.shinrot.network.ShinrotModVariables;
import net.minecraft.core.BlockPos;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.phys.Vec3;

public class DoubleJumpOnKeyPressedProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		if (((entity.getCapability(ShinrotModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ShinrotModVariables.PlayerVariables())).double_jump_avalible)) {
			// BlockPos floors the shifted y, so y = 64.5 gives 63.7 and checks block row 63; any
			// other block there fails the test and leaves the flag set.
			if ((world.m_8055_(new BlockPos(x, y - 0.8, z))).m_60734_() == Blocks.f_50016_) {
				world.m_7106_(ParticleTypes.f_123796_, x, y, z, 0, -0.5, 0);
				{
					boolean _setval = false;
					// This procedure only ever clears the flag, so repeated calls lift the entity
					// at most once until the flag is true again.
					entity.getCapability(ShinrotModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.double_jump_avalible = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
				{
					final Vec3 _setval = new Vec3(0, 0.8, 0);
					entity.m_20256_(_setval);
				}
			}
		}
	}
}
