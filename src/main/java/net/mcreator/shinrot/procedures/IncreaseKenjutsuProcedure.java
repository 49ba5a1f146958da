/*
 * Trades one skill point for one kenjutsu level, and does nothing when Points is below 1. Reads
 * fall back to a fresh PlayerVariables if the capability is absent, and the writes then do
 * nothing.
 */
package net.mcreator.shinrot.procedures;

import net.mcreator.shinrot.network.ShinrotModVariables;
import net.minecraft.world.entity.Entity;

public class IncreaseKenjutsuProcedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		if ((entity.getCapability(ShinrotModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new ShinrotModVariables.PlayerVariables())).Points >= 1) {
			{
				double _setval = (entity.getCapability(ShinrotModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new ShinrotModVariables.PlayerVariables())).Points - 1;
				entity.getCapability(ShinrotModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.Points = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
			{
				// This read comes after the Points write; for example kenjutsu 4 with Points 2
				// ends as kenjutsu 5 and Points 1.
				double _setval = (entity.getCapability(ShinrotModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new ShinrotModVariables.PlayerVariables())).kenjutsu + 1;
				entity.getCapability(ShinrotModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.kenjutsu = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
		}
	}
}
