// Stand-in for Minecraft's ParticleRenderType (host class), written from its callers.
package net.minecraft.client.particle;

public interface ParticleRenderType {
	ParticleRenderType f_107430_ = new ParticleRenderType() {
	};
}
