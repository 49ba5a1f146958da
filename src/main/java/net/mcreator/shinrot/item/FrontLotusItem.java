/*
 * An item that launches a FrontLotusProjEntity each time it is used. The launch takes place only
 * when the level's m_5776_() check is false.
 */
package net.mcreator.shinrot.item;

import net.mcreator.shinrot.entity.FrontLotusProjEntity;
import net.mcreator.shinrot.init.ShinrotModTabs;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResultHolder;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Rarity;
import net.minecraft.world.level.Level;

public class FrontLotusItem extends Item {
	public FrontLotusItem() {
		super(new Item.Properties().m_41491_(ShinrotModTabs.TAB_NARUTO).m_41487_(64).m_41497_(Rarity.COMMON));
	}

	/**
	 * The result of super is returned unchanged, so launching does not alter the use result or the
	 * stack. Each use fires with power 1f, damage 5 and knockback 5.
	 */
	@Override
	public InteractionResultHolder<ItemStack> m_7203_(Level world, Player entity, InteractionHand hand) {
		InteractionResultHolder<ItemStack> ar = super.m_7203_(world, entity, hand);
		if (!world.m_5776_())
			FrontLotusProjEntity.shoot(world, entity, world.m_213780_(), 1f, 5, 5);
		return ar;
	}
}
