// Stand-in for Minecraft's ClientboundGameEventPacket (host class), written from its callers.
package net.minecraft.network.protocol.game;

import net.minecraft.network.protocol.Packet;

public class ClientboundGameEventPacket implements Packet<ClientGamePacketListener> {
	public static final ClientboundGameEventPacket.Type f_132157_ = new ClientboundGameEventPacket.Type();

	public ClientboundGameEventPacket(ClientboundGameEventPacket.Type type, float param) {
	}

	public static class Type {
	}
}
