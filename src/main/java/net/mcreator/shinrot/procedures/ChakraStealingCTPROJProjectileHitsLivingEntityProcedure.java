/*
 * Moves 30 percent of the hit entity's chakra to the source entity; e.g. a target with 200 drops
 * to 140 and the source gains 60. The amount is computed once from the target's value before
 * either write, so both sides change by the same number.
 */
package net.mcreator.shinrot.procedures;

import net.mcreator.shinrot.network.ShinrotModVariables;
import net.minecraft.world.entity.Entity;

public class ChakraStealingCTPROJProjectileHitsLivingEntityProcedure {
	public static void execute(Entity entity, Entity sourceentity) {
		if (entity == null || sourceentity == null)
			return;
		double stolen = 0;
		// If the target lacks the capability, the amount comes from a default instance. It is
		// still added to the source, though nothing is taken from the target.
		stolen = (entity.getCapability(ShinrotModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ShinrotModVariables.PlayerVariables()).currentChakra) * 0.3;
		{
			double _setval = (entity.getCapability(ShinrotModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ShinrotModVariables.PlayerVariables()).currentChakra) - stolen;
			entity.getCapability(ShinrotModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.currentChakra = _setval;
				capability.syncPlayerVariables(entity);
			});
		}
		{
			// The source's new total is its current chakra plus the amount, with no upper cap
			// applied here.
			double _setval = stolen + (sourceentity.getCapability(ShinrotModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ShinrotModVariables.PlayerVariables()).currentChakra);
			sourceentity.getCapability(ShinrotModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.currentChakra = _setval;
				capability.syncPlayerVariables(sourceentity);
			});
		}
	}
}
