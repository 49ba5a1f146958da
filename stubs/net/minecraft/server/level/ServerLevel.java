// Stand-in for Minecraft's ServerLevel (host class), written from its callers.
package net.minecraft.server.level;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.client.Minecraft;
import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.core.particles.ParticleOptions;
import net.minecraft.resources.ResourceKey;
import net.minecraft.server.MinecraftServer;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.WorldGenLevel;
import net.minecraft.world.level.storage.DimensionDataStorage;
import net.minecraft.world.level.levelgen.structure.templatesystem.StructureTemplateManager;

public class ServerLevel extends Level implements WorldGenLevel {
	private final MinecraftServer server;
	private final DimensionDataStorage dataStorage = new DimensionDataStorage();
	private final Map<Entity, Entity> onClient = new HashMap<>();

	public ServerLevel(MinecraftServer server, ResourceKey<Level> dimension) {
		super(dimension, false);
		this.server = server;
	}

	// as the add-entity packet: the client's level makes its own copy from the entity's type, with its id and position
	@Override
	public boolean m_7967_(Entity entity) {
		if (!super.m_7967_(entity))
			return false;
		ClientLevel client = Minecraft.m_91087_().f_91073_;
		if (client != null && client.m_46472_() == m_46472_() && !(entity instanceof Player)) {
			Entity copy = entity.m_6095_().m_20615_(client);
			copy.setId(entity.m_19879_());
			copy.m_7678_(entity.m_20185_(), entity.m_20186_(), entity.m_20189_(), entity.m_146908_(), entity.m_146909_());
			onClient.put(entity, copy);
			client.m_7967_(copy);
		}
		return true;
	}

	// the client's copies move and are removed as the server's entities do
	@Override
	public void tick() {
		super.tick();
		onClient.entrySet().removeIf(e -> {
			Entity entity = e.getKey(), copy = e.getValue();
			copy.m_7678_(entity.m_20185_(), entity.m_20186_(), entity.m_20189_(), entity.m_146908_(), entity.m_146909_());
			if (entities.contains(entity))
				return false;
			copy.m_146870_();
			return true;
		});
	}

	@Override
	public MinecraftServer m_7654_() {
		return server;
	}

	@Override
	public ServerLevel m_6018_() {
		return this;
	}

	/**
	 * Sends nothing and returns 0, while Minecraft sends particle packets to nearby players and
	 * returns how many received them.
	 */
	public <T extends ParticleOptions> int m_8767_(T particle, double x, double y, double z, int count, double dx, double dy, double dz, double speed) {
		return 0;
	}

	public DimensionDataStorage m_8895_() {
		return dataStorage;
	}

	/**
	 * Makes a new manager on each call; Minecraft returns the server's shared one.
	 */
	public StructureTemplateManager m_215082_() {
		return new StructureTemplateManager();
	}
}
