/*
 * Spends one skill point to raise the player's maximum chakra by one, then reports the new
 * maximum. Every read falls back to a fresh PlayerVariables when the capability is missing. In
 * that case the ifPresent writes do nothing, so such an entity keeps its values.
 */
package net.mcreator.shinrot.procedures;

import net.mcreator.shinrot.network.ShinrotModVariables;
import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;

public class IncreaseChakraProcedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		// Points is a double, so any value of at least 1 passes the check; for example 1.5 becomes
		// 0.5.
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
				double _setval = (entity.getCapability(ShinrotModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new ShinrotModVariables.PlayerVariables())).maxChakra + 1;
				entity.getCapability(ShinrotModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.maxChakra = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
			// maxChakra is read again after the increment, so a maximum of 100 is reported as 101;
			// the message goes only to a Player that meets this condition.
			if (entity instanceof Player _player && !_player.f_19853_.m_5776_())
				_player.m_5661_(Component.m_237113_("You have increased your chakra level to: " + (entity
						.getCapability(ShinrotModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new ShinrotModVariables.PlayerVariables())).maxChakra), false);
		}
	}
}
