/*
 * A client-only particle textured from a sprite set. The nested provider is the factory that
 * builds each instance and passes along the sprite set it was created with, so every particle from
 * one provider shares that set. The constructor sets a fixed f_107225_ value and applies the
 * sprite set.
 */
package net.mcreator.shinrot.client.particle;

import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.client.particle.Particle;
import net.minecraft.client.particle.ParticleProvider;
import net.minecraft.client.particle.ParticleRenderType;
import net.minecraft.client.particle.SpriteSet;
import net.minecraft.client.particle.TextureSheetParticle;
import net.minecraft.core.particles.SimpleParticleType;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;

@OnlyIn(Dist.CLIENT)
public class AmaterasuEFXParticle extends TextureSheetParticle {
	/**
	 * Static factory, so registration code can build a provider from a sprite set with a method
	 * reference.
	 */
	public static AmaterasuEFXParticleProvider provider(SpriteSet spriteSet) {
		return new AmaterasuEFXParticleProvider(spriteSet);
	}

	public static class AmaterasuEFXParticleProvider implements ParticleProvider<SimpleParticleType> {
		private final SpriteSet spriteSet;

		public AmaterasuEFXParticleProvider(SpriteSet spriteSet) {
			this.spriteSet = spriteSet;
		}

		/**
		 * The speed arguments are forwarded, but the constructor hands only the position to the
		 * superclass.
		 */
		public Particle m_6966_(SimpleParticleType typeIn, ClientLevel worldIn, double x, double y, double z, double xSpeed, double ySpeed, double zSpeed) {
			return new AmaterasuEFXParticle(worldIn, x, y, z, xSpeed, ySpeed, zSpeed, this.spriteSet);
		}
	}

	protected AmaterasuEFXParticle(ClientLevel world, double x, double y, double z, double vx, double vy, double vz, SpriteSet spriteSet) {
		super(world, x, y, z);
		this.f_107225_ = 7;
		// The provider's sprite set is applied once, during construction.
		this.m_108335_(spriteSet);
	}

	@Override
	public ParticleRenderType m_7556_() {
		return ParticleRenderType.f_107430_;
	}
}
