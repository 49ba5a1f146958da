/*
 * An item that drives two procedures from its per-tick inventory update. The in-hand procedure
 * runs only while the stack is in the selected slot, and the inventory procedure runs on every
 * tick after it.
 */
package net.mcreator.shinrot.item;

import net.mcreator.shinrot.init.ShinrotModTabs;
import net.mcreator.shinrot.procedures.SharinganCrowItemInHandTickProcedure;
import net.mcreator.shinrot.procedures.SharinganCrowItemInInventoryTickProcedure;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Rarity;
import net.minecraft.world.level.Level;

public class SharinganCrowItem extends Item {
	public SharinganCrowItem() {
		super(new Item.Properties().m_41491_(ShinrotModTabs.TAB_SR_ITEMS).m_41487_(64).m_41497_(Rarity.COMMON));
	}

	/**
	 * When selected is true, both procedures run in the same tick, the in-hand one first.
	 * Otherwise only the inventory procedure runs.
	 */
	@Override
	public void m_6883_(ItemStack itemstack, Level world, Entity entity, int slot, boolean selected) {
		super.m_6883_(itemstack, world, entity, slot, selected);
		if (selected)
			SharinganCrowItemInHandTickProcedure.execute(entity, itemstack);
		SharinganCrowItemInInventoryTickProcedure.execute(entity, itemstack);
	}
}
