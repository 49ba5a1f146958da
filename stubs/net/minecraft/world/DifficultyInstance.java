// Stand-in for Minecraft's DifficultyInstance (host class), written from its callers.
package net.minecraft.world;

public class DifficultyInstance {
}
