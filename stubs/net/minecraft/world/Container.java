// Stand-in for Minecraft's Container (host class), written from its callers.
package net.minecraft.world;

public interface Container {
}
