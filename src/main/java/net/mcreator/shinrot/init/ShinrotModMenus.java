/*
 * Registers three menu types under the shinrot namespace through one DeferredRegister. Each type
 * is built with IForgeMenuType.create from its menu class's constructor.
 */
package net.mcreator.shinrot.init;

import net.mcreator.shinrot.world.inventory.SagePickMenu;
import net.mcreator.shinrot.world.inventory.StatScreenMenu;
import net.mcreator.shinrot.world.inventory.TraderGuiMenu;
import net.minecraft.world.inventory.MenuType;
import net.minecraftforge.common.extensions.IForgeMenuType;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class ShinrotModMenus {
	/**
	 * The entries below can be used only after REGISTRY has been registered with a mod event bus.
	 */
	public static final DeferredRegister<MenuType<?>> REGISTRY = DeferredRegister.create(ForgeRegistries.MENU_TYPES, "shinrot");
	public static final RegistryObject<MenuType<StatScreenMenu>> STAT_SCREEN = REGISTRY.register("stat_screen", () -> IForgeMenuType.create(StatScreenMenu::new));
	public static final RegistryObject<MenuType<TraderGuiMenu>> TRADER_GUI = REGISTRY.register("trader_gui", () -> IForgeMenuType.create(TraderGuiMenu::new));
	public static final RegistryObject<MenuType<SagePickMenu>> SAGE_PICK = REGISTRY.register("sage_pick", () -> IForgeMenuType.create(SagePickMenu::new));
}
