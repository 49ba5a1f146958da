/*
 * Turns on the charging_Chakra flag in the entity's player-variables capability and syncs it to
 * the client. An entity without that capability is left unchanged.
 */
package net.mcreator.shinrot.procedures;

import net.mcreator.shinrot.network.ShinrotModVariables;
import net.minecraft.world.entity.Entity;

public class ChakraChargeOnKeyPressedProcedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		boolean _setval = true;
		entity.getCapability(ShinrotModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
			capability.charging_Chakra = _setval;
			capability.syncPlayerVariables(entity);
		});
	}
}
