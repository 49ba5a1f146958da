/*
 * An item that runs a procedure at the struck entity's position each time it is used to hit a
 * living entity.
 */
package net.mcreator.shinrot.item;

import net.mcreator.shinrot.init.ShinrotModTabs;
import net.mcreator.shinrot.procedures.ExplosivePalmLivingEntityIsHitWithItemProcedure;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Rarity;

public class ExplosivePalmItem extends Item {
	public ExplosivePalmItem() {
		super(new Item.Properties().m_41491_(ShinrotModTabs.TAB_NARUTO).m_41487_(64).m_41497_(Rarity.COMMON));
	}

	/**
	 * super's result is kept and returned. The procedure gets the target's level and coordinates
	 * plus the attacker, so its effect is centred on the target.
	 */
	@Override
	public boolean m_7579_(ItemStack itemstack, LivingEntity entity, LivingEntity sourceentity) {
		boolean retval = super.m_7579_(itemstack, entity, sourceentity);
		ExplosivePalmLivingEntityIsHitWithItemProcedure.execute(entity.f_19853_, entity.m_20185_(), entity.m_20186_(), entity.m_20189_(), sourceentity);
		return retval;
	}
}
