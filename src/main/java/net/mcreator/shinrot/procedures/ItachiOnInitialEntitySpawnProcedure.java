/*
 * Writes lives = 1 into persistent data, the spare life the hurt procedure later spends.
 */
package net.mcreator.shinrot.procedures;

import net.minecraft.world.entity.Entity;

public class ItachiOnInitialEntitySpawnProcedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		entity.getPersistentData().m_128347_("lives", 1);
	}
}
