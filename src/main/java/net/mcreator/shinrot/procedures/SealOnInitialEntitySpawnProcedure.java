/*
 * Queues a task through ShinrotMod.queueServerWork with 100 that calls m_146870_ on the given
 * entity, but only where its level's m_5776_ is false.
 */
package net.mcreator.shinrot.procedures;

import net.mcreator.shinrot.ShinrotMod;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.LevelAccessor;

public class SealOnInitialEntitySpawnProcedure {
	public static void execute(LevelAccessor world, Entity entity) {
		if (entity == null)
			return;
		ShinrotMod.queueServerWork(100, () -> {
			if (!entity.f_19853_.m_5776_())
				entity.m_146870_();
		});
	}
}
