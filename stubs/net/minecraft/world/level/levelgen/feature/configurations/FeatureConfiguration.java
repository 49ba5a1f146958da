// Stand-in for Minecraft's FeatureConfiguration (host class), written from its callers.
package net.minecraft.world.level.levelgen.feature.configurations;

public interface FeatureConfiguration {
}
