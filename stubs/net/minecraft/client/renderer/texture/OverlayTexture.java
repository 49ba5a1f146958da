// Stand-in for Minecraft's OverlayTexture (host class), written from its callers.
package net.minecraft.client.renderer.texture;

public class OverlayTexture {
	/**
	 * Fixed at 0 here; Minecraft's value is nonzero.
	 */
	public static final int f_118083_ = 0;
}
