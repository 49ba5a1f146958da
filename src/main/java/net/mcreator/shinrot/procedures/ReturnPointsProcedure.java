/*
 * Returns "Points: " plus the player's Points value, or "" for a null entity; a missing capability
 * reads a default PlayerVariables.
 */
package net.mcreator.shinrot.procedures;

import net.mcreator.shinrot.network.ShinrotModVariables;
import net.minecraft.world.entity.Entity;

public class ReturnPointsProcedure {
	public static String execute(Entity entity) {
		if (entity == null)
			return "";
		return "Points: " + ((entity.getCapability(ShinrotModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new ShinrotModVariables.PlayerVariables())).Points);
	}
}
