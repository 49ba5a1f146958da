/*
 * Defines a skill-learner item with a constant tooltip whose use handler forwards the player and
 * the superclass result's stack to LightningSkillLearnerRightclickedProcedure, then returns that
 * superclass result unchanged.
 */
package net.mcreator.shinrot.item;

import java.util.List;

import net.mcreator.shinrot.init.ShinrotModTabs;
import net.mcreator.shinrot.procedures.LightningSkillLearnerRightclickedProcedure;
import net.minecraft.network.chat.Component;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResultHolder;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Rarity;
import net.minecraft.world.item.TooltipFlag;
import net.minecraft.world.level.Level;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;

public class LightningSkillLearnerItem extends Item {
	public LightningSkillLearnerItem() {
		// Passes 3 to m_41487_, the smallest value given by any learner item here; the others use
		// 16 or 64.
		super(new Item.Properties().m_41491_(ShinrotModTabs.TAB_NARUTO).m_41487_(3).m_41497_(Rarity.EPIC));
	}

	@Override
	@OnlyIn(Dist.CLIENT)
	public boolean m_5812_(ItemStack itemstack) {
		return true;
	}

	@Override
	public void m_7373_(ItemStack itemstack, Level world, List<Component> list, TooltipFlag flag) {
		super.m_7373_(itemstack, world, list, flag);
		list.add(Component.m_237113_("Right click to learn new lightning jutsu!"));
		list.add(Component.m_237113_("\u00A74[10 ninjutsu]"));
		list.add(Component.m_237113_("\u00A79[Chidori Senbon (5 Points)]"));
		list.add(Component.m_237113_("\u00A79[Kirin (5 Points)]"));
		list.add(Component.m_237113_("\u00A79[Chidori (10 Points)]"));
	}

	@Override
	public InteractionResultHolder<ItemStack> m_7203_(Level world, Player entity, InteractionHand hand) {
		InteractionResultHolder<ItemStack> ar = super.m_7203_(world, entity, hand);
		ItemStack itemstack = ar.m_19095_();
		entity.m_20185_();
		entity.m_20186_();
		entity.m_20189_();
		// Called after super so the stack comes from ar. World and hand are dropped, and the
		// returned holder is the unchanged superclass one.
		LightningSkillLearnerRightclickedProcedure.execute(entity, itemstack);
		return ar;
	}
}
