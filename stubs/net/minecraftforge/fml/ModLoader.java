// Stand-in for Forge's ModLoader (host class): finds, constructs and sets up the mod as Forge's loading does, server and client side in one process.
package net.minecraftforge.fml;

import java.io.File;
import java.io.IOException;
import java.net.URISyntaxException;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.stream.Stream;

import net.minecraft.client.model.geom.ModelLayerLocation;
import net.minecraft.client.model.geom.ModelPart;
import net.minecraft.client.particle.ParticleProvider;
import net.minecraft.client.particle.SpriteSet;
import net.minecraft.client.renderer.entity.EntityRenderer;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.core.particles.ParticleType;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.ai.attributes.DefaultAttributes;
import net.minecraftforge.client.event.EntityRenderersEvent;
import net.minecraftforge.client.event.RegisterKeyMappingsEvent;
import net.minecraftforge.client.event.RegisterParticleProvidersEvent;
import net.minecraftforge.common.capabilities.RegisterCapabilitiesEvent;
import net.minecraftforge.event.entity.EntityAttributeCreationEvent;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLClientSetupEvent;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.fml.event.lifecycle.ParallelDispatchEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.IForgeRegistry;
import net.minecraftforge.registries.RegisterEvent;

public class ModLoader {
	public static Object mod;
	public static final List<Class<?>> modClasses = new ArrayList<>();
	public static final List<Class<?>> subscribers = new ArrayList<>();
	public static RegisterKeyMappingsEvent keyMappings;
	public static EntityRenderersEvent.RegisterLayerDefinitions layers;
	public static EntityRenderersEvent.RegisterRenderers rendererProviders;
	public static final Map<EntityType<?>, EntityRenderer<?>> renderers = new LinkedHashMap<>();
	public static final Map<ModelLayerLocation, ModelPart> models = new LinkedHashMap<>();
	public static final Map<ParticleType<?>, ParticleProvider<?>> particles = new LinkedHashMap<>();

	// once per process
	public static synchronized void load() {
		if (mod != null)
			return;
		try {
			ClassLoader loader = Thread.currentThread().getContextClassLoader();
			List<String> names = new ArrayList<>();
			Class<?> modClass = null;
			// Only file-system class path roots are searched and the last class marked with Mod
			// wins; Forge reads each mod's metadata and loads many mods.
			for (URL root : Collections.list(loader.getResources(""))) {
				if (!root.getProtocol().equals("file"))
					continue;
				Path dir = Path.of(root.toURI());
				try (Stream<Path> files = Files.walk(dir)) {
					for (Path file : files.filter(f -> f.toString().endsWith(".class")).toList()) {
						String name = dir.relativize(file).toString().replace(File.separatorChar, '.').replaceAll("\\.class$", "");
						names.add(name);
						if (new String(Files.readAllBytes(file), StandardCharsets.ISO_8859_1).contains("Lnet/minecraftforge/fml/common/Mod;") && Class.forName(name, false, loader).isAnnotationPresent(Mod.class))
							modClass = Class.forName(name, false, loader);
					}
				}
			}
			String packagePrefix = modClass.getPackageName() + ".";
			for (String name : names)
				if (name.startsWith(packagePrefix))
					modClasses.add(Class.forName(name, false, loader));
			mod = modClass.getConstructor().newInstance();
			for (Class<?> cls : modClasses) {
				Mod.EventBusSubscriber subscriber = cls.getAnnotation(Mod.EventBusSubscriber.class);
				if (subscriber != null) {
					// Dist and mod id are ignored, so client-only subscribers register too, unlike
					// Forge.
					subscriber.bus().bus().register(cls);
					subscribers.add(cls);
				}
			}
		} catch (ReflectiveOperationException | IOException | URISyntaxException e) {
			throw new IllegalStateException("cannot load the mod", e);
		}
		IEventBus bus = FMLJavaModLoadingContext.get().getModEventBus();
		// RegisterEvent goes out only for these seven registries, in this order; Forge posts it
		// for every registry.
		for (IForgeRegistry<?> registry : List.of(ForgeRegistries.BLOCKS, ForgeRegistries.ITEMS, ForgeRegistries.ENTITY_TYPES, ForgeRegistries.MOB_EFFECTS, ForgeRegistries.PARTICLE_TYPES, ForgeRegistries.MENU_TYPES, ForgeRegistries.FEATURES))
			bus.post(new RegisterEvent(registry));
		bus.post(new EntityAttributeCreationEvent(DefaultAttributes.SUPPLIERS));
		bus.post(new RegisterCapabilitiesEvent());
		// Setup events run on this thread, one after another; Forge dispatches them to mods in
		// parallel.
		for (ParallelDispatchEvent setup : List.of(new FMLCommonSetupEvent(), new FMLClientSetupEvent())) {
			bus.post(setup);
			setup.runQueuedWork();
		}
		bus.post(keyMappings = new RegisterKeyMappingsEvent());
		bus.post(layers = new EntityRenderersEvent.RegisterLayerDefinitions());
		bus.post(rendererProviders = new EntityRenderersEvent.RegisterRenderers());
		EntityRendererProvider.Context context = new EntityRendererProvider.Context(layers.layers);
		// Renderers and models are built once, right away; Minecraft builds them on each resource
		// reload.
		rendererProviders.renderers.forEach((type, provider) -> renderers.put(type, provider.m_174009_(context)));
		layers.layers.forEach((location, definition) -> models.put(location, definition.get().m_171564_()));
		RegisterParticleProvidersEvent particleProviders = new RegisterParticleProvidersEvent();
		bus.post(particleProviders);
		particleProviders.providers.forEach((type, registration) -> particles.put(type, registration.m_107419_(new SpriteSet() {
		})));
	}
}
