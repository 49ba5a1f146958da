// Stand-in for Minecraft's Rarity (host class), written from its callers.
package net.minecraft.world.item;

public enum Rarity {
	COMMON, UNCOMMON, RARE, EPIC
}
