/*
 * Buys an OROCHIMARU_SCROLL item for 100 money. When the player's money is at least 100, it is
 * reduced by 100 and one scroll is given through ItemHandlerHelper.giveItemToPlayer; otherwise a
 * chat message names the price.
 */
package net.mcreator.shinrot.procedures;

import net.mcreator.shinrot.init.ShinrotModItems;
import net.mcreator.shinrot.network.ShinrotModVariables;
import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.items.ItemHandlerHelper;

public class TradingOroScrollProcedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		double moneyREQ = 0;
		moneyREQ = 100;
		// The check is inclusive, so exactly 100 passes and leaves 0.
		if ((entity.getCapability(ShinrotModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ShinrotModVariables.PlayerVariables())).money >= moneyREQ) {
			{
				// Held in a local because the lambda can only capture effectively final values;
				// 130 money leaves 30.
				double _setval = (entity.getCapability(ShinrotModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ShinrotModVariables.PlayerVariables())).money - moneyREQ;
				entity.getCapability(ShinrotModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.money = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
			if (entity instanceof Player _player) {
				ItemStack _setstack = new ItemStack(ShinrotModItems.OROCHIMARU_SCROLL.get());
				_setstack.m_41764_(1);
				ItemHandlerHelper.giveItemToPlayer(_player, _setstack);
			}
		} else {
			// The double price prints as 100.0 in the message.
			if (entity instanceof Player _player && !_player.f_19853_.m_5776_())
				_player.m_5661_(Component.m_237113_(("You need " + moneyREQ + " yen for this purchase!")), false);
		}
	}
}
