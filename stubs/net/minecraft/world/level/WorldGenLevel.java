// Stand-in for Minecraft's WorldGenLevel (host class), written from its callers.
package net.minecraft.world.level;

public interface WorldGenLevel extends ServerLevelAccessor {
}
