/*
 * Stores the registry id of the struck entity's type, as a string, in the attacker's
 * JashinSacrifice variable and syncs it. Each hit overwrites the value, and an attacker without
 * the capability keeps nothing.
 */
package net.mcreator.shinrot.procedures;

import net.mcreator.shinrot.network.ShinrotModVariables;
import net.minecraft.world.entity.Entity;
import net.minecraftforge.registries.ForgeRegistries;

public class JashinScytheLivingEntityIsHitWithToolProcedure {
	public static void execute(Entity entity, Entity sourceentity) {
		if (entity == null || sourceentity == null)
			return;
		{
			String _setval = ForgeRegistries.ENTITY_TYPES.getKey(entity.m_6095_()).toString();
			sourceentity.getCapability(ShinrotModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.JashinSacrifice = _setval;
				capability.syncPlayerVariables(sourceentity);
			});
		}
	}
}
