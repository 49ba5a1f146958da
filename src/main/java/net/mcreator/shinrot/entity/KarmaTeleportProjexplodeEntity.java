/*
 * An arrow-based projectile that is drawn as the mod's KARMA_TELEPORT_PROJEXPLODE item. Its static
 * shoot factory builds the entity from the shooter and aims it along the shooter's m_20252_(1)
 * vector at twice the given power. The caller's damage and knockback are set before the level
 * receives it. The class adds no hit handling of its own.
 */
package net.mcreator.shinrot.entity;

import net.mcreator.shinrot.init.ShinrotModEntities;
import net.mcreator.shinrot.init.ShinrotModItems;
import net.minecraft.util.RandomSource;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.projectile.AbstractArrow;
import net.minecraft.world.entity.projectile.ItemSupplier;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;

/**
 * Only the ItemSupplier interface is limited to the client dist, so the entity class itself stays
 * usable on a server.
 */
@OnlyIn(value = Dist.CLIENT, _interface = ItemSupplier.class)
public class KarmaTeleportProjexplodeEntity extends AbstractArrow implements ItemSupplier {
	public KarmaTeleportProjexplodeEntity(EntityType<? extends KarmaTeleportProjexplodeEntity> type, Level world) {
		super(type, world);
	}

	public KarmaTeleportProjexplodeEntity(EntityType<? extends KarmaTeleportProjexplodeEntity> type, LivingEntity entity, Level world) {
		super(type, entity, world);
	}

	@Override
	@OnlyIn(Dist.CLIENT)
	public ItemStack m_7846_() {
		return new ItemStack(ShinrotModItems.KARMA_TELEPORT_PROJEXPLODE.get());
	}

	@Override
	protected ItemStack m_7941_() {
		return ItemStack.f_41583_;
	}

	/**
	 * Example: power 1.5f gives a speed argument of 3. The damage and knockback arguments pass
	 * through untouched.
	 */
	public static KarmaTeleportProjexplodeEntity shoot(Level world, LivingEntity entity, RandomSource source, float power, double damage, int knockback) {
		KarmaTeleportProjexplodeEntity entityarrow = new KarmaTeleportProjexplodeEntity(ShinrotModEntities.KARMA_TELEPORT_PROJEXPLODE.get(), entity, world);
		entityarrow.m_6686_(entity.m_20252_(1).f_82479_, entity.m_20252_(1).f_82480_, entity.m_20252_(1).f_82481_, power * 2, 0);
		entityarrow.m_20225_(true);
		entityarrow.m_36762_(false);
		entityarrow.m_36781_(damage);
		entityarrow.m_36735_(knockback);
		// Configuration happens before this call, so the level receives a fully set projectile.
		world.m_7967_(entityarrow);
		return entityarrow;
	}
}
