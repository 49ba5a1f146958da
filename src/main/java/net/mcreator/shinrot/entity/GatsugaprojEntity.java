/*
 * An arrow-based projectile that appears on the client as the GATSUGAPROJ item stack. After each
 * superclass tick, it hands its position and owner to a tracking procedure, and it removes itself
 * once the f_36703_ flag is set.
 */
package net.mcreator.shinrot.entity;

import net.mcreator.shinrot.init.ShinrotModItems;
import net.mcreator.shinrot.procedures.TrackProjectileProcedure;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.projectile.AbstractArrow;
import net.minecraft.world.entity.projectile.ItemSupplier;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;

@OnlyIn(value = Dist.CLIENT, _interface = ItemSupplier.class)
public class GatsugaprojEntity extends AbstractArrow implements ItemSupplier {
	public GatsugaprojEntity(EntityType<? extends GatsugaprojEntity> type, Level world) {
		super(type, world);
	}

	public GatsugaprojEntity(EntityType<? extends GatsugaprojEntity> type, LivingEntity entity, Level world) {
		super(type, entity, world);
	}

	@Override
	@OnlyIn(Dist.CLIENT)
	public ItemStack m_7846_() {
		return new ItemStack(ShinrotModItems.GATSUGAPROJ.get());
	}

	@Override
	protected ItemStack m_7941_() {
		return ItemStack.f_41583_;
	}

	@Override
	public void m_8119_() {
		super.m_8119_();
		// Runs on every tick, including the one on which the flag below triggers m_146870_, using
		// the position after the superclass update has moved it.
		TrackProjectileProcedure.execute(this.m_20185_(), this.m_20186_(), this.m_20189_(), this.m_37282_());
		if (this.f_36703_)
			this.m_146870_();
	}
}
