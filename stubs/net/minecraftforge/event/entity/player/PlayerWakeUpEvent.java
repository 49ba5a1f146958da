// Stand-in for Forge's PlayerWakeUpEvent (host class), written from its callers.
package net.minecraftforge.event.entity.player;

import net.minecraft.world.entity.player.Player;

public class PlayerWakeUpEvent extends PlayerEvent {
	private final boolean wakeImmediately;

	public PlayerWakeUpEvent(Player player, boolean wakeImmediately) {
		super(player);
		this.wakeImmediately = wakeImmediately;
	}

	public boolean wakeImmediately() {
		return wakeImmediately;
	}
}
