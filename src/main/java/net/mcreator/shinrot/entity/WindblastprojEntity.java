/*
 * An arrow-based projectile drawn as the mod's WINDBLASTPROJ item. Apart from the constructors and
 * the two stack overrides, it relies entirely on the superclass behaviour, and it has no hit
 * handlers and no shoot factory.
 */
package net.mcreator.shinrot.entity;

import net.mcreator.shinrot.init.ShinrotModItems;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.projectile.AbstractArrow;
import net.minecraft.world.entity.projectile.ItemSupplier;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;

/**
 * Only ItemSupplier is stripped outside the client dist, so the class stays loadable on a server.
 */
@OnlyIn(value = Dist.CLIENT, _interface = ItemSupplier.class)
public class WindblastprojEntity extends AbstractArrow implements ItemSupplier {
	public WindblastprojEntity(EntityType<? extends WindblastprojEntity> type, Level world) {
		super(type, world);
	}

	public WindblastprojEntity(EntityType<? extends WindblastprojEntity> type, LivingEntity entity, Level world) {
		super(type, entity, world);
	}

	@Override
	@OnlyIn(Dist.CLIENT)
	public ItemStack m_7846_() {
		return new ItemStack(ShinrotModItems.WINDBLASTPROJ.get());
	}

	@Override
	protected ItemStack m_7941_() {
		return ItemStack.f_41583_;
	}
}
