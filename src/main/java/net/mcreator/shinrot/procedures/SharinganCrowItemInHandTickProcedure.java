/*
 * Runs each tick while the sharingan crow item is held, showing the player the stack's "uses"
 * count out of a fixed 3.
 */
package net.mcreator.shinrot.procedures;

import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;

public class SharinganCrowItemInHandTickProcedure {
	public static void execute(Entity entity, ItemStack itemstack) {
		if (entity == null)
			return;
		// The true flag shows the text above the hotbar rather than in chat. The double prints as
		// "2.0 / 3", and a stack without the tag shows "0.0 / 3".
		if (entity instanceof Player _player && !_player.f_19853_.m_5776_())
			_player.m_5661_(Component.m_237113_("Uses left: " + itemstack.m_41784_().m_128459_("uses") + " / 3"), true);
	}
}
