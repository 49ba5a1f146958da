/*
 * Runs when a skill-learner item is right-clicked. It takes the user through four paid unlock
 * stages, keeping the stage as a learnerLevel number on the item stack. A ninjutsu of at least 20
 * gates every stage. Each stage reads the entity's player-variables capability, checks the Points
 * cost, raises learnerLevel, writes the reduced Points back and syncs, then hands over one reward
 * item. Stage 0 also needs byakugan in either eye and turns each such eye into tenseigan. Level 4
 * only reports mastery, and any other stored value matches no branch and does nothing.
 */
package net.mcreator.shinrot.procedures;

import net.mcreator.shinrot.init.ShinrotModItems;
import net.mcreator.shinrot.network.ShinrotModVariables;
import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.items.ItemHandlerHelper;

public class TenseiganSkillLearnerRightclickedProcedure {
	/**
	 * Every capability read falls back to a fresh default PlayerVariables through orElse, while
	 * every write goes through ifPresent. An entity without the capability is therefore checked
	 * against default values and keeps no Points or eye changes, but the item's learnerLevel and
	 * the reward are still updated.
	 */
	public static void execute(Entity entity, ItemStack itemstack) {
		if (entity == null)
			return;
		// Declared as zero, then overwritten just below; requiredStat is fixed at 20 and compared
		// against ninjutsu with >=, so exactly 20 passes.
		double stat = 0;
		double requiredStat = 0;
		requiredStat = 20;
		stat = entity.getCapability(ShinrotModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ShinrotModVariables.PlayerVariables()).ninjutsu;
		if (stat >= requiredStat) {
			// learnerLevel is stored as a double, so only the exact values 0, 1, 2, 3 and 4 select
			// a branch.
			if (itemstack.m_41784_().m_128459_("learnerLevel") == 0) {
				if (entity.getCapability(ShinrotModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ShinrotModVariables.PlayerVariables()).L_eye.equals("byakugan")
						|| entity.getCapability(ShinrotModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ShinrotModVariables.PlayerVariables()).R_eye.equals("byakugan")) {
					// Costs are 5, 5, 10 and 10 Points for stages 0 to 3, 30 in all. For example,
					// 7 Points at stage 0 leaves 2.
					if (entity.getCapability(ShinrotModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ShinrotModVariables.PlayerVariables()).Points >= 5) {
						// The level is raised before Points are deducted and before the eyes
						// change, and no later step rolls it back.
						itemstack.m_41784_().m_128347_("learnerLevel", (itemstack.m_41784_().m_128459_("learnerLevel") + 1));
						double _setval = (entity.getCapability(ShinrotModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ShinrotModVariables.PlayerVariables()).Points - 5);
						entity.getCapability(ShinrotModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							capability.Points = _setval;
							capability.syncPlayerVariables(entity);
						});
						// The eye checks run after the Points write and are independent of each
						// other. A player with byakugan in both eyes gets both converted and both
						// messages for one 5-point charge.
						if (entity.getCapability(ShinrotModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ShinrotModVariables.PlayerVariables()).L_eye.equals("byakugan")) {
							String _setval1 = "tenseigan";
							entity.getCapability(ShinrotModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
								capability.L_eye = _setval1;
								capability.syncPlayerVariables(entity);
							});
							if (entity instanceof Player _player && !_player.f_19853_.m_5776_())
								_player.m_5661_(Component.m_237113_("You have awakened the byakugan in your left eye into the tenseigan!"), false);
						}
						if (entity.getCapability(ShinrotModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ShinrotModVariables.PlayerVariables()).R_eye.equals("byakugan")) {
							String _setval1 = "tenseigan";
							entity.getCapability(ShinrotModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
								capability.R_eye = _setval1;
								capability.syncPlayerVariables(entity);
							});
							if (entity instanceof Player _player && !_player.f_19853_.m_5776_())
								_player.m_5661_(Component.m_237113_("You have awakened the byakugan in your right eye into the tenseigan!"), false);
						}
						// Each paid stage grants exactly one reward item, made fresh here and
						// handed over through the Forge item helper.
						if (entity instanceof Player _player) {
							ItemStack _setstack = new ItemStack(ShinrotModItems.TRUTH_SEEKING_ORB_BARRAGE.get());
							_setstack.m_41764_(1);
							ItemHandlerHelper.giveItemToPlayer(_player, _setstack);
						}
					} else {
						if (entity instanceof Player _player && !_player.f_19853_.m_5776_())
							_player.m_5661_(Component.m_237113_("You need 5 points!"), false);
					}
				} else {
					if (entity instanceof Player _player && !_player.f_19853_.m_5776_())
						_player.m_5661_(Component.m_237113_("You need the byakugan to use this!"), false);
				}
			} else if (itemstack.m_41784_().m_128459_("learnerLevel") == 1) {
				if (entity.getCapability(ShinrotModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ShinrotModVariables.PlayerVariables()).Points >= 5) {
					itemstack.m_41784_().m_128347_("learnerLevel", (itemstack.m_41784_().m_128459_("learnerLevel") + 1));
					double _setval = (entity.getCapability(ShinrotModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ShinrotModVariables.PlayerVariables()).Points - 5);
					entity.getCapability(ShinrotModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.Points = _setval;
						capability.syncPlayerVariables(entity);
					});
					if (entity instanceof Player _player) {
						ItemStack _setstack = new ItemStack(ShinrotModItems.TENSEIGAN_PUSH.get());
						_setstack.m_41764_(1);
						ItemHandlerHelper.giveItemToPlayer(_player, _setstack);
					}
				} else {
					if (entity instanceof Player _player && !_player.f_19853_.m_5776_())
						_player.m_5661_(Component.m_237113_("You need 5 points!"), false);
				}
			} else if (itemstack.m_41784_().m_128459_("learnerLevel") == 2) {
				// Example: 12 Points here leaves 2 and grants TENSEIGAN_PULL, while 9 Points only
				// gets the "You need 10 points!" message.
				if (entity.getCapability(ShinrotModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ShinrotModVariables.PlayerVariables()).Points >= 10) {
					itemstack.m_41784_().m_128347_("learnerLevel", (itemstack.m_41784_().m_128459_("learnerLevel") + 1));
					double _setval = (entity.getCapability(ShinrotModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ShinrotModVariables.PlayerVariables()).Points - 10);
					entity.getCapability(ShinrotModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.Points = _setval;
						capability.syncPlayerVariables(entity);
					});
					if (entity instanceof Player _player) {
						ItemStack _setstack = new ItemStack(ShinrotModItems.TENSEIGAN_PULL.get());
						_setstack.m_41764_(1);
						ItemHandlerHelper.giveItemToPlayer(_player, _setstack);
					}
				} else {
					if (entity instanceof Player _player && !_player.f_19853_.m_5776_())
						_player.m_5661_(Component.m_237113_("You need 10 points!"), false);
				}
			} else if (itemstack.m_41784_().m_128459_("learnerLevel") == 3) {
				if (entity.getCapability(ShinrotModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ShinrotModVariables.PlayerVariables()).Points >= 10) {
					itemstack.m_41784_().m_128347_("learnerLevel", (itemstack.m_41784_().m_128459_("learnerLevel") + 1));
					double _setval = (entity.getCapability(ShinrotModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ShinrotModVariables.PlayerVariables()).Points - 10);
					entity.getCapability(ShinrotModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.Points = _setval;
						capability.syncPlayerVariables(entity);
					});
					if (entity instanceof Player _player) {
						ItemStack _setstack = new ItemStack(ShinrotModItems.DISRUPTION_BEAM.get());
						_setstack.m_41764_(1);
						ItemHandlerHelper.giveItemToPlayer(_player, _setstack);
					}
				} else {
					if (entity instanceof Player _player && !_player.f_19853_.m_5776_())
						_player.m_5661_(Component.m_237113_("You need 10 points!"), false);
				}
			} else if (itemstack.m_41784_().m_128459_("learnerLevel") == 4) {
				if (entity instanceof Player _player && !_player.f_19853_.m_5776_())
					_player.m_5661_(Component.m_237113_("You have mastered this skill learner"), false);
			}
		} else {
			if (entity instanceof Player _player && !_player.f_19853_.m_5776_())
				_player.m_5661_(Component.m_237113_("You do not meet the stat requirements"), false);
		}
	}
}
