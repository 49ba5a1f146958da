/*
 * An arrow-based projectile, drawn as the mod's SHADOW_IMITATION_PROJ item, that runs a procedure
 * on whatever entity it hits. shoot builds it from the shooter and aims it along the shooter's
 * look vector at twice the given power. The caller's damage and knockback are set before the level
 * receives it.
 */
package net.mcreator.shinrot.entity;

import net.mcreator.shinrot.init.ShinrotModEntities;
import net.mcreator.shinrot.init.ShinrotModItems;
import net.mcreator.shinrot.procedures.ShadowImitationProjProjectileHitsLivingEntityProcedure;
import net.minecraft.util.RandomSource;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.projectile.AbstractArrow;
import net.minecraft.world.entity.projectile.ItemSupplier;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.EntityHitResult;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;

@OnlyIn(value = Dist.CLIENT, _interface = ItemSupplier.class)
public class ShadowImitationProjEntity extends AbstractArrow implements ItemSupplier {
	public ShadowImitationProjEntity(EntityType<? extends ShadowImitationProjEntity> type, Level world) {
		super(type, world);
	}

	public ShadowImitationProjEntity(EntityType<? extends ShadowImitationProjEntity> type, LivingEntity entity, Level world) {
		super(type, entity, world);
	}

	@Override
	@OnlyIn(Dist.CLIENT)
	public ItemStack m_7846_() {
		return new ItemStack(ShinrotModItems.SHADOW_IMITATION_PROJ.get());
	}

	@Override
	protected ItemStack m_7941_() {
		return ItemStack.f_41583_;
	}

	/**
	 * super resolves the hit before the procedure runs. The procedure receives the hit entity from
	 * m_82443_() and this projectile's m_37282_(), which links the target to the projectile rather
	 * than to the shooter passed into shoot.
	 */
	@Override
	public void m_5790_(EntityHitResult entityHitResult) {
		super.m_5790_(entityHitResult);
		ShadowImitationProjProjectileHitsLivingEntityProcedure.execute(entityHitResult.m_82443_(), this.m_37282_());
	}

	/**
	 * Example: power 1f gives a speed of 2. The direction comes from the x, y and z components of
	 * the shooter's m_20252_(1) vector.
	 */
	public static ShadowImitationProjEntity shoot(Level world, LivingEntity entity, RandomSource source, float power, double damage, int knockback) {
		ShadowImitationProjEntity entityarrow = new ShadowImitationProjEntity(ShinrotModEntities.SHADOW_IMITATION_PROJ.get(), entity, world);
		entityarrow.m_6686_(entity.m_20252_(1).f_82479_, entity.m_20252_(1).f_82480_, entity.m_20252_(1).f_82481_, power * 2, 0);
		entityarrow.m_20225_(true);
		entityarrow.m_36762_(false);
		entityarrow.m_36781_(damage);
		entityarrow.m_36735_(knockback);
		world.m_7967_(entityarrow);
		return entityarrow;
	}
}
