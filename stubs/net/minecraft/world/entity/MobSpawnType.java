// Stand-in for Minecraft's MobSpawnType (host class), written from its callers.
package net.minecraft.world.entity;

public enum MobSpawnType {
	NATURAL, SPAWN_EGG, MOB_SUMMONED, COMMAND
}
