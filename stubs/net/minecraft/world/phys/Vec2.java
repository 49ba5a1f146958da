// Stand-in for Minecraft's Vec2 (host class), written from its callers.
package net.minecraft.world.phys;

public class Vec2 {
	public static final Vec2 f_82462_ = new Vec2(0, 0);

	/**
	 * Both values are discarded here, where Minecraft stores them.
	 */
	public Vec2(float x, float y) {
	}
}
