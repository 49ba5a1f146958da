/*
 * Calls m_20254_ with 15 on the given entity, and does nothing when the entity is null.
 */
package net.mcreator.shinrot.procedures;

import net.minecraft.world.entity.Entity;

public class AmaterasuBlockEntityWalksOnTheBlockProcedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		entity.m_20254_(15);
	}
}
