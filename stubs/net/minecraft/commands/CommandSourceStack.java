// Stand-in for Minecraft's CommandSourceStack (host class), written from its callers.
package net.minecraft.commands;

import net.minecraft.network.chat.Component;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.phys.Vec2;
import net.minecraft.world.phys.Vec3;

public class CommandSourceStack {
	private final Entity entity;
	final boolean silent;

	public CommandSourceStack(CommandSource source, Vec3 position, Vec2 rotation, ServerLevel level, int permission, String textName, Component displayName, MinecraftServer server, Entity entity) {
		// Only the entity is kept here, while Minecraft's class stores every argument, such as the
		// level and permission.
		this(entity, false);
	}

	private CommandSourceStack(Entity entity, boolean silent) {
		this.entity = entity;
		this.silent = silent;
	}

	public CommandSourceStack m_81324_() {
		return new CommandSourceStack(entity, true);
	}

	public Entity m_81373_() {
		return entity;
	}
}
