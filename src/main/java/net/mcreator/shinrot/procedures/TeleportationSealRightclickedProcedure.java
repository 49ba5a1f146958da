package net.mcreator.shinrot.procedures;

import net.mcreator.shinrot.network.ShinrotModVariables;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;

public class TeleportationSealRightclickedProcedure {
	public static void execute(Entity entity, ItemStack itemstack) {
		if (entity == null)
			return;
		double chakraSteal = 0;
		// An x of 0 means no seal position is stored yet
		if (itemstack.getOrCreateTag().getDouble("x") == 0) {
			itemstack.getOrCreateTag().putDouble("x", entity.getX());
			itemstack.getOrCreateTag().putDouble("y", entity.getY());
			itemstack.getOrCreateTag().putDouble("z", entity.getZ());
			if (entity instanceof Player _player && !_player.level.isClientSide())
				_player.displayClientMessage(Component.literal(("\u00A7eSeal set")), false);
		} else {
			chakraSteal = 100;
			if ((entity.getCapability(ShinrotModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.orElse(new ShinrotModVariables.PlayerVariables())).currentChakra >= chakraSteal) {
				{
					double _setval = (entity.getCapability(ShinrotModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.orElse(new ShinrotModVariables.PlayerVariables())).currentChakra - chakraSteal;
					entity.getCapability(ShinrotModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.currentChakra = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
				if (entity instanceof Player _player) {
					_player.getCooldowns().addCooldown(itemstack.getItem(), (int) (chakraSteal * 5));
				}
				{
					Entity _ent = entity;
					_ent.teleportTo(itemstack.getOrCreateTag().getDouble("x"), itemstack.getOrCreateTag().getDouble("y"), itemstack.getOrCreateTag().getDouble("z"));
					if (_ent instanceof ServerPlayer _serverPlayer)
						_serverPlayer.connection.teleport(itemstack.getOrCreateTag().getDouble("x"), itemstack.getOrCreateTag().getDouble("y"),
								itemstack.getOrCreateTag().getDouble("z"), _ent.getYRot(), _ent.getXRot());
				}
				itemstack.getOrCreateTag().putDouble("x", 0);
			} else {
				if (entity instanceof Player _player && !_player.level.isClientSide())
					_player.displayClientMessage(Component.literal(("You need " + chakraSteal + " " + "chakra to use this move!")), false);
			}
		}
	}
}
