/*
 * Handles a command that stores the text of its "clan" argument in the sender's player variables,
 * then confirms it. A missing or unparsable argument becomes an empty string and is stored as
 * that. The confirmation goes only to players and only on the server.
 */
package net.mcreator.shinrot.procedures;

import com.mojang.brigadier.context.CommandContext;
import com.mojang.brigadier.exceptions.CommandSyntaxException;

import net.mcreator.shinrot.network.ShinrotModVariables;
import net.minecraft.commands.CommandSourceStack;
import net.minecraft.commands.arguments.MessageArgument;
import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;

public class SetclanprocProcedure {
	public static void execute(CommandContext<CommandSourceStack> arguments, Entity entity) {
		if (entity == null)
			return;
		// A CommandSyntaxException while the argument is resolved is caught, so the method falls
		// back to "" and does not fail.
		String Message = new Object() {
			public String getMessage() {
				try {
					return MessageArgument.m_96835_(arguments, "clan").getString();
				} catch (CommandSyntaxException ignored) {
				}
				return "";
			}
		}.getMessage();
		// If the entity has no player-variable capability, ifPresent skips the write and sync, but
		// the confirmation below is still sent.
		entity.getCapability(ShinrotModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
			capability.Clan = Message;
			capability.syncPlayerVariables(entity);
		});
		// The confirmation resolves the "clan" argument a second time instead of reusing Message,
		// so the shown and stored text both come from the same argument lookup.
		if (entity instanceof Player _player && !_player.f_19853_.m_5776_())
			_player.m_5661_(Component.m_237113_("You set your clan to " + new Object() {
				public String getMessage() {
					try {
						return MessageArgument.m_96835_(arguments, "clan").getString();
					} catch (CommandSyntaxException ignored) {
					}
					return "";
				}
			}.getMessage()), false);
	}
}
