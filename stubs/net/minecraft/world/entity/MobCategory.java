// Stand-in for Minecraft's MobCategory (host class), written from its callers.
package net.minecraft.world.entity;

public enum MobCategory {
	MONSTER, CREATURE, MISC
}
