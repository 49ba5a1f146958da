/*
 * On every pre-GUI-render event on the client, draws two lines of text near the bottom-left of the
 * screen. Both strings come from procedures given the local player.
 */
package net.mcreator.shinrot.client.screens;

import net.mcreator.shinrot.procedures.CurChakraShowProcedure;
import net.mcreator.shinrot.procedures.ReturnsenjutsuoverlaytProcedure;
import net.minecraft.client.Minecraft;
import net.minecraft.world.entity.player.Player;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.RenderGuiEvent;
import net.minecraftforge.eventbus.api.EventPriority;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber({Dist.CLIENT})
public class ChakraOverlayOverlay {
	@SubscribeEvent(priority = EventPriority.NORMAL)
	public static void eventHandler(RenderGuiEvent.Pre event) {
		int h = event.getWindow().m_85446_();
		Player entity = Minecraft.m_91087_().f_91074_;
		// The two lines are drawn 6 pixels from the left at h - 30 and h - 20, so the second sits
		// 10 below the first. For example, h = 480 gives y = 450 and y = 460. Both use colour -1.
		Minecraft.m_91087_().f_91062_.m_92883_(event.getPoseStack(), CurChakraShowProcedure.execute(entity), 6, h - 30, -1);
		Minecraft.m_91087_().f_91062_.m_92883_(event.getPoseStack(), ReturnsenjutsuoverlaytProcedure.execute(entity), 6, h - 20, -1);
	}
}
