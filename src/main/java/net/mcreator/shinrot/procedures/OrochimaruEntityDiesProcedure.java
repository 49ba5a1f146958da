/*
 * Drops loot when Orochimaru dies: a trainer item every time, a scroll with a 1-in-15 roll and
 * curse mark DNA with a 1-in-10 roll. Each drop spawns one block above the death point, only when
 * the world is a Level and m_5776_ is false.
 */
package net.mcreator.shinrot.procedures;

import net.mcreator.shinrot.init.ShinrotModItems;
import net.minecraft.util.Mth;
import net.minecraft.util.RandomSource;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;

public class OrochimaruEntityDiesProcedure {
   public static void execute(LevelAccessor world, double x, double y, double z) {
      ItemEntity entityToSpawn;
      if (world instanceof Level) {
         Level _level = (Level)world;
         if (!_level.m_5776_()) {
            entityToSpawn = new ItemEntity(_level, x, y + 1.0D, z, new ItemStack(ShinrotModItems.TRAINER.get()));
            // Every drop gets the same value 10 through m_32010_ before it is added to the level.
            entityToSpawn.m_32010_(10);
            _level.m_7967_(entityToSpawn);
         }
      }

      // The bounds are inclusive, so 1..15 hits 1 with chance 1/15. The roll uses a new
      // RandomSource and comes before the Level test, so it runs even when nothing can drop.
      if (Mth.m_216271_(RandomSource.m_216327_(), 1, 15) == 1 && world instanceof Level) {
         Level _level = (Level)world;
         if (!_level.m_5776_()) {
            entityToSpawn = new ItemEntity(_level, x, y + 1.0D, z, new ItemStack(ShinrotModItems.OROCHIMARU_SCROLL.get()));
            entityToSpawn.m_32010_(10);
            _level.m_7967_(entityToSpawn);
         }
      }

      // This roll is independent of the scroll roll, so both extras drop together with chance 1/15
      // * 1/10 = 1/150.
      if (Mth.m_216271_(RandomSource.m_216327_(), 1, 10) == 1 && world instanceof Level) {
         Level _level = (Level)world;
         if (!_level.m_5776_()) {
            entityToSpawn = new ItemEntity(_level, x, y + 1.0D, z, new ItemStack(ShinrotModItems.CURSE_MARK_DNA.get()));
            entityToSpawn.m_32010_(10);
            _level.m_7967_(entityToSpawn);
         }
      }

   }
}
