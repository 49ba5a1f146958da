/*
 * Spends one skill point to raise chakra_threading by one, and changes nothing when Points is
 * below 1. Each field is written and synced in its own ifPresent block, so a missing capability
 * leaves both values as they were.
 */
package net.mcreator.shinrot.procedures;

import net.mcreator.shinrot.network.ShinrotModVariables;
import net.minecraft.world.entity.Entity;

public class IncreaseChakraThreadignProcedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		if ((entity.getCapability(ShinrotModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new ShinrotModVariables.PlayerVariables())).Points >= 1) {
			{
				// The point is taken before the skill is raised; for example Points 3 and
				// chakra_threading 0 end as 2 and 1.
				double _setval = (entity.getCapability(ShinrotModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new ShinrotModVariables.PlayerVariables())).Points - 1;
				entity.getCapability(ShinrotModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.Points = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
			{
				double _setval = (entity.getCapability(ShinrotModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new ShinrotModVariables.PlayerVariables())).chakra_threading + 1;
				entity.getCapability(ShinrotModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.chakra_threading = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
		}
	}
}
