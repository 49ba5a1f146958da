// Stand-in for Minecraft's LocalPlayer (host class), written from its callers.
package net.minecraft.client.player;

import net.minecraft.client.Minecraft;
import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraftforge.server.ServerLifecycleHooks;

public class LocalPlayer extends AbstractClientPlayer {
	public LocalPlayer(ClientLevel level, String name) {
		super(level, name);
	}

	@Override
	public void m_6915_() {
		super.m_6915_();
		Minecraft.m_91087_().m_91152_(null);
		// as the container-close packet would: the integrated server's player closes its menu too
		ServerLifecycleHooks.getCurrentServer().players.forEach(p -> p.m_6915_());
	}
}
