/*
 * Sells a random reward for 50 money. If the player's money covers the price, it is reduced by 50
 * and a number from 1 to 12 picks one of twelve item types. That item is handed over through
 * ItemHandlerHelper.giveItemToPlayer. Otherwise the player gets a chat message with the price and
 * nothing changes. Each outcome has the same weight, and outcome 4 passes a count of 10 where
 * every other outcome passes 1.
 */
package net.mcreator.shinrot.procedures;

import net.mcreator.shinrot.init.ShinrotModItems;
import net.mcreator.shinrot.network.ShinrotModVariables;
import net.minecraft.network.chat.Component;
import net.minecraft.util.Mth;
import net.minecraft.util.RandomSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.items.ItemHandlerHelper;

public class TradingEpicProcedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		// Both locals start at 0 and are overwritten before use; rdm is a double, so the equality
		// tests below compare the whole-number result exactly.
		double moneyREQ = 0;
		double rdm = 0;
		moneyREQ = 50;
		// The check is inclusive, so a player with exactly 50 can buy and is left with 0.
		if ((entity.getCapability(ShinrotModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ShinrotModVariables.PlayerVariables())).money >= moneyREQ) {
			{
				// The read falls back to a fresh PlayerVariables through orElse, while the write
				// goes through ifPresent, so without the capability nothing is deducted. The new
				// value is held in a local because the lambda can only capture effectively final
				// values.
				double _setval = (entity.getCapability(ShinrotModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ShinrotModVariables.PlayerVariables())).money - moneyREQ;
				entity.getCapability(ShinrotModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.money = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
			// Random reward, 1 to 12 inclusive
			rdm = Mth.m_216271_(RandomSource.m_216327_(), 1, 12);
			// Each branch builds a new stack of one item type and gives it only when the entity is
			// a Player; a non-Player entity still goes through the deduction above but gets no
			// item.
			if (rdm == 1) {
				if (entity instanceof Player _player) {
					ItemStack _setstack = new ItemStack(ShinrotModItems.GEDO_STATUE.get());
					_setstack.m_41764_(1);
					ItemHandlerHelper.giveItemToPlayer(_player, _setstack);
				}
			} else if (rdm == 2) {
				if (entity instanceof Player _player) {
					ItemStack _setstack = new ItemStack(ShinrotModItems.SAKE.get());
					_setstack.m_41764_(1);
					ItemHandlerHelper.giveItemToPlayer(_player, _setstack);
				}
			} else if (rdm == 3) {
				if (entity instanceof Player _player) {
					ItemStack _setstack = new ItemStack(ShinrotModItems.ZERO_TAILED_DNA.get());
					_setstack.m_41764_(1);
					ItemHandlerHelper.giveItemToPlayer(_player, _setstack);
				}
			} else if (rdm == 4) {
				if (entity instanceof Player _player) {
					ItemStack _setstack = new ItemStack(ShinrotModItems.KUNAI.get());
					// The only branch that passes 10 instead of 1.
					_setstack.m_41764_(10);
					ItemHandlerHelper.giveItemToPlayer(_player, _setstack);
				}
			} else if (rdm == 5) {
				if (entity instanceof Player _player) {
					ItemStack _setstack = new ItemStack(ShinrotModItems.OROCHIMARU_SUMMONING.get());
					_setstack.m_41764_(1);
					ItemHandlerHelper.giveItemToPlayer(_player, _setstack);
				}
			} else if (rdm == 6) {
				if (entity instanceof Player _player) {
					ItemStack _setstack = new ItemStack(ShinrotModItems.EIGHT_TRIGRAMS_SEALING_JUTSU.get());
					_setstack.m_41764_(1);
					ItemHandlerHelper.giveItemToPlayer(_player, _setstack);
				}
			} else if (rdm == 7) {
				if (entity instanceof Player _player) {
					ItemStack _setstack = new ItemStack(ShinrotModItems.TOBI_SUMMON.get());
					_setstack.m_41764_(1);
					ItemHandlerHelper.giveItemToPlayer(_player, _setstack);
				}
			} else if (rdm == 8) {
				if (entity instanceof Player _player) {
					ItemStack _setstack = new ItemStack(ShinrotModItems.CROW.get());
					_setstack.m_41764_(1);
					ItemHandlerHelper.giveItemToPlayer(_player, _setstack);
				}
			} else if (rdm == 9) {
				if (entity instanceof Player _player) {
					ItemStack _setstack = new ItemStack(ShinrotModItems.DANZO_SUMMON.get());
					_setstack.m_41764_(1);
					ItemHandlerHelper.giveItemToPlayer(_player, _setstack);
				}
			} else if (rdm == 10) {
				if (entity instanceof Player _player) {
					ItemStack _setstack = new ItemStack(ShinrotModItems.ITACHI_SUMMON.get());
					_setstack.m_41764_(1);
					ItemHandlerHelper.giveItemToPlayer(_player, _setstack);
				}
			} else if (rdm == 11) {
				if (entity instanceof Player _player) {
					ItemStack _setstack = new ItemStack(ShinrotModItems.TONERI_SUMMON.get());
					_setstack.m_41764_(1);
					ItemHandlerHelper.giveItemToPlayer(_player, _setstack);
				}
			} else if (rdm == 12) {
				if (entity instanceof Player _player) {
					ItemStack _setstack = new ItemStack(ShinrotModItems.ZETSUFICATION_JUTSU.get());
					_setstack.m_41764_(1);
					ItemHandlerHelper.giveItemToPlayer(_player, _setstack);
				}
			}
		} else {
			// moneyREQ is a double, so the message reads You need 50.0 yen.
			if (entity instanceof Player _player && !_player.f_19853_.m_5776_())
				_player.m_5661_(Component.m_237113_(("You need " + moneyREQ + " yen for this purchase!")), false);
		}
	}
}
