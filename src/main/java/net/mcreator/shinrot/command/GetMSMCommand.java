/*
 * Registers the getmsm command with one required double argument, msmshift. When run, it passes
 * the whole command context and the source's entity to a procedure, which reads the argument
 * itself. The command always reports a result of 0.
 */
package net.mcreator.shinrot.command;

import com.mojang.brigadier.arguments.DoubleArgumentType;

import net.mcreator.shinrot.procedures.GetMSMProcProcedure;
import net.minecraft.commands.Commands;
import net.minecraft.world.entity.Entity;
import net.minecraftforge.event.RegisterCommandsEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber
public class GetMSMCommand {
	@SubscribeEvent
	public static void registerCommand(RegisterCommandsEvent event) {
		event.getDispatcher().register(Commands.m_82127_("getmsm").then(Commands.m_82129_("msmshift", DoubleArgumentType.doubleArg()).executes(arguments -> {
			Entity entity = arguments.getSource().m_81373_();
			GetMSMProcProcedure.execute(arguments, entity);
			return 0;
		})));
	}
}
