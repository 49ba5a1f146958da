// Stand-in for Minecraft's LightningBolt (host class), written from its callers.
package net.minecraft.world.entity;

import net.minecraft.world.level.Level;

public class LightningBolt extends Entity {
	private boolean visualOnly;

	public LightningBolt(EntityType<? extends LightningBolt> type, Level level) {
		super(type, level);
	}

	public void m_20874_(boolean visualOnly) {
		this.visualOnly = visualOnly;
	}

	/**
	 * Vanishes on its first tick, dealing no damage or fire.
	 */
	@Override
	public void m_8119_() {
		if (!f_19853_.m_5776_())
			System.out.println("[lightning] " + this + " at " + m_20185_() + " " + m_20186_() + " " + m_20189_());
		m_146870_();
	}
}
