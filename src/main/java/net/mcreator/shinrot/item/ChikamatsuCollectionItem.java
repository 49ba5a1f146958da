/*
 * Defines a single-stack rare item whose tooltip describes two puppet attacks and their chakra and
 * threading requirements. Using it passes the player and stack to
 * ChikamatsuCollectionRightclickedProcedure and returns the superclass result unchanged. Unlike
 * the other items shown, it does not depend on ShinrotModTabs.
 */
package net.mcreator.shinrot.item;

import java.util.List;

import net.mcreator.shinrot.procedures.ChikamatsuCollectionRightclickedProcedure;
import net.minecraft.network.chat.Component;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResultHolder;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Rarity;
import net.minecraft.world.item.TooltipFlag;
import net.minecraft.world.level.Level;

public class ChikamatsuCollectionItem extends Item {
	public ChikamatsuCollectionItem() {
		// Passes null where the other items pass a ShinrotModTabs tab. So no tab field needs to be
		// initialised before this constructor runs. 1 and Rarity.RARE go to the other builders.
		super(new Item.Properties().m_41491_(null).m_41487_(1).m_41497_(Rarity.RARE));
	}

	@Override
	public void m_7373_(ItemStack itemstack, Level world, List<Component> list, TooltipFlag flag) {
		super.m_7373_(itemstack, world, list, flag);
		list.add(Component.m_237113_("The Chikamatsu Collection is a collection of puppets capable of dealing devastating attacks"));
		list.add(Component.m_237113_("\u00A79Rightclick to shoot out explosive bombs from the puppets arms"));
		list.add(Component.m_237113_("\u00A7b[100 chakra / 80 chakra threading needed]"));
		list.add(Component.m_237113_("\u00A79Shoot out 4 of the Chikamatsu which will seal the enemy is a genjutsu"));
		list.add(Component.m_237113_("\u00A7b[200 chakra / 150 chakra threading needed]"));
	}

	@Override
	public InteractionResultHolder<ItemStack> m_7203_(Level world, Player entity, InteractionHand hand) {
		InteractionResultHolder<ItemStack> ar = super.m_7203_(world, entity, hand);
		ItemStack itemstack = ar.m_19095_();
		double x = entity.m_20185_();
		double y = entity.m_20186_();
		double z = entity.m_20189_();
		// Only use is wired up. There is no hit override, so striking an entity with this item
		// runs no mod procedure.
		ChikamatsuCollectionRightclickedProcedure.execute(entity, itemstack);
		return ar;
	}
}
