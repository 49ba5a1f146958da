/*
 * Accepts an entity and changes nothing, since the body of execute is empty.
 */
package net.mcreator.shinrot.procedures;

import net.minecraft.world.entity.Entity;

public class AbsorbtioneffectOnEffectActiveTickProcedure {
	public static void execute(Entity entity) {
	}
}
