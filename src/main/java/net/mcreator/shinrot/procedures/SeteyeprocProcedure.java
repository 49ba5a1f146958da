/*
 * Handles a command that writes the "dojutsu" argument text to both the left-eye and right-eye
 * fields of the sender's player variables, then confirms it to players on the server. The argument
 * is resolved three times: once for each eye and once for the message. Each eye is written in its
 * own capability call, so the variables are synced twice. A CommandSyntaxException yields "" for
 * that lookup.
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

public class SeteyeprocProcedure {
	public static void execute(CommandContext<CommandSourceStack> arguments, Entity entity) {
		if (entity == null)
			return;
		// The left eye takes this value. If the argument cannot be parsed, "" is stored, which
		// will not match any named dojutsu that other procedures compare against, such as
		// "sharingan".
		String Message = new Object() {
			public String getMessage() {
				try {
					return MessageArgument.m_96835_(arguments, "dojutsu").getString();
				} catch (CommandSyntaxException ignored) {
				}
				return "";
			}
		}.getMessage();
		entity.getCapability(ShinrotModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
			capability.L_eye = Message;
			capability.syncPlayerVariables(entity);
		});
		// Resolves the same argument again for the right eye, so both eyes always end up with
		// equal text.
		String Message2 = new Object() {
			public String getMessage() {
				try {
					return MessageArgument.m_96835_(arguments, "dojutsu").getString();
				} catch (CommandSyntaxException ignored) {
				}
				return "";
			}
		}.getMessage();
		entity.getCapability(ShinrotModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
			capability.R_eye = Message2;
			capability.syncPlayerVariables(entity);
		});
		// Sent only to Player instances and only when the level is not client-side, so the text is
		// not shown twice.
		if (entity instanceof Player _player && !_player.f_19853_.m_5776_())
			_player.m_5661_(Component.m_237113_("You set your eyes to " + new Object() {
				public String getMessage() {
					try {
						return MessageArgument.m_96835_(arguments, "dojutsu").getString();
					} catch (CommandSyntaxException ignored) {
					}
					return "";
				}
			}.getMessage()), false);
	}
}
