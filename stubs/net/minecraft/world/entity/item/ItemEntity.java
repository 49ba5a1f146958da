// Stand-in for Minecraft's ItemEntity (host class), written from its callers.
package net.minecraft.world.entity.item;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

public class ItemEntity extends Entity {
	private ItemStack stack = ItemStack.f_41583_;
	private int pickupDelay;

	public ItemEntity(EntityType<? extends ItemEntity> type, Level level) {
		super(type, level);
	}

	public ItemEntity(Level level, double x, double y, double z, ItemStack stack) {
		this(EntityType.f_20461_, level);
		m_6034_(x, y, z);
		this.stack = stack;
	}

	public void m_32010_(int pickupDelay) {
		this.pickupDelay = pickupDelay;
	}

	/**
	 * Never despawns, unlike Minecraft's items, which vanish after five minutes.
	 */
	@Override
	public void m_8119_() {
		super.m_8119_();
		if (pickupDelay > 0 || f_19853_.m_5776_()) {
			pickupDelay--;
			return;
		}
		for (Player player : f_19853_.m_6443_(Player.class, m_20191_().m_82400_(1), Player::m_6084_)) {
			player.m_150109_().m_36054_(stack);
			if (stack.m_41619_()) {
				m_146870_();
				return;
			}
		}
	}
}
