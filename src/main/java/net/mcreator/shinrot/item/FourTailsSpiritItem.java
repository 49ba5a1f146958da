/*
 * Defines an item in TAB_SR_ITEMS whose use handler defers to the parent and then calls
 * FourTailsSpiritRightclickedProcedure with only the player.
 */
package net.mcreator.shinrot.item;

import net.mcreator.shinrot.init.ShinrotModTabs;
import net.mcreator.shinrot.procedures.FourTailsSpiritRightclickedProcedure;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResultHolder;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Rarity;
import net.minecraft.world.level.Level;

public class FourTailsSpiritItem extends Item {
	public FourTailsSpiritItem() {
		super(new Item.Properties().m_41491_(ShinrotModTabs.TAB_SR_ITEMS).m_41487_(64).m_41497_(Rarity.COMMON));
	}

	@Override
	public InteractionResultHolder<ItemStack> m_7203_(Level world, Player entity, InteractionHand hand) {
		// The parent's ar is fetched first and handed back as is once the procedure returns.
		InteractionResultHolder<ItemStack> ar = super.m_7203_(world, entity, hand);
		ItemStack itemstack = ar.m_19095_();
		double x = entity.m_20185_();
		double y = entity.m_20186_();
		double z = entity.m_20189_();
		// Nothing checks world.m_5776_() before this call, so the procedure sees every m_7203_
		// invocation.
		FourTailsSpiritRightclickedProcedure.execute(entity);
		return ar;
	}
}
