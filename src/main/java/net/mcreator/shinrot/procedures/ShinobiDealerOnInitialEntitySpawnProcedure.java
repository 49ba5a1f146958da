/*
 * Calls m_146870_ on the entity when the dimension key is not Level.f_46428_ and the entity's
 * level returns false from m_5776_; a null dimension or entity does nothing.
 */
package net.mcreator.shinrot.procedures;

import net.minecraft.resources.ResourceKey;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.Level;

public class ShinobiDealerOnInitialEntitySpawnProcedure {
	public static void execute(ResourceKey<Level> dimension, Entity entity) {
		if (dimension == null || entity == null){
			return;
		}
		if (dimension != Level.f_46428_) {
			if (!(entity.f_19853_.m_5776_())) {
				entity.m_146870_();
			}
		}
	}
}
