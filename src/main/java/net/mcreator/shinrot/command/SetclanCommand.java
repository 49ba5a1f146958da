/*
 * Registers the setclan command with one required message argument named clan, which can hold free
 * text. The whole command context and the source's entity go to a procedure, and the command
 * always reports 0.
 */
package net.mcreator.shinrot.command;

import net.mcreator.shinrot.procedures.SetclanprocProcedure;
import net.minecraft.commands.Commands;
import net.minecraft.commands.arguments.MessageArgument;
import net.minecraft.world.entity.Entity;
import net.minecraftforge.event.RegisterCommandsEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber
public class SetclanCommand {
	@SubscribeEvent
	public static void registerCommand(RegisterCommandsEvent event) {
		event.getDispatcher().register(Commands.m_82127_("setclan").then(Commands.m_82129_("clan", MessageArgument.m_96832_()).executes(arguments -> {
			Entity entity = arguments.getSource().m_81373_();
			SetclanprocProcedure.execute(arguments, entity);
			return 0;
		})));
	}
}
