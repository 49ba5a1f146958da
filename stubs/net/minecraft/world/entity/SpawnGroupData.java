// Stand-in for Minecraft's SpawnGroupData (host class), written from its callers.
package net.minecraft.world.entity;

public interface SpawnGroupData {
}
