// Stand-in for Minecraft's ServerFunctionManager (host class), written from its callers.
package net.minecraft.server;

import java.util.Optional;

import net.minecraft.commands.CommandFunction;
import net.minecraft.commands.CommandSourceStack;
import net.minecraft.resources.ResourceLocation;

public class ServerFunctionManager {
	public Optional<CommandFunction> m_136118_(ResourceLocation id) {
		return Optional.empty();
	}

	public int m_136112_(CommandFunction function, CommandSourceStack source) {
		return 0;
	}
}
