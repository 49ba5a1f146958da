// Stand-in for Minecraft's Packet (host class), written from its callers.
package net.minecraft.network.protocol;

public interface Packet<T> {
}
