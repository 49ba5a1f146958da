/*
 * An arrow-based projectile whose only custom behaviour is how it appears: on the client it is
 * shown as the C_3BIRD item stack. The other overridden method returns the empty stack constant.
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
 * Only the ItemSupplier interface is stripped outside the client, so the class itself still loads
 * on a dedicated server.
 */
@OnlyIn(value = Dist.CLIENT, _interface = ItemSupplier.class)
public class C3birdEntity extends AbstractArrow implements ItemSupplier {
	public C3birdEntity(EntityType<? extends C3birdEntity> type, Level world) {
		super(type, world);
	}

	public C3birdEntity(EntityType<? extends C3birdEntity> type, LivingEntity entity, Level world) {
		super(type, entity, world);
	}

	@Override
	@OnlyIn(Dist.CLIENT)
	public ItemStack m_7846_() {
		return new ItemStack(ShinrotModItems.C_3BIRD.get());
	}

	@Override
	protected ItemStack m_7941_() {
		return ItemStack.f_41583_;
	}
}
