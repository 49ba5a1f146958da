// Stand-in for Minecraft's TooltipFlag (host class), written from its callers.
package net.minecraft.world.item;

public interface TooltipFlag {
}
