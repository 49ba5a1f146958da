// Stand-in for Minecraft's ClientGamePacketListener (host class), written from its callers.
package net.minecraft.network.protocol.game;

public interface ClientGamePacketListener {
}
