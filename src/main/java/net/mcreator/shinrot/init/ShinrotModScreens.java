/*
 * Binds the three menu types declared in ShinrotModMenus to the constructors of their screen
 * classes during client setup, on the client only.
 */
package net.mcreator.shinrot.init;

import net.mcreator.shinrot.client.gui.SagePickScreen;
import net.mcreator.shinrot.client.gui.StatScreenScreen;
import net.mcreator.shinrot.client.gui.TraderGuiScreen;
import net.minecraft.client.gui.screens.MenuScreens;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLClientSetupEvent;

@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD, value = Dist.CLIENT)
public class ShinrotModScreens {
	@SubscribeEvent
	public static void clientLoad(FMLClientSetupEvent event) {
		// enqueueWork puts the bindings on Forge's main-thread work queue rather than running them
		// on the parallel setup thread. Each m_96206_ call pairs one menu type with a screen
		// constructor reference.
		event.enqueueWork(() -> {
			MenuScreens.m_96206_(ShinrotModMenus.STAT_SCREEN.get(), StatScreenScreen::new);
			MenuScreens.m_96206_(ShinrotModMenus.TRADER_GUI.get(), TraderGuiScreen::new);
			MenuScreens.m_96206_(ShinrotModMenus.SAGE_PICK.get(), SagePickScreen::new);
		});
	}
}
