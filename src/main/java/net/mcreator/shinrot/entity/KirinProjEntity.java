/*
 * An arrow-based projectile, drawn as the mod's KIRIN_PROJ item, that calls a lightning-strike
 * procedure whenever it hits an entity or a block. The class has no shoot factory, so whatever
 * creates it must build and launch it through the constructors.
 */
package net.mcreator.shinrot.entity;

import net.mcreator.shinrot.init.ShinrotModItems;
import net.mcreator.shinrot.procedures.Lightning_StrikeProcedure;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.projectile.AbstractArrow;
import net.minecraft.world.entity.projectile.ItemSupplier;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.EntityHitResult;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;

@OnlyIn(value = Dist.CLIENT, _interface = ItemSupplier.class)
public class KirinProjEntity extends AbstractArrow implements ItemSupplier {
	public KirinProjEntity(EntityType<? extends KirinProjEntity> type, Level world) {
		super(type, world);
	}

	public KirinProjEntity(EntityType<? extends KirinProjEntity> type, LivingEntity entity, Level world) {
		super(type, entity, world);
	}

	@Override
	@OnlyIn(Dist.CLIENT)
	public ItemStack m_7846_() {
		return new ItemStack(ShinrotModItems.KIRIN_PROJ.get());
	}

	@Override
	protected ItemStack m_7941_() {
		return ItemStack.f_41583_;
	}

	/**
	 * super handles the hit first. The strike is then placed at the projectile's own coordinates,
	 * not at those of the entity it hit.
	 */
	@Override
	public void m_5790_(EntityHitResult entityHitResult) {
		super.m_5790_(entityHitResult);
		Lightning_StrikeProcedure.execute(this.f_19853_, this.m_20185_(), this.m_20186_(), this.m_20189_());
	}

	/**
	 * On a block hit, the strike uses the integer coordinates of the struck block position,
	 * widened to double, instead of the projectile's position.
	 */
	@Override
	public void m_8060_(BlockHitResult blockHitResult) {
		super.m_8060_(blockHitResult);
		Lightning_StrikeProcedure.execute(this.f_19853_, blockHitResult.m_82425_().m_123341_(), blockHitResult.m_82425_().m_123342_(), blockHitResult.m_82425_().m_123343_());
	}
}
