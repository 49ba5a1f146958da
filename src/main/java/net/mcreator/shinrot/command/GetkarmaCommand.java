/*
 * Registers the getkarma command with one required double argument named level. The full command
 * context goes to the procedure along with the source's entity, so the procedure reads the
 * argument itself. The command returns 0 on every run.
 */
package net.mcreator.shinrot.command;

import com.mojang.brigadier.arguments.DoubleArgumentType;

import net.mcreator.shinrot.procedures.GetkarmaprocProcedure;
import net.minecraft.commands.Commands;
import net.minecraft.world.entity.Entity;
import net.minecraftforge.event.RegisterCommandsEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber
public class GetkarmaCommand {
	@SubscribeEvent
	public static void registerCommand(RegisterCommandsEvent event) {
		event.getDispatcher().register(Commands.m_82127_("getkarma").then(Commands.m_82129_("level", DoubleArgumentType.doubleArg()).executes(arguments -> {
			Entity entity = arguments.getSource().m_81373_();
			GetkarmaprocProcedure.execute(arguments, entity);
			return 0;
		})));
	}
}
