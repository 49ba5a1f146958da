package net.mcreator.shinrot.procedures;

import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;

public class KamuiIntangibilityJutsuRightclickedProcedure {
	public static void execute(Entity entity, ItemStack itemstack) {
		if (entity == null)
			return;
		if (itemstack.getOrCreateTag().getBoolean("toggle")) {
			itemstack.getOrCreateTag().putBoolean("toggle", false);
			if (entity instanceof Player _player && !_player.level.isClientSide())
				_player.displayClientMessage(Component.literal("Kamui Deactivated"), false);
		} else if (!itemstack.getOrCreateTag().getBoolean("toggle")) {
			itemstack.getOrCreateTag().putBoolean("toggle", true);
			if (entity instanceof Player _player && !_player.level.isClientSide())
				_player.displayClientMessage(Component.literal("Kamui Activated"), false);
		}
	}
}
