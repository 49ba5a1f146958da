// Stand-in for Minecraft's Explosion (host class), written from its callers.
package net.minecraft.world.level;

import net.minecraft.world.entity.Entity;

public class Explosion {
	private final Entity source;
	private final double x, y, z;
	private final float radius;
	private final Explosion.BlockInteraction interaction;

	public Explosion(Entity source, double x, double y, double z, float radius, Explosion.BlockInteraction interaction) {
		this.source = source;
		this.x = x;
		this.y = y;
		this.z = z;
		this.radius = radius;
		this.interaction = interaction;
	}

	@Override
	public String toString() {
		return String.format("at %.1f, %.1f, %.1f radius %s (%s)%s", x, y, z, radius, interaction, source == null ? "" : " by " + source);
	}

	public enum BlockInteraction {
		NONE, BREAK, DESTROY
	}
}
