/*
 * Bootstraps the mod and owns two pieces of shared state used by the rest of the code. The
 * constructor subscribes this instance to the Forge event bus and attaches each content registry
 * to the mod event bus. The static network channel lets other code register message types, each
 * getting the next sequential ID. queueServerWork adds delayed actions to a concurrent queue, and
 * the server tick handler counts them down and runs those that are due. A client-only nested
 * subscriber registers a player animation layer factory during client setup.
 */
package net.mcreator.shinrot;

import dev.kosmx.playerAnim.api.layered.ModifierLayer;
import dev.kosmx.playerAnim.minecraftApi.PlayerAnimationFactory;

import java.util.AbstractMap;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.concurrent.ConcurrentLinkedQueue;
import java.util.function.BiConsumer;
import java.util.function.Function;
import java.util.function.Supplier;

import net.mcreator.shinrot.init.ShinrotModBlocks;
import net.mcreator.shinrot.init.ShinrotModEntities;
import net.mcreator.shinrot.init.ShinrotModFeatures;
import net.mcreator.shinrot.init.ShinrotModItems;
import net.mcreator.shinrot.init.ShinrotModMenus;
import net.mcreator.shinrot.init.ShinrotModMobEffects;
import net.mcreator.shinrot.init.ShinrotModParticleTypes;
import net.mcreator.shinrot.init.ShinrotModTabs;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.resources.ResourceLocation;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLClientSetupEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.network.NetworkEvent;
import net.minecraftforge.network.NetworkRegistry;
import net.minecraftforge.network.simple.SimpleChannel;

@Mod("shinrot")
public class ShinrotMod {
	public static final String MODID = "shinrot";

	public ShinrotMod() {
		// Registering this instance is what lets the non-static tick handler below receive server
		// tick events; without it, queued work would never run.
		MinecraftForge.EVENT_BUS.register(this);
		ShinrotModTabs.load();
		IEventBus bus = FMLJavaModLoadingContext.get().getModEventBus();
		// Each deferred registry has to be attached to the mod event bus here, during mod
		// construction, so its entries are created when the registry events fire.
		ShinrotModBlocks.REGISTRY.register(bus);
		ShinrotModItems.REGISTRY.register(bus);
		ShinrotModEntities.REGISTRY.register(bus);
		ShinrotModFeatures.REGISTRY.register(bus);
		ShinrotModMobEffects.REGISTRY.register(bus);
		ShinrotModParticleTypes.REGISTRY.register(bus);
		ShinrotModMenus.REGISTRY.register(bus);
	}

	private static final String PROTOCOL_VERSION = "1";
	/**
	 * Client and server accept each other only when both report the same protocol string, because
	 * both acceptance predicates compare against it with equals.
	 */
	public static final SimpleChannel PACKET_HANDLER = NetworkRegistry.newSimpleChannel(new ResourceLocation(MODID, MODID), () -> PROTOCOL_VERSION, PROTOCOL_VERSION::equals, PROTOCOL_VERSION::equals);
	/**
	 * Next message ID to hand out. Each registration uses the current value and then increments
	 * it, so IDs follow call order, and both sides must register messages in the same order to
	 * agree.
	 */
	private static int messageID = 0;

	public static <T> void addNetworkMessage(Class<T> messageType, BiConsumer<T, FriendlyByteBuf> encoder, Function<FriendlyByteBuf, T> decoder, BiConsumer<T, Supplier<NetworkEvent.Context>> messageConsumer) {
		PACKET_HANDLER.registerMessage(messageID, messageType, encoder, decoder, messageConsumer);
		messageID++;
	}

	/**
	 * Each entry pairs an action with its remaining tick count. A concurrent queue lets entries be
	 * added, even from inside a running action, without breaking the iteration in the tick
	 * handler.
	 */
	private static final Collection<AbstractMap.SimpleEntry<Runnable, Integer>> workQueue = new ConcurrentLinkedQueue<>();

	/**
	 * The tick value is the number of server ticks to wait: an entry queued with 3 runs at the end
	 * of the third tick after queueing. A value of 0 or below is decremented past 0 before it is
	 * compared, so it never equals 0 and is never run.
	 */
	public static void queueServerWork(int tick, Runnable action) {
		workQueue.add(new AbstractMap.SimpleEntry<>(action, tick));
	}

	@SubscribeEvent
	public void tick(TickEvent.ServerTickEvent event) {
		// Work is processed only in the END phase, so each entry loses exactly one per server
		// tick.
		if (event.phase == TickEvent.Phase.END) {
			// Due actions are collected first and run only after the countdown pass. Work queued
			// by a running action is therefore not decremented in the same tick.
			List<AbstractMap.SimpleEntry<Runnable, Integer>> actions = new ArrayList<>();
			workQueue.forEach(work -> {
				work.setValue(work.getValue() - 1);
				if (work.getValue() == 0)
					actions.add(work);
			});
			actions.forEach(e -> e.getKey().run());
			// Entries are removed only after every due action has run.
			workQueue.removeAll(actions);
		}
	}

	/**
	 * Subscribes on the mod event bus and only on the physical client, so the animation library's
	 * client code is reached only there.
	 */
	@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD, value = Dist.CLIENT)
	public static class ClientModEvents {
		@SubscribeEvent
		public static void onClientSetup(FMLClientSetupEvent event) {
			// The factory lambda gives each player its own fresh, empty ModifierLayer under the
			// shinrot:player_animation id.
			PlayerAnimationFactory.ANIMATION_DATA_FACTORY.registerFactory(new ResourceLocation(MODID, "player_animation"), 42, player -> new ModifierLayer<>());
		}
	}
}
