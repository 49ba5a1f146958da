/*
 * Passes the clicked entity to a call on the clicking entity, and a null for either skips the
 * call.
 */
package net.mcreator.shinrot.procedures;

import net.minecraft.world.entity.Entity;

public class ClayBirdFlightRightClickedOnEntityProcedure {
	public static void execute(Entity entity, Entity sourceentity) {
		if (entity == null || sourceentity == null)
			return;
		sourceentity.m_20329_(entity);
	}
}
