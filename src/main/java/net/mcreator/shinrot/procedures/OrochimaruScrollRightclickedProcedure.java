/*
 * Handles a right-click on the Orochimaru scroll. It charges 30 Points and gives the player a
 * random reward, but only when Points and kinjutsu are both at least 30. A roll from 1 to 100
 * picks a rarity tier: 1–60, 61–90, 91–99, or exactly 100. A second roll picks an item within the
 * tier, and a 100 sets the hashirama_dna flag instead. The player capability is read through
 * orElse with a fresh default, but it is written only through ifPresent, and each write is synced
 * straight away. After any successful use, one scroll is taken from the player's inventory.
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
import net.minecraft.world.level.ItemLike;
import net.minecraftforge.items.ItemHandlerHelper;

public class OrochimaruScrollRightclickedProcedure {
	/**
	 * A null entity returns at once and changes nothing. A non-player entity can still pass both
	 * checks and pay the points, but every item grant and the scroll removal below need a Player.
	 */
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		// Chance chooses the rarity tier and sChance the item inside it. STAT holds the kinjutsu
		// value that must reach statAMT.
		double Chance = 0;
		double sChance = 0;
		double STAT = 0;
		double statAMT = 0;
		// The points check comes first, so a player short on points sees the points message even
		// when kinjutsu is also too low.
		if (((entity.getCapability(ShinrotModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ShinrotModVariables.PlayerVariables())).Points) >= 30) {
			statAMT = 30;
			// The kinjutsu threshold is the same 30 as the point cost, but the stat is only
			// compared, never spent.
			STAT = (entity.getCapability(ShinrotModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ShinrotModVariables.PlayerVariables())).kinjutsu;
			if (STAT >= statAMT) {
				{
					// Points are deducted before any roll, so the cost is paid whatever the
					// outcome. For example, 45 Points become 15.
					double _setval = ((entity.getCapability(ShinrotModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ShinrotModVariables.PlayerVariables())).Points) - 30;
					entity.getCapability(ShinrotModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.Points = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
				// This draws a whole number from 1 to 100 inclusive. The four tiers below are
				// disjoint ranges, so exactly one of them runs: 60%, 30%, 9% and 1%.
				Chance = Mth.m_216271_(RandomSource.m_216327_(), 1, 100);
				// Common tier: five items, each with a 60% / 5 = 12% overall chance.
				if (Chance <= 60) {
					sChance = Mth.m_216271_(RandomSource.m_216327_(), 1, 5);
					if (sChance == 1) {
						// Each grant builds a new stack with its count set to 1 and hands it to
						// ItemHandlerHelper.giveItemToPlayer rather than writing to a slot
						// directly.
						if (entity instanceof Player _player) {
							ItemStack _setstack = new ItemStack(ShinrotModItems.LIGHTNING_SKILL_LEARNER.get());
							_setstack.m_41764_(1);
							ItemHandlerHelper.giveItemToPlayer(_player, _setstack);
						}
					}
					if (sChance == 2) {
						if (entity instanceof Player _player) {
							ItemStack _setstack = new ItemStack(ShinrotModItems.FIRE_SKILL_LEARNER.get());
							_setstack.m_41764_(1);
							ItemHandlerHelper.giveItemToPlayer(_player, _setstack);
						}
					}
					if (sChance == 3) {
						if (entity instanceof Player _player) {
							ItemStack _setstack = new ItemStack(ShinrotModItems.EARTH_SCROLL.get());
							_setstack.m_41764_(1);
							ItemHandlerHelper.giveItemToPlayer(_player, _setstack);
						}
					}
					if (sChance == 4) {
						if (entity instanceof Player _player) {
							ItemStack _setstack = new ItemStack(ShinrotModItems.WATER_SCROLL.get());
							_setstack.m_41764_(1);
							ItemHandlerHelper.giveItemToPlayer(_player, _setstack);
						}
					}
					if (sChance == 5) {
						if (entity instanceof Player _player) {
							ItemStack _setstack = new ItemStack(ShinrotModItems.WIND_SCROLL.get());
							_setstack.m_41764_(1);
							ItemHandlerHelper.giveItemToPlayer(_player, _setstack);
						}
					}
				}
				// Uncommon tier (rolls 61–90): eight items, each with a 30% / 8 = 3.75% overall
				// chance.
				if (Chance > 60 && Chance <= 90) {
					sChance = Mth.m_216271_(RandomSource.m_216327_(), 1, 8);
					if (sChance == 1) {
						if (entity instanceof Player _player) {
							ItemStack _setstack = new ItemStack(ShinrotModItems.CRYSTAL_SKILL_LEARNER.get());
							_setstack.m_41764_(1);
							ItemHandlerHelper.giveItemToPlayer(_player, _setstack);
						}
					}
					if (sChance == 2) {
						if (entity instanceof Player _player) {
							ItemStack _setstack = new ItemStack(ShinrotModItems.WOOD_SKILL_LEARNER.get());
							_setstack.m_41764_(1);
							ItemHandlerHelper.giveItemToPlayer(_player, _setstack);
						}
					}
					if (sChance == 3) {
						if (entity instanceof Player _player) {
							ItemStack _setstack = new ItemStack(ShinrotModItems.CLAY_SKILL_LEARNER.get());
							_setstack.m_41764_(1);
							ItemHandlerHelper.giveItemToPlayer(_player, _setstack);
						}
					}
					if (sChance == 4) {
						if (entity instanceof Player _player) {
							ItemStack _setstack = new ItemStack(ShinrotModItems.BOIL_RELEASE_SCROLL.get());
							_setstack.m_41764_(1);
							ItemHandlerHelper.giveItemToPlayer(_player, _setstack);
						}
					}
					if (sChance == 5) {
						if (entity instanceof Player _player) {
							ItemStack _setstack = new ItemStack(ShinrotModItems.LAVA_SKILL_LEARNER.get());
							_setstack.m_41764_(1);
							ItemHandlerHelper.giveItemToPlayer(_player, _setstack);
						}
					}
					if (sChance == 6) {
						if (entity instanceof Player _player) {
							ItemStack _setstack = new ItemStack(ShinrotModItems.BUBBLE_SKILL_LEARNER.get());
							_setstack.m_41764_(1);
							ItemHandlerHelper.giveItemToPlayer(_player, _setstack);
						}
					}
					if (sChance == 7) {
						if (entity instanceof Player _player) {
							ItemStack _setstack = new ItemStack(ShinrotModItems.ICE_SKILL_LEARNER.get());
							_setstack.m_41764_(1);
							ItemHandlerHelper.giveItemToPlayer(_player, _setstack);
						}
					}
					if (sChance == 8) {
						if (entity instanceof Player _player) {
							ItemStack _setstack = new ItemStack(ShinrotModItems.SCORCH_SKILL_LEARNER.get());
							_setstack.m_41764_(1);
							ItemHandlerHelper.giveItemToPlayer(_player, _setstack);
						}
					}
				}
				// Rare tier (rolls 91–99): sixteen items, each with a 9% / 16 = 0.5625% overall
				// chance. The upper bound of 99 leaves a roll of 100 to the case below.
				if (Chance > 90 && Chance <= 99) {
					sChance = Mth.m_216271_(RandomSource.m_216327_(), 1, 16);
					if (sChance == 1) {
						if (entity instanceof Player _player) {
							ItemStack _setstack = new ItemStack(ShinrotModItems.BYAKUGAN_SKILL_LEARNER.get());
							_setstack.m_41764_(1);
							ItemHandlerHelper.giveItemToPlayer(_player, _setstack);
						}
					}
					if (sChance == 2) {
						if (entity instanceof Player _player) {
							ItemStack _setstack = new ItemStack(ShinrotModItems.SHARINGAN_SKILL_LEARNER.get());
							_setstack.m_41764_(1);
							ItemHandlerHelper.giveItemToPlayer(_player, _setstack);
						}
					}
					if (sChance == 3) {
						if (entity instanceof Player _player) {
							ItemStack _setstack = new ItemStack(ShinrotModItems.KETSURYUGAN_SKILL_LEARNER.get());
							_setstack.m_41764_(1);
							ItemHandlerHelper.giveItemToPlayer(_player, _setstack);
						}
					}
					if (sChance == 4) {
						if (entity instanceof Player _player) {
							ItemStack _setstack = new ItemStack(ShinrotModItems.SMOKE_SKILL_LEARNER.get());
							_setstack.m_41764_(1);
							ItemHandlerHelper.giveItemToPlayer(_player, _setstack);
						}
					}
					if (sChance == 5) {
						if (entity instanceof Player _player) {
							ItemStack _setstack = new ItemStack(ShinrotModItems.VINE_SKILL_LEARNER.get());
							_setstack.m_41764_(1);
							ItemHandlerHelper.giveItemToPlayer(_player, _setstack);
						}
					}
					if (sChance == 6) {
						if (entity instanceof Player _player) {
							ItemStack _setstack = new ItemStack(ShinrotModItems.SHADOW_SKILL_LEARNER.get());
							_setstack.m_41764_(1);
							ItemHandlerHelper.giveItemToPlayer(_player, _setstack);
						}
					}
					if (sChance == 7) {
						if (entity instanceof Player _player) {
							ItemStack _setstack = new ItemStack(ShinrotModItems.JASHIN_SKILL_LEARNER.get());
							_setstack.m_41764_(1);
							ItemHandlerHelper.giveItemToPlayer(_player, _setstack);
						}
					}
					if (sChance == 8) {
						if (entity instanceof Player _player) {
							ItemStack _setstack = new ItemStack(ShinrotModItems.FUMA_SKILL_LEARNER.get());
							_setstack.m_41764_(1);
							ItemHandlerHelper.giveItemToPlayer(_player, _setstack);
						}
					}
					if (sChance == 9) {
						if (entity instanceof Player _player) {
							ItemStack _setstack = new ItemStack(ShinrotModItems.HOSHIGAKI_SKILL_LEARNER.get());
							_setstack.m_41764_(1);
							ItemHandlerHelper.giveItemToPlayer(_player, _setstack);
						}
					}
					if (sChance == 10) {
						if (entity instanceof Player _player) {
							ItemStack _setstack = new ItemStack(ShinrotModItems.KURAMA_SKILL_LEARNER.get());
							_setstack.m_41764_(1);
							ItemHandlerHelper.giveItemToPlayer(_player, _setstack);
						}
					}
					if (sChance == 11) {
						if (entity instanceof Player _player) {
							ItemStack _setstack = new ItemStack(ShinrotModItems.NAMIKAZE_SKILL_LEARNER.get());
							_setstack.m_41764_(1);
							ItemHandlerHelper.giveItemToPlayer(_player, _setstack);
						}
					}
					if (sChance == 12) {
						if (entity instanceof Player _player) {
							ItemStack _setstack = new ItemStack(ShinrotModItems.UZUMAKI_SKILL_LEARNER.get());
							_setstack.m_41764_(1);
							ItemHandlerHelper.giveItemToPlayer(_player, _setstack);
						}
					}
					if (sChance == 13) {
						if (entity instanceof Player _player) {
							ItemStack _setstack = new ItemStack(ShinrotModItems.AKIMICHI_SKILL_LEARNER.get());
							_setstack.m_41764_(1);
							ItemHandlerHelper.giveItemToPlayer(_player, _setstack);
						}
					}
					if (sChance == 14) {
						if (entity instanceof Player _player) {
							ItemStack _setstack = new ItemStack(ShinrotModItems.ABURAME_SKILL_LEARNER.get());
							_setstack.m_41764_(1);
							ItemHandlerHelper.giveItemToPlayer(_player, _setstack);
						}
					}
					if (sChance == 15) {
						if (entity instanceof Player _player) {
							ItemStack _setstack = new ItemStack(ShinrotModItems.PUPPET_SKILL_LEARNER.get());
							_setstack.m_41764_(1);
							ItemHandlerHelper.giveItemToPlayer(_player, _setstack);
						}
					}
					if (sChance == 16) {
						if (entity instanceof Player _player) {
							ItemStack _setstack = new ItemStack(ShinrotModItems.INUZUKA_SKILL_LEARNER.get());
							_setstack.m_41764_(1);
							ItemHandlerHelper.giveItemToPlayer(_player, _setstack);
						}
					}
				}
				// A roll of 100 gives no item. It sends two chat lines and sets a flag instead.
				if (Chance == 100) {
					// The messages are sent only when the player's level is not client-side, so
					// each line reaches chat once.
					if (entity instanceof Player _player && !_player.f_19853_.m_5776_())
						_player.m_5661_(Component.m_237113_(("\u00A79 You opened the scroll and feel the memories of shinobis prior, Naruto, Hashirama, and Ashura")), false);
					if (entity instanceof Player _player && !_player.f_19853_.m_5776_())
						_player.m_5661_(Component.m_237113_(("\u00A71 You have been implanted with Ashuras dna!")), false);
					{
						// hashirama_dna is set to true and synced. If the flag is already true,
						// the write changes nothing, but the points are still spent.
						boolean _setval = true;
						entity.getCapability(ShinrotModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							capability.hashirama_dna = _setval;
							capability.syncPlayerVariables(entity);
						});
					}
				}
				// This runs after whichever tier was rolled, so every use that passes both checks
				// uses up a scroll.
				if (entity instanceof Player _player) {
					ItemStack _stktoremove = new ItemStack(ShinrotModItems.OROCHIMARU_SCROLL.get());
					// The predicate compares only the item type, so any scroll stack matches
					// whatever its other data. The count of 1 removes a single scroll even from a
					// larger stack.
					_player.m_150109_().m_36022_(p -> _stktoremove.m_41720_() == p.m_41720_(), (int) (1), _player.f_36095_.m_39730_());
				}
			} else {
				// On a failed stat check, nothing is deducted and the scroll is kept.
				if (entity instanceof Player _player && !_player.f_19853_.m_5776_())
					_player.m_5661_(Component.m_237113_(("You do not meet the stat requirements")), false);
			}
		} else {
			// On a failed points check, no stat is read, no points change and the scroll stays.
			if (entity instanceof Player _player && !_player.f_19853_.m_5776_())
				_player.m_5661_(Component.m_237113_(("You need 30 points!")), false);
		}
	}
}
