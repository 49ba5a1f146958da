/*
 * Registers the argument-free getrinnegan command. When run, it hands the source's entity to a
 * procedure and always reports 0, whatever the procedure does.
 */
package net.mcreator.shinrot.command;

import net.mcreator.shinrot.procedures.GetRinneganProcProcedure;
import net.minecraft.commands.Commands;
import net.minecraft.world.entity.Entity;
import net.minecraftforge.event.RegisterCommandsEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber
public class GetRinneganCommand {
	@SubscribeEvent
	public static void registerCommand(RegisterCommandsEvent event) {
		event.getDispatcher().register(Commands.m_82127_("getrinnegan").executes(arguments -> {
			Entity entity = arguments.getSource().m_81373_();
			GetRinneganProcProcedure.execute(entity);
			return 0;
		}));
	}
}
