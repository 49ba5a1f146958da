/*
 * Defines an item that stacks to 16 and adds a one-line usage hint to its tooltip. Each time a
 * holder strikes a living entity with it, a procedure receives the target's level, the target and
 * the attacker.
 */
package net.mcreator.shinrot.item;

import java.util.List;

import net.mcreator.shinrot.init.ShinrotModTabs;
import net.mcreator.shinrot.procedures.ZetsuficationJutsuLivingEntityIsHitWithItemProcedure;
import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Rarity;
import net.minecraft.world.item.TooltipFlag;
import net.minecraft.world.level.Level;

public class ZetsuficationJutsuItem extends Item {
	public ZetsuficationJutsuItem() {
		// The stack limit is 16 and the rarity is EPIC, and the item appears in the mod's items
		// tab.
		super(new Item.Properties().m_41491_(ShinrotModTabs.TAB_SR_ITEMS).m_41487_(16).m_41497_(Rarity.EPIC));
	}

	@Override
	public void m_7373_(ItemStack itemstack, Level world, List<Component> list, TooltipFlag flag) {
		super.m_7373_(itemstack, world, list, flag);
		list.add(Component.m_237113_("Hit a zombie with this jutsu to perform Zetsufication on it"));
	}

	@Override
	public boolean m_7579_(ItemStack itemstack, LivingEntity entity, LivingEntity sourceentity) {
		boolean retval = super.m_7579_(itemstack, entity, sourceentity);
		// The superclass result is captured first and returned unchanged, so the procedure's work
		// never alters the vanilla hit outcome.
		ZetsuficationJutsuLivingEntityIsHitWithItemProcedure.execute(entity.f_19853_, entity, sourceentity);
		return retval;
	}
}
