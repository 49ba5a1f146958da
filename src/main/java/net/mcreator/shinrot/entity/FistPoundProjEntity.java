/*
 * An arrow-based projectile that runs a procedure every tick at its current position and removes
 * itself once the f_36703_ flag is set. On the client it appears as the FIST_POUND_PROJ item
 * stack. The static shoot method builds, aims, configures and spawns one from a living shooter.
 */
package net.mcreator.shinrot.entity;

import net.mcreator.shinrot.init.ShinrotModEntities;
import net.mcreator.shinrot.init.ShinrotModItems;
import net.mcreator.shinrot.procedures.FistPoundProjWhileProjectileFlyingTickProcedure;
import net.minecraft.util.RandomSource;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.projectile.AbstractArrow;
import net.minecraft.world.entity.projectile.ItemSupplier;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;

@OnlyIn(value = Dist.CLIENT, _interface = ItemSupplier.class)
public class FistPoundProjEntity extends AbstractArrow implements ItemSupplier {
	public FistPoundProjEntity(EntityType<? extends FistPoundProjEntity> type, Level world) {
		super(type, world);
	}

	public FistPoundProjEntity(EntityType<? extends FistPoundProjEntity> type, LivingEntity entity, Level world) {
		super(type, entity, world);
	}

	@Override
	@OnlyIn(Dist.CLIENT)
	public ItemStack m_7846_() {
		return new ItemStack(ShinrotModItems.FIST_POUND_PROJ.get());
	}

	@Override
	protected ItemStack m_7941_() {
		return ItemStack.f_41583_;
	}

	@Override
	public void m_8119_() {
		super.m_8119_();
		FistPoundProjWhileProjectileFlyingTickProcedure.execute(this.f_19853_, this.m_20185_(), this.m_20186_(), this.m_20189_());
		// The check comes after the tick and the procedure, so the procedure still runs on the
		// tick when the flag turns on, and m_146870_ is called right after.
		if (this.f_36703_)
			this.m_146870_();
	}

	/**
	 * The speed passed on is power * 2 with an inaccuracy of 0. For example, power 1.5 gives 3.
	 */
	public static FistPoundProjEntity shoot(Level world, LivingEntity entity, RandomSource source, float power, double damage, int knockback) {
		FistPoundProjEntity entityarrow = new FistPoundProjEntity(ShinrotModEntities.FIST_POUND_PROJ.get(), entity, world);
		// The shooter's m_20252_(1) vector is evaluated three times, once for each component.
		entityarrow.m_6686_(entity.m_20252_(1).f_82479_, entity.m_20252_(1).f_82480_, entity.m_20252_(1).f_82481_, power * 2, 0);
		entityarrow.m_20225_(true);
		entityarrow.m_36762_(false);
		entityarrow.m_36781_(damage);
		entityarrow.m_36735_(knockback);
		// The projectile is added to the world only after all its settings are applied, and the
		// same instance is returned to the caller.
		world.m_7967_(entityarrow);
		return entityarrow;
	}
}
