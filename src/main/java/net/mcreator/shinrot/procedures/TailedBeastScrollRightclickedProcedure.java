/*
 * Consumes a tailed beast scroll to grant one of nine tailed-spirit items chosen at random. The
 * player's kinjutsu stat must reach 50; otherwise only a refusal message is sent and no scroll is
 * removed. On success one scroll is taken from the inventory, the rolled number is announced in
 * chat, and the matching spirit item is given.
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

public class TailedBeastScrollRightclickedProcedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		// TB holds the rolled spirit number, statAMT is the kinjutsu threshold and STAT is the
		// player's current kinjutsu.
		double TB = 0;
		double statAMT = 0;
		double STAT = 0;
		statAMT = 50;
		// When the capability is absent, kinjutsu is read from a new PlayerVariables object
		// instead.
		STAT = (entity.getCapability(ShinrotModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new ShinrotModVariables.PlayerVariables())).kinjutsu;
		if (STAT >= statAMT) {
			// The bounds are inclusive, so TB is a whole number from 1 to 9 and exactly one of the
			// nine checks below matches. A new RandomSource is created on every click.
			TB = Mth.m_216271_(RandomSource.m_216327_(), 1, 9);
			if (entity instanceof Player _player) {
				ItemStack _stktoremove = new ItemStack(ShinrotModItems.TAILED_BEAST_SCROLL.get());
				// Removes at most one item whose type equals the scroll's, searching the inventory
				// together with the crafting slots.
				_player.m_150109_().m_36022_(p -> _stktoremove.m_41720_() == p.m_41720_(), (int) 1, _player.f_36095_.m_39730_());
			}
			// The announcement is sent before the reward is given, and only when the player's
			// level is not client-side.
			if (entity instanceof Player _player && !_player.f_19853_.m_5776_())
				_player.m_5661_(Component.m_237113_(
						("You got the" + " " + TB + " " + "tailed spirit")),
						false);
			// Each roll value maps to one spirit item; for example, TB = 4 gives
			// FOUR_TAILS_SPIRIT.
			if (TB == 1) {
				if (entity instanceof Player _player) {
					ItemStack _setstack = new ItemStack(ShinrotModItems.ONE_TAILS_SPIRIT.get());
					_setstack.m_41764_(1);
					ItemHandlerHelper.giveItemToPlayer(_player, _setstack);
				}
			}
			if (TB == 2) {
				if (entity instanceof Player _player) {
					ItemStack _setstack = new ItemStack(ShinrotModItems.TWO_TAILS_SPIRIT.get());
					_setstack.m_41764_(1);
					ItemHandlerHelper.giveItemToPlayer(_player, _setstack);
				}
			}
			if (TB == 3) {
				if (entity instanceof Player _player) {
					ItemStack _setstack = new ItemStack(ShinrotModItems.THREE_TAILS_SPIRIT.get());
					_setstack.m_41764_(1);
					ItemHandlerHelper.giveItemToPlayer(_player, _setstack);
				}
			}
			if (TB == 4) {
				if (entity instanceof Player _player) {
					ItemStack _setstack = new ItemStack(ShinrotModItems.FOUR_TAILS_SPIRIT.get());
					_setstack.m_41764_(1);
					ItemHandlerHelper.giveItemToPlayer(_player, _setstack);
				}
			}
			if (TB == 5) {
				if (entity instanceof Player _player) {
					ItemStack _setstack = new ItemStack(ShinrotModItems.FIVE_TAILS_SPIRIT.get());
					_setstack.m_41764_(1);
					ItemHandlerHelper.giveItemToPlayer(_player, _setstack);
				}
			}
			if (TB == 6) {
				if (entity instanceof Player _player) {
					ItemStack _setstack = new ItemStack(ShinrotModItems.SIX_TAILS_SPIRIT.get());
					_setstack.m_41764_(1);
					ItemHandlerHelper.giveItemToPlayer(_player, _setstack);
				}
			}
			if (TB == 7) {
				if (entity instanceof Player _player) {
					ItemStack _setstack = new ItemStack(ShinrotModItems.SEVEN_TAILS_SPIRIT.get());
					_setstack.m_41764_(1);
					ItemHandlerHelper.giveItemToPlayer(_player, _setstack);
				}
			}
			if (TB == 8) {
				if (entity instanceof Player _player) {
					ItemStack _setstack = new ItemStack(ShinrotModItems.EIGHT_TAILS_SPIRIT.get());
					_setstack.m_41764_(1);
					ItemHandlerHelper.giveItemToPlayer(_player, _setstack);
				}
			}
			if (TB == 9) {
				if (entity instanceof Player _player) {
					ItemStack _setstack = new ItemStack(ShinrotModItems.NINE_TAILS_SPIRIT.get());
					_setstack.m_41764_(1);
					ItemHandlerHelper.giveItemToPlayer(_player, _setstack);
				}
			}
		} else {
			// Failing the stat check keeps the scroll and grants nothing.
			if (entity instanceof Player _player && !_player.f_19853_.m_5776_())
				_player.m_5661_(Component.m_237113_("You do not meet the stat requirements"), false);
		}
	}
}
