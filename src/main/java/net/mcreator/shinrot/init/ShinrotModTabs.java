/*
 * Holds the mod's two creative tabs, which stay null until load() builds them.
 */
package net.mcreator.shinrot.init;

import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.ItemStack;

public class ShinrotModTabs {
	public static CreativeModeTab TAB_NARUTO;
	public static CreativeModeTab TAB_SR_ITEMS;

	/**
	 * Must run before any item constructor reads TAB_NARUTO or TAB_SR_ITEMS, or that item gets
	 * null. Each m_6976_ builds a fresh ItemStack from a ShinrotModItems entry, and both tabs
	 * return false from hasSearchBar.
	 */
	public static void load() {
		TAB_NARUTO = new CreativeModeTab("tabnaruto") {
			@Override
			public ItemStack m_6976_() {
				return new ItemStack(ShinrotModItems.KAMUI_TELEPORTATION.get());
			}

			@Override
			public boolean hasSearchBar() {
				return false;
			}
		};
		TAB_SR_ITEMS = new CreativeModeTab("tabsr_items") {
			@Override
			public ItemStack m_6976_() {
				return new ItemStack(ShinrotModItems.TOBI_SUMMON.get());
			}

			@Override
			public boolean hasSearchBar() {
				return false;
			}
		};
	}
}
