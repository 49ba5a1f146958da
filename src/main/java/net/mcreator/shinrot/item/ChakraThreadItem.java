/*
 * Defines a single-stack epic item with two entry points: use and hitting a living entity. Use
 * forwards the player and stack to ChakraThreadRightclickedProcedure. A hit forwards the target
 * and attacker to ChakraThreadLivingEntityIsHitWithItemProcedure. Both overrides return the
 * superclass result unchanged. The chakra and threading requirements exist only as tooltip text
 * here; any real checks must be inside the procedures.
 */
package net.mcreator.shinrot.item;

import java.util.List;

import net.mcreator.shinrot.init.ShinrotModTabs;
import net.mcreator.shinrot.procedures.ChakraThreadLivingEntityIsHitWithItemProcedure;
import net.mcreator.shinrot.procedures.ChakraThreadRightclickedProcedure;
import net.minecraft.network.chat.Component;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResultHolder;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Rarity;
import net.minecraft.world.item.TooltipFlag;
import net.minecraft.world.level.Level;

public class ChakraThreadItem extends Item {
	public ChakraThreadItem() {
		// Placed under TAB_SR_ITEMS rather than TAB_NARUTO, with 1 and Rarity.EPIC passed to the
		// property builders. ShinrotModTabs.load() must have run first.
		super(new Item.Properties().m_41491_(ShinrotModTabs.TAB_SR_ITEMS).m_41487_(1).m_41497_(Rarity.EPIC));
	}

	@Override
	public void m_7373_(ItemStack itemstack, Level world, List<Component> list, TooltipFlag flag) {
		super.m_7373_(itemstack, world, list, flag);
		list.add(Component.m_237113_("Threads imbued with chakra capable of doing many things!"));
		list.add(Component.m_237113_("\u00A79Punch an enemy with the threading to stun them"));
		list.add(Component.m_237113_("\u00A7b[30 chakra threading needed]"));
		list.add(Component.m_237113_("\u00A79Rightclick to put an enemy you look at in a genjutsu"));
		list.add(Component.m_237113_("\u00A7b[100 chakra / 120 chakra threading needed]"));
		list.add(Component.m_237113_("\u00A79Shift rightclick to steal the chakra of whoever youre looking at"));
		list.add(Component.m_237113_("\u00A7b[200 chakra / 200 chakra threading needed]"));
	}

	@Override
	public InteractionResultHolder<ItemStack> m_7203_(Level world, Player entity, InteractionHand hand) {
		InteractionResultHolder<ItemStack> ar = super.m_7203_(world, entity, hand);
		ItemStack itemstack = ar.m_19095_();
		double x = entity.m_20185_();
		double y = entity.m_20186_();
		double z = entity.m_20189_();
		// Shift-use is not told apart from plain use in this method. The procedure receives only
		// the player and stack.
		ChakraThreadRightclickedProcedure.execute(entity, itemstack);
		return ar;
	}

	@Override
	public boolean m_7579_(ItemStack itemstack, LivingEntity entity, LivingEntity sourceentity) {
		// The superclass result is saved first and returned after the procedure, so the procedure
		// cannot change the returned value.
		boolean retval = super.m_7579_(itemstack, entity, sourceentity);
		// Argument order is the hit entity, then the attacker. Swapping them would reverse who the
		// procedure treats as the target.
		ChakraThreadLivingEntityIsHitWithItemProcedure.execute(entity, sourceentity);
		return retval;
	}
}
