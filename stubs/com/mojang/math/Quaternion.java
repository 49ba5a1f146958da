// Stand-in for Minecraft's Quaternion (host class), written from its callers.
package com.mojang.math;

public class Quaternion {
	public final float x, y, z, degrees;

	public Quaternion(float x, float y, float z, float degrees) {
		this.x = x;
		this.y = y;
		this.z = z;
		this.degrees = degrees;
	}
}
