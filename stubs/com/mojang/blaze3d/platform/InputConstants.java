// Stand-in for Minecraft's InputConstants (host class), written from its callers.
package com.mojang.blaze3d.platform;

public class InputConstants {
	public static final int KEY_SPACE = 32;
	public static final int KEY_B = 66;
	public static final int KEY_F = 70;
	public static final int KEY_G = 71;
	public static final int KEY_H = 72;
	public static final int KEY_K = 75;
	public static final int KEY_M = 77;
	public static final int KEY_R = 82;
	public static final int KEY_V = 86;
}
