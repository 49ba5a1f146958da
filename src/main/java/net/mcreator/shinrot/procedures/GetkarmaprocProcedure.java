/*
 * Handles a command that sets has_kama_seal to true and copies the numeric level argument into
 * amount_otsusuki, syncing after each of the two writes. It then tells a player on a level that is
 * not client-side that the seal was gained. An entity without the player-variables capability is
 * left unchanged, since both writes go through ifPresent. A non-player gets the writes but no
 * message.
 */
package net.mcreator.shinrot.procedures;

import com.mojang.brigadier.arguments.DoubleArgumentType;
import com.mojang.brigadier.context.CommandContext;

import net.mcreator.shinrot.network.ShinrotModVariables;
import net.minecraft.commands.CommandSourceStack;
import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;

public class GetkarmaprocProcedure {
	public static void execute(CommandContext<CommandSourceStack> arguments, Entity entity) {
		if (entity == null)
			return;
		{
			boolean _setval = (boolean) true;
			entity.getCapability(ShinrotModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.has_kama_seal = _setval;
				capability.syncPlayerVariables(entity);
			});
		}
		{
			// The argument is read as a double and stored as it is, so a level of 2.5 is kept as
			// 2.5 rather than rounded.
			double _setval = (double) DoubleArgumentType.getDouble(arguments, "level");
			entity.getCapability(ShinrotModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.amount_otsusuki = _setval;
				capability.syncPlayerVariables(entity);
			});
		}
		if (entity instanceof Player _player && !_player.f_19853_.m_5776_())
			_player.m_5661_(Component.m_237113_("You have gained the karma seal"), false);
	}
}
