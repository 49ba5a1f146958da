/*
 * A plain item in the SR items tab with a stack size of 64, common rarity and no custom behaviour.
 */
package net.mcreator.shinrot.item;

import net.mcreator.shinrot.init.ShinrotModTabs;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.Rarity;

public class CrystalBladetoolItem extends Item {
	public CrystalBladetoolItem() {
		super(new Item.Properties().m_41491_(ShinrotModTabs.TAB_SR_ITEMS).m_41487_(64).m_41497_(Rarity.COMMON));
	}
}
