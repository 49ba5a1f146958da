// Stand-in for Minecraft's Abilities (host class), written from its callers.
package net.minecraft.world.entity.player;

public class Abilities {
}
