/*
 * Moves a quest-line item through stages stored as a double under storylineProgress in the item's
 * own tag. Each right-click checks the requirement of the current stage. If it is met, the stage
 * goes up by one and the reward is given; otherwise a hint is sent. Only one stage is handled per
 * click, because the increment sits inside the branch that matched and the later else-if tests are
 * skipped. Stage 5 is terminal: it only reports that the rank is below the player. Rank, points,
 * chakra and tree-jump permission are read from and written to the player capability.
 */
package net.mcreator.shinrot.procedures;

import net.mcreator.shinrot.init.ShinrotModItems;
import net.mcreator.shinrot.network.ShinrotModVariables;
import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.ItemLike;
import net.minecraft.world.level.block.Blocks;
import net.minecraftforge.items.ItemHandlerHelper;

public class GeninQuestLineRightclickedProcedure {
	public static void execute(Entity entity, ItemStack itemstack) {
		if (entity == null)
			return;
		// This header is sent before every stage message. For any stored value other than 0
		// through 5, it is the only thing the player sees.
		if (entity instanceof Player _player && !_player.f_19853_.m_5776_())
			_player.m_5661_(Component.m_237113_("§3Questline: "), false);
		// A new item has no key yet, and a missing key reads as 0, so the quest starts here.
		if (itemstack.m_41784_().m_128459_("storylineProgress") == 0) {
			// Holding any one of these six blocks is enough. A non-player entity fails every test,
			// and it gets no hint either, because the messages also require a Player.
			if (entity instanceof Player _plrHasItem17 && _plrHasItem17.m_150109_().m_36063_(new ItemStack(Blocks.f_49999_)) || entity instanceof Player _plrHasItem18 && _plrHasItem18.m_150109_().m_36063_(new ItemStack(Blocks.f_50000_))
					|| entity instanceof Player _plrHasItem19 && _plrHasItem19.m_150109_().m_36063_(new ItemStack(Blocks.f_50001_)) || entity instanceof Player _plrHasItem20 && _plrHasItem20.m_150109_().m_36063_(new ItemStack(Blocks.f_50002_))
					|| entity instanceof Player _plrHasItem21 && _plrHasItem21.m_150109_().m_36063_(new ItemStack(Blocks.f_50003_)) || entity instanceof Player _plrHasItem22 && _plrHasItem22.m_150109_().m_36063_(new ItemStack(Blocks.f_50004_))) {
				// The new stage goes back into this same stack's tag, for example 0 becomes 1.
				// Progress travels with the item, not with the player.
				itemstack.m_41784_().m_128347_("storylineProgress", itemstack.m_41784_().m_128459_("storylineProgress") + 1);
				if (entity instanceof Player _player && !_player.f_19853_.m_5776_())
					_player.m_5661_(Component.m_237113_("Good job! Youve progressed to the next level!"), false);
				{
					// The Genin rank is granted on finishing the first stage, not the last one.
					final String _value = "Genin";
					entity.getCapability(ShinrotModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.rank = _value;
						capability.syncPlayerVariables(entity);
					});
				}
			} else {
				if (entity instanceof Player _player && !_player.f_19853_.m_5776_())
					_player.m_5661_(Component.m_237113_("The first step to becoming a good minecraft shinobi is getting a log"), false);
			}
		} else if (itemstack.m_41784_().m_128459_("storylineProgress") == 1) {
			// Holding any one of these sixteen blocks advances stage 1.
			if (entity instanceof Player _plrHasItem53 && _plrHasItem53.m_150109_().m_36063_(new ItemStack(Blocks.f_50066_)) || entity instanceof Player _plrHasItem54 && _plrHasItem54.m_150109_().m_36063_(new ItemStack(Blocks.f_50067_))
					|| entity instanceof Player _plrHasItem55 && _plrHasItem55.m_150109_().m_36063_(new ItemStack(Blocks.f_50068_)) || entity instanceof Player _plrHasItem56 && _plrHasItem56.m_150109_().m_36063_(new ItemStack(Blocks.f_50017_))
					|| entity instanceof Player _plrHasItem57 && _plrHasItem57.m_150109_().m_36063_(new ItemStack(Blocks.f_50018_)) || entity instanceof Player _plrHasItem58 && _plrHasItem58.m_150109_().m_36063_(new ItemStack(Blocks.f_50019_))
					|| entity instanceof Player _plrHasItem59 && _plrHasItem59.m_150109_().m_36063_(new ItemStack(Blocks.f_50020_)) || entity instanceof Player _plrHasItem60 && _plrHasItem60.m_150109_().m_36063_(new ItemStack(Blocks.f_50021_))
					|| entity instanceof Player _plrHasItem61 && _plrHasItem61.m_150109_().m_36063_(new ItemStack(Blocks.f_50022_)) || entity instanceof Player _plrHasItem62 && _plrHasItem62.m_150109_().m_36063_(new ItemStack(Blocks.f_50023_))
					|| entity instanceof Player _plrHasItem63 && _plrHasItem63.m_150109_().m_36063_(new ItemStack(Blocks.f_50024_)) || entity instanceof Player _plrHasItem64 && _plrHasItem64.m_150109_().m_36063_(new ItemStack(Blocks.f_50025_))
					|| entity instanceof Player _plrHasItem65 && _plrHasItem65.m_150109_().m_36063_(new ItemStack(Blocks.f_50026_)) || entity instanceof Player _plrHasItem66 && _plrHasItem66.m_150109_().m_36063_(new ItemStack(Blocks.f_50027_))
					|| entity instanceof Player _plrHasItem67 && _plrHasItem67.m_150109_().m_36063_(new ItemStack(Blocks.f_50028_)) || entity instanceof Player _plrHasItem68 && _plrHasItem68.m_150109_().m_36063_(new ItemStack(Blocks.f_50029_))) {
				itemstack.m_41784_().m_128347_("storylineProgress", itemstack.m_41784_().m_128459_("storylineProgress") + 1);
				if (entity instanceof Player _player && !_player.f_19853_.m_5776_())
					_player.m_5661_(Component.m_237113_("Good job! Youve progressed to the next level!"), false);
			} else {
				if (entity instanceof Player _player && !_player.f_19853_.m_5776_())
					_player.m_5661_(Component.m_237113_("The next step to becoming a shinobi is having a bed, go get a bed and come back when you have"), false);
			}
		} else if (itemstack.m_41784_().m_128459_("storylineProgress") == 2) {
			// The 45 is compared to maxChakra. If the capability is missing, the default
			// PlayerVariables value is used.
			if (entity.getCapability(ShinrotModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ShinrotModVariables.PlayerVariables()).maxChakra >= 45) {
				itemstack.m_41784_().m_128347_("storylineProgress", itemstack.m_41784_().m_128459_("storylineProgress") + 1);
				if (entity instanceof Player _player && !_player.f_19853_.m_5776_())
					_player.m_5661_(Component.m_237113_("Good job! Youve progressed to the next level!"), false);
				if (entity instanceof Player _player && !_player.f_19853_.m_5776_())
					_player.m_5661_(Component.m_237113_("Plus heres some points for the good work! You can save these, put them in stats, or get jutsu"), false);
				{
					// The points are read and then written back plus 5, so a player with 12 Points
					// ends with 17.
					final double _newSTAT = entity.getCapability(ShinrotModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ShinrotModVariables.PlayerVariables()).Points + 5;
					entity.getCapability(ShinrotModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.Points = _newSTAT;
						capability.syncPlayerVariables(entity);
					});
				}
			} else {
				if (entity instanceof Player _player && !_player.f_19853_.m_5776_())
					_player.m_5661_(Component.m_237113_(
							"To progress you will need to learn how to build chakra, to do this end the life of monster or other things till you level up and get points, then press M to open up the upgrade menu, once you have upgraded your chakra to at least 45(I know that seems like a lot but every shinobi naturally has level 30 chakra when born) come talk to me"),
							false);
				if (entity instanceof Player _player && !_player.f_19853_.m_5776_())
					_player.m_5661_(Component.m_237113_("By the way, remember that holding v will build up chakra ;)"), false);
			}
		} else if (itemstack.m_41784_().m_128459_("storylineProgress") == 3) {
			// Stage 3 checks for a single item in the inventory.
			if (entity instanceof Player _plrHasItem99 && _plrHasItem99.m_150109_().m_36063_(new ItemStack(Items.f_42583_))) {
				itemstack.m_41784_().m_128347_("storylineProgress", itemstack.m_41784_().m_128459_("storylineProgress") + 1);
				if (entity instanceof Player _player && !_player.f_19853_.m_5776_())
					_player.m_5661_(Component.m_237113_("Good job! Youve progressed to the next level!"), false);
				if (entity instanceof Player _player && !_player.f_19853_.m_5776_())
					_player.m_5661_(Component.m_237113_("Here are some kunai!"), false);
				// Forge's giveItemToPlayer puts the stack into the inventory and drops whatever
				// does not fit. Full inventories still receive the five kunai at the player's
				// feet.
				if (entity instanceof Player _player) {
					ItemStack _setstack = new ItemStack(ShinrotModItems.KUNAI.get());
					_setstack.m_41764_(5);
					ItemHandlerHelper.giveItemToPlayer(_player, _setstack);
				}
			} else {
				if (entity instanceof Player _player && !_player.f_19853_.m_5776_())
					_player.m_5661_(Component.m_237113_("To prove your value as a shinobi kill a zombie and bring back its flesh"), false);
			}
		} else if (itemstack.m_41784_().m_128459_("storylineProgress") == 4) {
			// Stage 4 requires ninjutsu of at least 10; a value of 9 gets the hint below.
			if (entity.getCapability(ShinrotModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ShinrotModVariables.PlayerVariables()).ninjutsu >= 10) {
				// Moving to 5 sends every later click on this item to the final branch, which only
				// reports the rank.
				itemstack.m_41784_().m_128347_("storylineProgress", itemstack.m_41784_().m_128459_("storylineProgress") + 1);
				if (entity instanceof Player _player && !_player.f_19853_.m_5776_())
					_player.m_5661_(Component.m_237113_("Good job! I cant wait to teach you as chunin now!"), false);
				{
					// Each capability field is written and synced in its own block. The tree-jump
					// flag is synced before the rank changes.
					final boolean _value = true;
					entity.getCapability(ShinrotModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.allowed_tree_jump = _value;
						capability.syncPlayerVariables(entity);
					});
				}
				{
					final String _value = "Chunin";
					entity.getCapability(ShinrotModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.rank = _value;
						capability.syncPlayerVariables(entity);
					});
				}
				// The chunin quest item is a new stack. Its own progress tag starts empty, so it
				// begins at its own first stage.
				if (entity instanceof Player _player) {
					ItemStack _setstack = new ItemStack(ShinrotModItems.CHUNIN_QUEST_LINE.get());
					_setstack.m_41764_(1);
					ItemHandlerHelper.giveItemToPlayer(_player, _setstack);
				}
			} else {
				if (entity instanceof Player _player && !_player.f_19853_.m_5776_())
					_player.m_5661_(
							Component.m_237113_("For your final mission as a genin increase your ninjutsu level to at least 10 and I can teach you how to jump on trees!"), false);
			}
		} else if (itemstack.m_41784_().m_128459_("storylineProgress") == 5) {
			// Nothing changes at this stage; the item stays at 5.
			if (entity instanceof Player _player && !_player.f_19853_.m_5776_())
				_player.m_5661_(Component.m_237113_("This rank is below you!"), false);
		}
	}
}
