/*
 * Defines a sword whose hit hook runs SamehadaLivingEntityIsHitWithToolProcedure on the struck
 * entity after the vanilla hit handling, and whose tooltip appends fixed description lines. Its
 * Tier matches KubikiribochoItem's except that m_6631_ returns 4f, and it passes -3.2f to
 * SwordItem instead of -3.4f.
 */
package net.mcreator.shinrot.item;

import java.util.List;

import net.mcreator.shinrot.init.ShinrotModTabs;
import net.mcreator.shinrot.procedures.SamehadaLivingEntityIsHitWithToolProcedure;
import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.SwordItem;
import net.minecraft.world.item.Tier;
import net.minecraft.world.item.TooltipFlag;
import net.minecraft.world.item.crafting.Ingredient;
import net.minecraft.world.level.Level;

public class SamehadaItem extends SwordItem {
	public SamehadaItem() {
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

	@Override
	public boolean m_7579_(ItemStack itemstack, LivingEntity entity, LivingEntity sourceentity) {
		// Super runs first and its boolean is kept, so the procedure cannot change what the caller
		// receives.
		boolean retval = super.m_7579_(itemstack, entity, sourceentity);
		// Only entity, the first LivingEntity argument, is passed. Neither sourceentity nor the
		// stack reaches the procedure.
		SamehadaLivingEntityIsHitWithToolProcedure.execute(entity);
		return retval;
	}

	@Override
	public void m_7373_(ItemStack itemstack, Level world, List<Component> list, TooltipFlag flag) {
		super.m_7373_(itemstack, world, list, flag);
		list.add(Component.m_237113_("The most terrifying of the seven blades"));
		list.add(Component.m_237113_(
				"it has the appearance of a giant knife covered in shark scales. It is a sentient"));
		list.add(Component.m_237113_(
				"living weapon and has the ability to \"eat\" chakra. It is also called a \"Greatsword\""));
		list.add(Component.m_237113_("\u00A7b[Steals chakra when you attack]"));
	}
}
