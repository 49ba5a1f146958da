/*
 * A sword whose tier is an anonymous class returning fixed values. Its repair ingredient comes
 * from Ingredient.m_151265_(). The constructor passes 3 and -3.2f to SwordItem, with properties
 * that set only the creative tab.
 */
package net.mcreator.shinrot.item;

import net.mcreator.shinrot.init.ShinrotModTabs;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.SwordItem;
import net.minecraft.world.item.Tier;
import net.minecraft.world.item.crafting.Ingredient;

public class KabutowariItem extends SwordItem {
	public KabutowariItem() {
		super(new Tier() {
			public int m_6609_() {
				return 50;
			}

			public float m_6624_() {
				return 0f;
			}

			public float m_6631_() {
				return 4f;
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
		}, 3, -3.2f, new Item.Properties().m_41491_(ShinrotModTabs.TAB_SR_ITEMS));
	}
}
