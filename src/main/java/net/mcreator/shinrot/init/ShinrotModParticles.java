/*
 * Connects the six custom particle types held in ShinrotModParticleTypes to the provider factory
 * of each matching particle class, so the client can create those particles. The class listens on
 * the mod event bus for the client distribution only, so none of this runs on a dedicated server.
 */
package net.mcreator.shinrot.init;

import net.mcreator.shinrot.client.particle.AmaterasuEFXParticle;
import net.mcreator.shinrot.client.particle.AmaterasuFXParticle;
import net.mcreator.shinrot.client.particle.CurseMarkParticlesParticle;
import net.mcreator.shinrot.client.particle.PortalParticleParticle;
import net.mcreator.shinrot.client.particle.SagePartiParticle;
import net.mcreator.shinrot.client.particle.WoodBuddhaparticleParticle;
import net.minecraft.core.particles.ParticleType;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.RegisterParticleProvidersEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD, value = Dist.CLIENT)
public class ShinrotModParticles {
	@SubscribeEvent
	public static void registerParticles(RegisterParticleProvidersEvent event) {
		// Each get() looks up the registry entry when the event fires. The cast to the raw
		// ParticleType lets the provider method reference go to event.register without matching
		// generic parameters. Adding a particle means adding one more line of this form.
		event.register((ParticleType) ShinrotModParticleTypes.WOOD_BUDDHAPARTICLE.get(), WoodBuddhaparticleParticle::provider);
		event.register((ParticleType) ShinrotModParticleTypes.CURSE_MARK_PARTICLES.get(), CurseMarkParticlesParticle::provider);
		event.register((ParticleType) ShinrotModParticleTypes.SAGE_PARTI.get(), SagePartiParticle::provider);
		event.register((ParticleType) ShinrotModParticleTypes.AMATERASU_FX.get(), AmaterasuFXParticle::provider);
		event.register((ParticleType) ShinrotModParticleTypes.PORTAL_PARTICLE.get(), PortalParticleParticle::provider);
		event.register((ParticleType) ShinrotModParticleTypes.AMATERASU_EFX.get(), AmaterasuEFXParticle::provider);
	}
}
