// Stand-in for Minecraft's GameType (host class), written from its callers.
package net.minecraft.world.level;

public enum GameType {
	SURVIVAL, CREATIVE, ADVENTURE, SPECTATOR
}
