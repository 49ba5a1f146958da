/*
 * An arrow-based projectile that shows up on the client as the ADAMITE_CHAINS_PROJ item stack.
 * When it hits an entity, it first runs the standard superclass handling and then a procedure that
 * receives the level, the entity that was hit and the projectile's owner.
 */
package net.mcreator.shinrot.entity;

import net.mcreator.shinrot.init.ShinrotModItems;
import net.mcreator.shinrot.procedures.AdamiteChainsProjProjectileHitsLivingEntityProcedure;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.projectile.AbstractArrow;
import net.minecraft.world.entity.projectile.ItemSupplier;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.EntityHitResult;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;

/**
 * With _interface set, only the ItemSupplier interface is removed on the server side, so the class
 * itself still loads on a dedicated server.
 */
@OnlyIn(value = Dist.CLIENT, _interface = ItemSupplier.class)
public class AdamiteChainsProjEntity extends AbstractArrow implements ItemSupplier {
	public AdamiteChainsProjEntity(EntityType<? extends AdamiteChainsProjEntity> type, Level world) {
		super(type, world);
	}

	public AdamiteChainsProjEntity(EntityType<? extends AdamiteChainsProjEntity> type, LivingEntity entity, Level world) {
		super(type, entity, world);
	}

	@Override
	@OnlyIn(Dist.CLIENT)
	public ItemStack m_7846_() {
		return new ItemStack(ShinrotModItems.ADAMITE_CHAINS_PROJ.get());
	}

	@Override
	protected ItemStack m_7941_() {
		// Returns the shared empty stack constant rather than creating a new stack.
		return ItemStack.f_41583_;
	}

	@Override
	public void m_5790_(EntityHitResult entityHitResult) {
		super.m_5790_(entityHitResult);
		// Runs after the superclass hit handling, so anything that handling changes is already in
		// place when the procedure sees it.
		AdamiteChainsProjProjectileHitsLivingEntityProcedure.execute(this.f_19853_, entityHitResult.m_82443_(), this.m_37282_());
	}
}
