/*
 * Places and then uses a one-shot teleport seal stored on the item. The first click writes the
 * entity's x, y and z into the stack's tag. The next click needs 100 chakra: it deducts the
 * chakra, puts the item on a 500-tick cooldown, moves the entity back to the stored point and
 * resets x to 0, so the following click sets a new seal.
 */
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
		if (itemstack.m_41784_().m_128459_("x") == 0) {
			itemstack.m_41784_().m_128347_("x", entity.m_20185_());
			itemstack.m_41784_().m_128347_("y", entity.m_20186_());
			itemstack.m_41784_().m_128347_("z", entity.m_20189_());
			if (entity instanceof Player _player && !_player.f_19853_.m_5776_())
				_player.m_5661_(Component.m_237113_(("\u00A7eSeal set")), false);
		} else {
			// This is the chakra cost of the jump; the cooldown below is five times it, 500 ticks.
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
				// The cooldown is tied to the item type, so every stack of this item is blocked,
				// not just this one.
				if (entity instanceof Player _player) {
					_player.m_36335_().m_41524_(itemstack.m_41720_(), (int) (chakraSteal * 5));
				}
				{
					Entity _ent = entity;
					_ent.m_6021_(itemstack.m_41784_().m_128459_("x"), itemstack.m_41784_().m_128459_("y"), itemstack.m_41784_().m_128459_("z"));
					// A server player is also moved through its network connection, keeping its
					// current yaw and pitch.
					if (_ent instanceof ServerPlayer _serverPlayer)
						_serverPlayer.f_8906_.m_9774_(itemstack.m_41784_().m_128459_("x"), itemstack.m_41784_().m_128459_("y"),
								itemstack.m_41784_().m_128459_("z"), _ent.m_146908_(), _ent.m_146909_());
				}
				// Only x is reset; y and z remain but are overwritten when the next seal is set. A
				// seal placed at exactly x = 0 also reads as unset.
				itemstack.m_41784_().m_128347_("x", 0);
			} else {
				if (entity instanceof Player _player && !_player.f_19853_.m_5776_())
					_player.m_5661_(Component.m_237113_(("You need " + chakraSteal + " " + "chakra to use this move!")), false);
			}
		}
	}
}
