// Stand-in for Minecraft's CraftingContainer (host class), written from its callers.
package net.minecraft.world.inventory;

import net.minecraft.world.Container;

public class CraftingContainer implements Container {
}
