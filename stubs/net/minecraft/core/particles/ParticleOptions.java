// Stand-in for Minecraft's ParticleOptions (host class), written from its callers.
package net.minecraft.core.particles;

public interface ParticleOptions {
}
