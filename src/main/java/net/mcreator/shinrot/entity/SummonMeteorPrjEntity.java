/*
 * An arrow-based projectile, drawn as the mod's SUMMON_METEOR_PRJ item, that runs a procedure at
 * the block it lands on. Entity hits get only the superclass behaviour, and no shoot factory is
 * provided.
 */
package net.mcreator.shinrot.entity;

import net.mcreator.shinrot.init.ShinrotModItems;
import net.mcreator.shinrot.procedures.SummonMeteorPrjProjectileHitsBlockProcedure;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.projectile.AbstractArrow;
import net.minecraft.world.entity.projectile.ItemSupplier;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;

@OnlyIn(value = Dist.CLIENT, _interface = ItemSupplier.class)
public class SummonMeteorPrjEntity extends AbstractArrow implements ItemSupplier {
	public SummonMeteorPrjEntity(EntityType<? extends SummonMeteorPrjEntity> type, Level world) {
		super(type, world);
	}

	public SummonMeteorPrjEntity(EntityType<? extends SummonMeteorPrjEntity> type, LivingEntity entity, Level world) {
		super(type, entity, world);
	}

	@Override
	@OnlyIn(Dist.CLIENT)
	public ItemStack m_7846_() {
		return new ItemStack(ShinrotModItems.SUMMON_METEOR_PRJ.get());
	}

	@Override
	protected ItemStack m_7941_() {
		return ItemStack.f_41583_;
	}

	/**
	 * super handles the landing first. The procedure then receives the integer x, y and z of the
	 * struck block position, not the projectile's own coordinates.
	 */
	@Override
	public void m_8060_(BlockHitResult blockHitResult) {
		super.m_8060_(blockHitResult);
		SummonMeteorPrjProjectileHitsBlockProcedure.execute(this.f_19853_, blockHitResult.m_82425_().m_123341_(), blockHitResult.m_82425_().m_123342_(), blockHitResult.m_82425_().m_123343_());
	}
}
