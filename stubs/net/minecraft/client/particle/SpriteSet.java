// Stand-in for Minecraft's SpriteSet (host class), written from its callers.
package net.minecraft.client.particle;

public interface SpriteSet {
}
