// Stand-in for Minecraft's MinecraftServer (host class), written from its callers.
package net.minecraft.server;

import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Queue;

import net.minecraft.commands.Commands;
import net.minecraft.resources.ResourceKey;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.level.Level;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.event.entity.player.PlayerEvent;
import net.minecraftforge.server.ServerLifecycleHooks;

public class MinecraftServer {
	private final Map<ResourceKey<Level>, ServerLevel> levels = new LinkedHashMap<>();
	public final List<ServerPlayer> players = new ArrayList<>();
	public final Queue<Runnable> received = new ArrayDeque<>();
	private final Commands commands = new Commands();
	private final ServerFunctionManager functions = new ServerFunctionManager();
	private final ServerAdvancementManager advancements = new ServerAdvancementManager();

	public MinecraftServer() {
		// Registers itself as the current server on construction, while Forge sets it only when
		// the server is about to start.
		ServerLifecycleHooks.currentServer = this;
		m_129880_(Level.f_46428_);
	}

	// the messages the client sent: handled at the start of each tick and, by the console, after each of the player's actions
	public void handleReceived() {
		for (Runnable message; (message = received.poll()) != null;)
			message.run();
	}

	public void tick() {
		handleReceived();
		MinecraftForge.EVENT_BUS.post(new TickEvent.ServerTickEvent(TickEvent.Phase.START, this));
		for (ServerLevel level : new ArrayList<>(levels.values()))
			level.tick();
		MinecraftForge.EVENT_BUS.post(new TickEvent.ServerTickEvent(TickEvent.Phase.END, this));
	}

	public ServerLevel m_129783_() {
		return m_129880_(Level.f_46428_);
	}

	public ServerLevel m_129880_(ResourceKey<Level> dimension) {
		// the three vanilla dimensions and those that a data file on the classpath defines (data/<namespace>/dimension/<path>.json); else null
		return levels.computeIfAbsent(dimension, key -> key == Level.f_46428_ || key == Level.f_46429_ || key == Level.f_46430_
				|| getClass().getResource("/data/" + key.location.m_135827_() + "/dimension/" + key.location.m_135815_() + ".json") != null ? new ServerLevel(this, key) : null);
	}

	public Commands m_129892_() {
		return commands;
	}

	public ServerFunctionManager m_129890_() {
		return functions;
	}

	public ServerAdvancementManager m_129889_() {
		return advancements;
	}

	public ServerPlayer login(String name) {
		ServerPlayer player = new ServerPlayer(this, m_129783_(), name);
		players.add(player);
		m_129783_().m_7967_(player);
		MinecraftForge.EVENT_BUS.post(new PlayerEvent.PlayerLoggedInEvent(player));
		return player;
	}

	public ServerPlayer respawn(ServerPlayer old) {
		old.m_146870_();
		old.f_19853_.entities.remove(old);
		ServerPlayer player = new ServerPlayer(this, m_129783_(), old.m_7755_().getString());
		MinecraftForge.EVENT_BUS.post(new PlayerEvent.Clone(player, old, true));
		players.set(players.indexOf(old), player);
		m_129783_().m_7967_(player);
		MinecraftForge.EVENT_BUS.post(new PlayerEvent.PlayerRespawnEvent(player, false));
		return player;
	}
}
