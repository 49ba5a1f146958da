// Stand-in for Minecraft's InteractionHand (host class), written from its callers.
package net.minecraft.world;

public enum InteractionHand {
	MAIN_HAND, OFF_HAND
}
