// Stand-in for Minecraft's InventoryScreen (host class), written from its callers.
package net.minecraft.client.gui.screens.inventory;

import net.minecraft.client.Minecraft;
import net.minecraft.world.entity.LivingEntity;

public class InventoryScreen {
	public static void renderEntityInInventoryRaw(int x, int y, int scale, float angleXComponent, float angleYComponent, LivingEntity entity) {
		Minecraft.m_91087_().f_91062_.drawn.add("entity " + entity);
	}
}
