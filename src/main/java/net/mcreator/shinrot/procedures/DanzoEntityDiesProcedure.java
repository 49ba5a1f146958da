/*
 * Rolls drop chances at a death position and spawns each winning drop as an item entity one block
 * above it, only when the world is a Level.
 */
package net.mcreator.shinrot.procedures;

import net.mcreator.shinrot.init.ShinrotModItems;
import net.minecraft.util.Mth;
import net.minecraft.util.RandomSource;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;

public class DanzoEntityDiesProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z) {
		// A 1 in 10 roll followed by a 1 in 2 roll gives each scalpel a 5% chance, and at most one
		// scalpel drops per death.
		if (1 == Mth.m_216271_(RandomSource.m_216327_(), 1, 10)) {
			if (1 == Mth.m_216271_(RandomSource.m_216327_(), 1, 2)) {
				if (world instanceof Level _level && !_level.m_5776_()) {
					ItemEntity entityToSpawn = new ItemEntity(_level, x, (y + 1), z, new ItemStack(ShinrotModItems.SHARINGAN_LEFT_EYE_SCALPEL.get()));
					entityToSpawn.m_32010_(10);
					_level.m_7967_(entityToSpawn);
				}
			} else {
				if (world instanceof Level _level && !_level.m_5776_()) {
					ItemEntity entityToSpawn = new ItemEntity(_level, x, (y + 1), z, new ItemStack(ShinrotModItems.SHARINGAN_RIGHT_EYE_SCALPEL.get()));
					entityToSpawn.m_32010_(10);
					_level.m_7967_(entityToSpawn);
				}
			}
		}
		// This 1 in 20 roll for the arm is independent of the first, so an arm and a scalpel can
		// both drop from the same death, with a 10% × 5% = 0.5% chance.
		if (1 == Mth.m_216271_(RandomSource.m_216327_(), 1, 20)) {
			if (world instanceof Level _level && !_level.m_5776_()) {
				ItemEntity entityToSpawn = new ItemEntity(_level, x, (y + 1), z, new ItemStack(ShinrotModItems.DANZO_ARM.get()));
				entityToSpawn.m_32010_(10);
				_level.m_7967_(entityToSpawn);
			}
		}
	}
}
