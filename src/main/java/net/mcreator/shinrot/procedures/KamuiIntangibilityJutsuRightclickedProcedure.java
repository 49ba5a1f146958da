/*
 * Flips the boolean "toggle" in the clicked stack's data and reports the new state; a missing flag
 * reads as false, so the first click activates. KamuiIntangibilityJutsuItemInHandTickProcedure
 * reads this flag and clears it when its requirements fail.
 */
package net.mcreator.shinrot.procedures;

import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;

public class KamuiIntangibilityJutsuRightclickedProcedure {
	public static void execute(Entity entity, ItemStack itemstack) {
		if (entity == null)
			return;
		if (itemstack.m_41784_().m_128471_("toggle")) {
			itemstack.m_41784_().m_128379_("toggle", false);
			if (entity instanceof Player _player && !_player.f_19853_.m_5776_())
				_player.m_5661_(Component.m_237113_("Kamui Deactivated"), false);
		} else if (!itemstack.m_41784_().m_128471_("toggle")) {
			itemstack.m_41784_().m_128379_("toggle", true);
			if (entity instanceof Player _player && !_player.f_19853_.m_5776_())
				_player.m_5661_(Component.m_237113_("Kamui Activated"), false);
		}
	}
}
