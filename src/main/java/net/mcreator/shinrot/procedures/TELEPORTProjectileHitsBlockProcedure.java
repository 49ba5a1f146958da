/*
 * Teleports an entity to one block above the hit position, unless the block there is a specific
 * excluded type; server players are also moved through their network connection.
 */
package net.mcreator.shinrot.procedures;

import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.block.Blocks;

public class TELEPORTProjectileHitsBlockProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		if (world.m_8055_(new BlockPos(x, y, z)).m_60734_() != Blocks.f_50752_) {
			{
				Entity _ent = entity;
				_ent.m_6021_((x), (y + 1), (z));
				if (_ent instanceof ServerPlayer _serverPlayer)
					_serverPlayer.f_8906_.m_9774_((x), (y + 1), (z), _ent.m_146908_(), _ent.m_146909_());
			}
		}
	}
}
