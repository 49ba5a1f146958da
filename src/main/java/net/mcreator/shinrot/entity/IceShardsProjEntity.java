/*
 * An arrow-based projectile that is drawn as the mod's ICE_SHARDS_PROJ item and is launched
 * through the static shoot factory. shoot builds the entity from the shooter and aims it along the
 * shooter's look vector. It then applies the caller's damage and knockback and hands the finished
 * projectile to the level.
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
 * The _interface form restricts only ItemSupplier to the client dist, so the class still loads on
 * a server while the interface is stripped there.
 */
@OnlyIn(value = Dist.CLIENT, _interface = ItemSupplier.class)
public class IceShardsProjEntity extends AbstractArrow implements ItemSupplier {
	public IceShardsProjEntity(EntityType<? extends IceShardsProjEntity> type, Level world) {
		super(type, world);
	}

	public IceShardsProjEntity(EntityType<? extends IceShardsProjEntity> type, LivingEntity entity, Level world) {
		super(type, entity, world);
	}

	@Override
	@OnlyIn(Dist.CLIENT)
	public ItemStack m_7846_() {
		return new ItemStack(ShinrotModItems.ICE_SHARDS_PROJ.get());
	}

	@Override
	protected ItemStack m_7941_() {
		return ItemStack.f_41583_;
	}

	/**
	 * The power argument is doubled before use: power 1f gives a speed of 2 in the m_6686_ call.
	 */
	public static IceShardsProjEntity shoot(Level world, LivingEntity entity, RandomSource source, float power, double damage, int knockback) {
		IceShardsProjEntity entityarrow = new IceShardsProjEntity(ShinrotModEntities.ICE_SHARDS_PROJ.get(), entity, world);
		// The x, y and z components of the shooter's m_20252_(1) vector give the direction, power
		// * 2 gives the speed, and the last argument is 0.
		entityarrow.m_6686_(entity.m_20252_(1).f_82479_, entity.m_20252_(1).f_82480_, entity.m_20252_(1).f_82481_, power * 2, 0);
		entityarrow.m_20225_(true);
		entityarrow.m_36762_(false);
		entityarrow.m_36781_(damage);
		entityarrow.m_36735_(knockback);
		// Every setting is applied before the level receives the entity.
		world.m_7967_(entityarrow);
		return entityarrow;
	}
}
