// Stand-in for Minecraft's CommandSource (host class), written from its callers.
package net.minecraft.commands;

public interface CommandSource {
	CommandSource f_80164_ = new CommandSource() {
	};
}
