/*
 * Shows the holder a message counting gedo_sacrifice, read from the player-variables capability,
 * against 9.
 */
package net.mcreator.shinrot.procedures;

import net.mcreator.shinrot.network.ShinrotModVariables;
import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;

public class GedoStatueItemInHandTickProcedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		// Only Players get the message, and only where m_5776_ is false. The final argument is
		// true, where the other procedures pass false.
		if (entity instanceof Player _player && !_player.f_19853_.m_5776_())
			_player.m_5661_(Component.m_237113_(("You have " + (entity.getCapability(ShinrotModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ShinrotModVariables.PlayerVariables())).gedo_sacrifice + " / 9 sacrifices")), true);
	}
}
