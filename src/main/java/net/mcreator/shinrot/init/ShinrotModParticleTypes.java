/*
 * Declares six simple particle types in the shinrot namespace through one DeferredRegister. Each
 * entry is created lazily by its supplier when the register fires.
 */
package net.mcreator.shinrot.init;

import net.minecraft.core.particles.ParticleType;
import net.minecraft.core.particles.SimpleParticleType;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class ShinrotModParticleTypes {
	public static final DeferredRegister<ParticleType<?>> REGISTRY = DeferredRegister.create(ForgeRegistries.PARTICLE_TYPES, "shinrot");
	/**
	 * The false argument, also used by the other four entries set to false, leaves the client's
	 * usual particle spawning limits in place for this type.
	 */
	public static final RegistryObject<SimpleParticleType> WOOD_BUDDHAPARTICLE = REGISTRY.register("wood_buddhaparticle", () -> new SimpleParticleType(false));
	public static final RegistryObject<SimpleParticleType> CURSE_MARK_PARTICLES = REGISTRY.register("curse_mark_particles", () -> new SimpleParticleType(false));
	public static final RegistryObject<SimpleParticleType> SAGE_PARTI = REGISTRY.register("sage_parti", () -> new SimpleParticleType(false));
	public static final RegistryObject<SimpleParticleType> AMATERASU_FX = REGISTRY.register("amaterasu_fx", () -> new SimpleParticleType(false));
	/**
	 * This is the only entry constructed with true, which lets its particles bypass the client's
	 * usual particle limiter.
	 */
	public static final RegistryObject<SimpleParticleType> PORTAL_PARTICLE = REGISTRY.register("portal_particle", () -> new SimpleParticleType(true));
	public static final RegistryObject<SimpleParticleType> AMATERASU_EFX = REGISTRY.register("amaterasu_efx", () -> new SimpleParticleType(false));
}
