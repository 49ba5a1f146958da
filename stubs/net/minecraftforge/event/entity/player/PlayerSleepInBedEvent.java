// Stand-in for Forge's PlayerSleepInBedEvent (host class), written from its callers.
package net.minecraftforge.event.entity.player;

import net.minecraft.world.entity.player.Player;

public class PlayerSleepInBedEvent extends PlayerEvent {
	public PlayerSleepInBedEvent(Player player) {
		super(player);
	}
}
