/*
 * Turns a skill-learner item into an eight-step ladder of taijutsu moves. Each right click reads
 * the stack's learnerLevel tag and compares the player's taijutsu stat with a threshold of 25
 * times (learnerLevel + 1). On success it raises the tag by one and hands over that step's move
 * item. Progress lives on the item stack, not on the player, so the steps are cleared in order and
 * a fresh stack starts again at 0. Falling short only sends a chat message and leaves the tag as
 * it was.
 */
package net.mcreator.shinrot.procedures;

import net.mcreator.shinrot.init.ShinrotModItems;
import net.mcreator.shinrot.network.ShinrotModVariables;
import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.items.ItemHandlerHelper;

public class TaijutsuSkillLearnerRightclickedProcedure {
	/**
	 * Called with the clicking entity and the learner stack. A null entity ends the call before
	 * any tag is read or written.
	 */
	public static void execute(Entity entity, ItemStack itemstack) {
		if (entity == null)
			return;
		// A stack with no learnerLevel tag reads as 0, so a new learner begins at the first step.
		// The branches are chained with else-if, so only one step is checked per click.
		if ((itemstack.m_41784_().m_128459_("learnerLevel")) == 0) {
			// When the capability is absent, the check falls back to a new PlayerVariables object,
			// so such an entity is judged by that object's taijutsu value.
			if ((entity.getCapability(ShinrotModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.orElse(new ShinrotModVariables.PlayerVariables())).taijutsu >= 25) {
				// The level is raised before the item is given, so the next click moves on to the
				// following step even for a non-Player entity that receives nothing.
				itemstack.m_41784_().m_128347_("learnerLevel", (itemstack.m_41784_().m_128459_("learnerLevel")) + 1);
				if (entity instanceof Player _player) {
					ItemStack _setstack = new ItemStack(ShinrotModItems.LEAF_WHIRLWIND.get());
					_setstack.m_41764_(1);
					// giveItemToPlayer puts the move into the inventory and drops whatever does
					// not fit, so a full inventory still gets the reward.
					ItemHandlerHelper.giveItemToPlayer(_player, _setstack);
				}
			} else {
				// The refusal message is only sent when the player's level is not client-side, and
				// the tag is left unchanged so the same step can be retried.
				if (entity instanceof Player _player && !_player.f_19853_.m_5776_())
					_player.m_5661_(Component.m_237113_("You need taijutsu level" + " " + "25" + " " + "at least to learn this"), false);
			}
		} else if ((itemstack.m_41784_().m_128459_("learnerLevel")) == 1) {
			if ((entity.getCapability(ShinrotModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.orElse(new ShinrotModVariables.PlayerVariables())).taijutsu >= 50) {
				itemstack.m_41784_().m_128347_("learnerLevel", (itemstack.m_41784_().m_128459_("learnerLevel")) + 1);
				if (entity instanceof Player _player) {
					ItemStack _setstack = new ItemStack(ShinrotModItems.DYNAMIC_ENTRY.get());
					_setstack.m_41764_(1);
					ItemHandlerHelper.giveItemToPlayer(_player, _setstack);
				}
			} else {
				if (entity instanceof Player _player && !_player.f_19853_.m_5776_())
					_player.m_5661_(Component.m_237113_("You need taijutsu level" + " " + "50" + " " + "at least to learn this"), false);
			}
		} else if ((itemstack.m_41784_().m_128459_("learnerLevel")) == 2) {
			// Example: with learnerLevel 2 and taijutsu 70, this check fails against 75 and the
			// player is told 75. At taijutsu 75 the tag becomes 3 and LEAF_HURRICANE is given.
			if ((entity.getCapability(ShinrotModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.orElse(new ShinrotModVariables.PlayerVariables())).taijutsu >= 75) {
				itemstack.m_41784_().m_128347_("learnerLevel", (itemstack.m_41784_().m_128459_("learnerLevel")) + 1);
				if (entity instanceof Player _player) {
					ItemStack _setstack = new ItemStack(ShinrotModItems.LEAF_HURRICANE.get());
					_setstack.m_41764_(1);
					ItemHandlerHelper.giveItemToPlayer(_player, _setstack);
				}
			} else {
				if (entity instanceof Player _player && !_player.f_19853_.m_5776_())
					_player.m_5661_(Component.m_237113_("You need taijutsu level" + " " + "75" + " " + "at least to learn this"), false);
			}
		} else if ((itemstack.m_41784_().m_128459_("learnerLevel")) == 3) {
			if ((entity.getCapability(ShinrotModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.orElse(new ShinrotModVariables.PlayerVariables())).taijutsu >= 100) {
				itemstack.m_41784_().m_128347_("learnerLevel", (itemstack.m_41784_().m_128459_("learnerLevel")) + 1);
				if (entity instanceof Player _player) {
					ItemStack _setstack = new ItemStack(ShinrotModItems.EIGHT_GATES.get());
					_setstack.m_41764_(1);
					ItemHandlerHelper.giveItemToPlayer(_player, _setstack);
				}
			} else {
				if (entity instanceof Player _player && !_player.f_19853_.m_5776_())
					_player.m_5661_(Component.m_237113_("You need taijutsu level" + " " + "100" + " " + "at least to learn this"), false);
			}
		} else if ((itemstack.m_41784_().m_128459_("learnerLevel")) == 4) {
			if ((entity.getCapability(ShinrotModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.orElse(new ShinrotModVariables.PlayerVariables())).taijutsu >= 125) {
				itemstack.m_41784_().m_128347_("learnerLevel", (itemstack.m_41784_().m_128459_("learnerLevel")) + 1);
				if (entity instanceof Player _player) {
					ItemStack _setstack = new ItemStack(ShinrotModItems.FRONT_LOTUS.get());
					_setstack.m_41764_(1);
					ItemHandlerHelper.giveItemToPlayer(_player, _setstack);
				}
			} else {
				if (entity instanceof Player _player && !_player.f_19853_.m_5776_())
					_player.m_5661_(Component.m_237113_("You need taijutsu level" + " " + "125" + " " + "at least to learn this"), false);
			}
		} else if ((itemstack.m_41784_().m_128459_("learnerLevel")) == 5) {
			// Thresholds rise by 25 per step, so the sixth move, at learnerLevel 5, needs taijutsu
			// 150.
			if ((entity.getCapability(ShinrotModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.orElse(new ShinrotModVariables.PlayerVariables())).taijutsu >= 150) {
				itemstack.m_41784_().m_128347_("learnerLevel", (itemstack.m_41784_().m_128459_("learnerLevel")) + 1);
				if (entity instanceof Player _player) {
					ItemStack _setstack = new ItemStack(ShinrotModItems.NIGHT_PHOENIX.get());
					_setstack.m_41764_(1);
					ItemHandlerHelper.giveItemToPlayer(_player, _setstack);
				}
			} else {
				if (entity instanceof Player _player && !_player.f_19853_.m_5776_())
					_player.m_5661_(Component.m_237113_("You need taijutsu level" + " " + "150" + " " + "at least to learn this"), false);
			}
		} else if ((itemstack.m_41784_().m_128459_("learnerLevel")) == 6) {
			if ((entity.getCapability(ShinrotModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.orElse(new ShinrotModVariables.PlayerVariables())).taijutsu >= 175) {
				itemstack.m_41784_().m_128347_("learnerLevel", (itemstack.m_41784_().m_128459_("learnerLevel")) + 1);
				if (entity instanceof Player _player) {
					ItemStack _setstack = new ItemStack(ShinrotModItems.REVERSE_LOTUS.get());
					_setstack.m_41764_(1);
					ItemHandlerHelper.giveItemToPlayer(_player, _setstack);
				}
			} else {
				if (entity instanceof Player _player && !_player.f_19853_.m_5776_())
					_player.m_5661_(Component.m_237113_("You need taijutsu level" + " " + "175" + " " + "at least to learn this"), false);
			}
		} else if ((itemstack.m_41784_().m_128459_("learnerLevel")) == 7) {
			if ((entity.getCapability(ShinrotModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.orElse(new ShinrotModVariables.PlayerVariables())).taijutsu >= 200) {
				// This last successful step leaves learnerLevel at 8, which the closing branch
				// treats as finished.
				itemstack.m_41784_().m_128347_("learnerLevel", (itemstack.m_41784_().m_128459_("learnerLevel")) + 1);
				if (entity instanceof Player _player) {
					ItemStack _setstack = new ItemStack(ShinrotModItems.EVENING_ELEPHANT.get());
					_setstack.m_41764_(1);
					ItemHandlerHelper.giveItemToPlayer(_player, _setstack);
				}
			} else {
				if (entity instanceof Player _player && !_player.f_19853_.m_5776_())
					_player.m_5661_(Component.m_237113_("You need taijutsu level" + " " + "200" + " " + "at least to learn this"), false);
			}
		} else {
			// Level 8 only prints the completion message. Any other value, such as a negative or
			// fractional tag or one above 8, matches no branch, and the click does nothing.
			if ((itemstack.m_41784_().m_128459_("learnerLevel")) == 8) {
				if (entity instanceof Player _player && !_player.f_19853_.m_5776_())
					_player.m_5661_(Component.m_237113_("You have completed this skill learner!"), false);
			}
		}
	}
}
