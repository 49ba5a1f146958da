/*
 * Defines a sword whose Tier is an anonymous class returning only constants, and whose tooltip
 * appends three fixed description lines after the superclass's own lines. It adds no hit or use
 * behaviour of its own, so combat comes entirely from SwordItem and the Tier.
 */
package net.mcreator.shinrot.item;

import java.util.List;

import net.mcreator.shinrot.init.ShinrotModTabs;
import net.minecraft.network.chat.Component;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.SwordItem;
import net.minecraft.world.item.Tier;
import net.minecraft.world.item.TooltipFlag;
import net.minecraft.world.item.crafting.Ingredient;
import net.minecraft.world.level.Level;

public class KubikiribochoItem extends SwordItem {
	public KubikiribochoItem() {
		// A fresh anonymous Tier is built on every constructor call. The 3 and -3.4f that follow
		// it go to SwordItem's constructor. SamehadaItem builds a Tier that is identical except
		// that m_6631_ returns 4f, and it passes -3.2f.
		super(new Tier() {
			public int m_6609_() {
				return 50;
			}

			public float m_6624_() {
				return 0f;
			}

			public float m_6631_() {
				return 10f;
			}

			public int m_6604_() {
				return 0;
			}

			public int m_6601_() {
				return 2;
			}

			public Ingredient m_6282_() {
				return Ingredient.m_151265_();
			}
		}, 3, -3.4f, new Item.Properties().m_41491_(ShinrotModTabs.TAB_SR_ITEMS));
	}

	@Override
	public void m_7373_(ItemStack itemstack, Level world, List<Component> list, TooltipFlag flag) {
		// Super runs first, so these lines follow any it adds. One sentence is split across the
		// three entries, so their order matters.
		super.m_7373_(itemstack, world, list, flag);
		list.add(Component.m_237113_("A giant sword with a butcher-knife-like appearance"));
		list.add(Component.m_237113_(
				"the wielder can use the semi-circle on the blade to decapitate an opponent's head"));
		list.add(Component.m_237113_(
				"hence the name. The sword has an ability to regenerate using the iron absorbed from the blood of those it cuts down. It is also called a \"Seversword\""));
	}
}
