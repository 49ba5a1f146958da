// Stand-in for Minecraft's Material (host class), written from its callers.
package net.minecraft.world.level.material;

public class Material {
	public static final Material f_76278_ = new Material();
}
