// Stand-in for Minecraft's CommandFunction (host class), written from its callers.
package net.minecraft.commands;

public class CommandFunction {
}
