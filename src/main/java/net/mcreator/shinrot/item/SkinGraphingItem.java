/*
 * An item with a right-click procedure and two per-tick procedures. The right-click procedure runs
 * after super and receives the player and the stack, and the use result is returned unchanged. On
 * each inventory tick the in-hand procedure runs only when the stack is selected, and the
 * inventory procedure runs every tick.
 */
package net.mcreator.shinrot.item;

import net.mcreator.shinrot.init.ShinrotModTabs;
import net.mcreator.shinrot.procedures.SkinGraphingItemInHandTickProcedure;
import net.mcreator.shinrot.procedures.SkinGraphingItemInInventoryTickProcedure;
import net.mcreator.shinrot.procedures.SkinGraphingRightclickedProcedure;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResultHolder;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Rarity;
import net.minecraft.world.level.Level;

public class SkinGraphingItem extends Item {
	public SkinGraphingItem() {
		super(new Item.Properties().m_41491_(ShinrotModTabs.TAB_NARUTO).m_41487_(64).m_41497_(Rarity.COMMON));
	}

	@Override
	public InteractionResultHolder<ItemStack> m_7203_(Level world, Player entity, InteractionHand hand) {
		InteractionResultHolder<ItemStack> ar = super.m_7203_(world, entity, hand);
		ItemStack itemstack = ar.m_19095_();
		double x = entity.m_20185_();
		double y = entity.m_20186_();
		double z = entity.m_20189_();
		// The stack passed here is the one taken from super's result, so changes the procedure
		// makes show up in the returned holder.
		SkinGraphingRightclickedProcedure.execute(entity, itemstack);
		return ar;
	}

	@Override
	public void m_6883_(ItemStack itemstack, Level world, Entity entity, int slot, boolean selected) {
		super.m_6883_(itemstack, world, entity, slot, selected);
		if (selected)
			SkinGraphingItemInHandTickProcedure.execute(entity, itemstack);
		// This procedure also gets the level and the holder's current coordinates. When selected,
		// it runs right after the in-hand procedure in the same tick.
		SkinGraphingItemInInventoryTickProcedure.execute(world, entity.m_20185_(), entity.m_20186_(), entity.m_20189_(), entity, itemstack);
	}
}
