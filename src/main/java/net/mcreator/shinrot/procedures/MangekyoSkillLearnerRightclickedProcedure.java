/*
 * Advances a mangekyo skill-learner item one stage per use, charging the user's Points and
 * granting ability items or susanoo levels. The player variables capability gates each use and
 * holds Points, susanoo_level and has_graphed_skin, while the item stack's own tag holds
 * learnerLevel and msType. Each stage checks its cost, raises learnerLevel, deducts Points and
 * then applies that stage's reward, syncing the capability after every write. msType is rolled
 * once at stage 0 and then picks the items handed out at stages 0, 4, 5 and 6, so the whole path
 * of one learner follows a single line.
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

/**
 * Holds only the static entry point called when the learner item is used; it keeps no state of its
 * own between calls.
 */
public class MangekyoSkillLearnerRightclickedProcedure {
	/**
	 * Progress lives on the passed itemstack rather than on the entity, so a fresh learner stack
	 * restarts at stage 0 even for a player who has mastered another one, while Points and
	 * susanoo_level are shared across stacks.
	 */
	public static void execute(Entity entity, ItemStack itemstack) {
		// A null entity exits before any capability lookup, so neither the stack nor any Points
		// change.
		if (entity == null)
			return;
		// Set again inside each stage branch before use; it is also shown in the "You need ...
		// points!" message, so it must be assigned before the failure text is built.
		double requiredPoints = 0;
		double required_chakra = 0;
		String clan = "";
		clan = "sharingan";
		// Each read falls back to a fresh PlayerVariables when the entity lacks the capability,
		// whereas the writes below use ifPresent and so do nothing in that case. The gate needs
		// sharingan_Level of at least 4 and at least one eye equal to "sharingan". With level 4,
		// L_eye "sharingan" and any R_eye, it passes; with level 3 it fails whatever the eyes
		// hold.
		if (((entity.getCapability(ShinrotModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ShinrotModVariables.PlayerVariables())).sharingan_Level >= 4
				&& ((entity.getCapability(ShinrotModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ShinrotModVariables.PlayerVariables())).L_eye.equals(clan)
						|| (entity.getCapability(ShinrotModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ShinrotModVariables.PlayerVariables())).R_eye.equals(clan)))) {
			// Stage costs are 20, 20, 20, 20, 40, 20 and 60 for learnerLevel 0 through 6, so
			// taking a stack from 0 to 7 costs 200 Points in total.
			if (itemstack.m_41784_().m_128459_("learnerLevel") == 0) {
				requiredPoints = 20;
				// The comparison is inclusive: with Points exactly 20 the stage succeeds and
				// Points drops to 0, while 19.5 fails and nothing changes.
				if ((entity.getCapability(ShinrotModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ShinrotModVariables.PlayerVariables())).Points >= requiredPoints) {
					// learnerLevel is raised before the deduction and the reward, so the stage
					// counter and the cost always move together within this branch.
					itemstack.m_41784_().m_128347_("learnerLevel", (itemstack.m_41784_().m_128459_("learnerLevel") + 1));
					{
						// The new value is taken into a local first because the lambda below can
						// only capture an effectively final variable; the same pattern recurs for
						// every capability write in this method.
						double _setval = ((entity.getCapability(ShinrotModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ShinrotModVariables.PlayerVariables())).Points - requiredPoints);
						entity.getCapability(ShinrotModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							capability.Points = _setval;
							capability.syncPlayerVariables(entity);
						});
					}
					// rolls which mangekyo ability line this learner follows
					itemstack.m_41784_().m_128347_("msType", Mth.m_216271_(RandomSource.m_216327_(), 1, 5));
					// Types 1 to 5 each give one distinct first ability item; the rest of the
					// stage, including the cost and the message, runs the same for every type.
					if (itemstack.m_41784_().m_128459_("msType") == 1) {
						// For an entity that is not a Player the level and Points still change,
						// but no item is given and no message is sent.
						if (entity instanceof Player _player) {
							ItemStack _setstack = new ItemStack(ShinrotModItems.ETERNAL_SUN_GOD.get());
							_setstack.m_41764_(1);
							ItemHandlerHelper.giveItemToPlayer(_player, _setstack);
						}
					} else if (itemstack.m_41784_().m_128459_("msType") == 2) {
						if (entity instanceof Player _player) {
							ItemStack _setstack = new ItemStack(ShinrotModItems.KAMUI_TELEPORTATION.get());
							_setstack.m_41764_(1);
							ItemHandlerHelper.giveItemToPlayer(_player, _setstack);
						}
					} else if (itemstack.m_41784_().m_128459_("msType") == 3) {
						if (entity instanceof Player _player) {
							ItemStack _setstack = new ItemStack(ShinrotModItems.AMATERASU.get());
							_setstack.m_41764_(1);
							ItemHandlerHelper.giveItemToPlayer(_player, _setstack);
						}
					} else if (itemstack.m_41784_().m_128459_("msType") == 4) {
						if (entity instanceof Player _player) {
							ItemStack _setstack = new ItemStack(ShinrotModItems.TIME_MANIPULATION.get());
							_setstack.m_41764_(1);
							ItemHandlerHelper.giveItemToPlayer(_player, _setstack);
						}
					} else if (itemstack.m_41784_().m_128459_("msType") == 5) {
						if (entity instanceof Player _player) {
							ItemStack _setstack = new ItemStack(ShinrotModItems.OBJECT_MANIPULATION.get());
							_setstack.m_41764_(1);
							ItemHandlerHelper.giveItemToPlayer(_player, _setstack);
						}
					}
					// The message is gated by the check on the player's level, which sits in front
					// of every chat message in this method.
					if (entity instanceof Player _player && !_player.f_19853_.m_5776_())
						_player.m_5661_(Component.m_237113_("\u00A74 Your mangekyo starts to spin as you awaken your first move"), false);
				} else {
					// On failure neither learnerLevel nor Points changes, so the user can retry
					// the same stage later.
					if (entity instanceof Player _player && !_player.f_19853_.m_5776_())
						_player.m_5661_(Component.m_237113_("You need " + requiredPoints + " points!"), false);
				}
			} else if (itemstack.m_41784_().m_128459_("learnerLevel") == 1) {
				requiredPoints = 20;
				if ((entity.getCapability(ShinrotModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ShinrotModVariables.PlayerVariables())).Points >= requiredPoints) {
					itemstack.m_41784_().m_128347_("learnerLevel", (itemstack.m_41784_().m_128459_("learnerLevel") + 1));
					{
						double _setval = ((entity.getCapability(ShinrotModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ShinrotModVariables.PlayerVariables())).Points - requiredPoints);
						entity.getCapability(ShinrotModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							capability.Points = _setval;
							capability.syncPlayerVariables(entity);
						});
					}
					{
						// This is a second, separate capability write with its own sync, made
						// after the Points write above.
						double _setval = 1;
						entity.getCapability(ShinrotModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							capability.susanoo_level = _setval;
							capability.syncPlayerVariables(entity);
						});
					}
					if (entity instanceof Player _player && !_player.f_19853_.m_5776_())
						_player.m_5661_(Component.m_237113_("\u00A74 Your mangekyo starts to spin as you awaken your susanoo"), false);
				} else {
					if (entity instanceof Player _player && !_player.f_19853_.m_5776_())
						_player.m_5661_(Component.m_237113_("You need " + requiredPoints + " points!"), false);
				}
			} else if (itemstack.m_41784_().m_128459_("learnerLevel") == 2) {
				requiredPoints = 20;
				if ((entity.getCapability(ShinrotModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ShinrotModVariables.PlayerVariables())).Points >= requiredPoints) {
					itemstack.m_41784_().m_128347_("learnerLevel", (itemstack.m_41784_().m_128459_("learnerLevel") + 1));
					{
						double _setval = ((entity.getCapability(ShinrotModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ShinrotModVariables.PlayerVariables())).Points - requiredPoints);
						entity.getCapability(ShinrotModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							capability.Points = _setval;
							capability.syncPlayerVariables(entity);
						});
					}
					{
						double _setval = 2;
						entity.getCapability(ShinrotModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							capability.susanoo_level = _setval;
							capability.syncPlayerVariables(entity);
						});
					}
					if (entity instanceof Player _player && !_player.f_19853_.m_5776_())
						_player.m_5661_(Component.m_237113_("\u00A74 Your mangekyo starts to spin as you awaken your susanoo"), false);
					// The item is given after the message, so the text appears even when the
					// player's inventory is full and the item has to be placed elsewhere.
					if (entity instanceof Player _player) {
						ItemStack _setstack = new ItemStack(ShinrotModItems.SUSANOO_GRAB.get());
						_setstack.m_41764_(1);
						ItemHandlerHelper.giveItemToPlayer(_player, _setstack);
					}
				} else {
					if (entity instanceof Player _player && !_player.f_19853_.m_5776_())
						_player.m_5661_(Component.m_237113_("You need " + requiredPoints + " points!"), false);
				}
			} else if (itemstack.m_41784_().m_128459_("learnerLevel") == 3) {
				requiredPoints = 20;
				if ((entity.getCapability(ShinrotModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ShinrotModVariables.PlayerVariables())).Points >= requiredPoints) {
					itemstack.m_41784_().m_128347_("learnerLevel", (itemstack.m_41784_().m_128459_("learnerLevel") + 1));
					{
						double _setval = ((entity.getCapability(ShinrotModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ShinrotModVariables.PlayerVariables())).Points - requiredPoints);
						entity.getCapability(ShinrotModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							capability.Points = _setval;
							capability.syncPlayerVariables(entity);
						});
					}
					{
						double _setval = 3;
						entity.getCapability(ShinrotModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							capability.susanoo_level = _setval;
							capability.syncPlayerVariables(entity);
						});
					}
					if (entity instanceof Player _player && !_player.f_19853_.m_5776_())
						_player.m_5661_(Component.m_237113_("\u00A74 Your mangekyo starts to spin as you awaken your susanoo"), false);
				} else {
					if (entity instanceof Player _player && !_player.f_19853_.m_5776_())
						_player.m_5661_(Component.m_237113_("You need " + requiredPoints + " points!"), false);
				}
			} else if (itemstack.m_41784_().m_128459_("learnerLevel") == 4) {
				requiredPoints = 40;
				if ((entity.getCapability(ShinrotModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ShinrotModVariables.PlayerVariables())).Points >= requiredPoints) {
					itemstack.m_41784_().m_128347_("learnerLevel", (itemstack.m_41784_().m_128459_("learnerLevel") + 1));
					{
						double _setval = ((entity.getCapability(ShinrotModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ShinrotModVariables.PlayerVariables())).Points - requiredPoints);
						entity.getCapability(ShinrotModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							capability.Points = _setval;
							capability.syncPlayerVariables(entity);
						});
					}
					{
						// susanoo_level is written as 3 again here, so after this stage it equals
						// its value from stage 3.
						double _setval = 3;
						entity.getCapability(ShinrotModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							capability.susanoo_level = _setval;
							capability.syncPlayerVariables(entity);
						});
					}
					// The second ability item is picked by the msType rolled at stage 0, for
					// example type 3 giving HINOKAGUTSUCHI after AMATERASU at stage 0.
					if (itemstack.m_41784_().m_128459_("msType") == 1) {
						if (entity instanceof Player _player) {
							ItemStack _setstack = new ItemStack(ShinrotModItems.TSUKUYOMI.get());
							_setstack.m_41764_(1);
							ItemHandlerHelper.giveItemToPlayer(_player, _setstack);
						}
					} else if (itemstack.m_41784_().m_128459_("msType") == 2) {
						if (entity instanceof Player _player) {
							ItemStack _setstack = new ItemStack(ShinrotModItems.KAMUI_INTANGIBILITY_JUTSU.get());
							_setstack.m_41764_(1);
							ItemHandlerHelper.giveItemToPlayer(_player, _setstack);
						}
					} else if (itemstack.m_41784_().m_128459_("msType") == 3) {
						if (entity instanceof Player _player) {
							ItemStack _setstack = new ItemStack(ShinrotModItems.HINOKAGUTSUCHI.get());
							_setstack.m_41764_(1);
							ItemHandlerHelper.giveItemToPlayer(_player, _setstack);
						}
					} else if (itemstack.m_41784_().m_128459_("msType") == 4) {
						if (entity instanceof Player _player) {
							ItemStack _setstack = new ItemStack(ShinrotModItems.TIME_REVERSAL.get());
							_setstack.m_41764_(1);
							ItemHandlerHelper.giveItemToPlayer(_player, _setstack);
						}
					} else if (itemstack.m_41784_().m_128459_("msType") == 5) {
						if (entity instanceof Player _player) {
							ItemStack _setstack = new ItemStack(ShinrotModItems.SKIN_GRAPHING.get());
							_setstack.m_41764_(1);
							ItemHandlerHelper.giveItemToPlayer(_player, _setstack);
						}
						{
							boolean _setval = true;
							entity.getCapability(ShinrotModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
								capability.has_graphed_skin = _setval;
								capability.syncPlayerVariables(entity);
							});
						}
					}
					if (entity instanceof Player _player && !_player.f_19853_.m_5776_())
						_player.m_5661_(Component.m_237113_("\u00A74 Your mangekyo starts to spin as you awaken your second move"), false);
				} else {
					if (entity instanceof Player _player && !_player.f_19853_.m_5776_())
						_player.m_5661_(Component.m_237113_("You need " + requiredPoints + " points!"), false);
				}
			} else if (itemstack.m_41784_().m_128459_("learnerLevel") == 5) {
				requiredPoints = 20;
				if ((entity.getCapability(ShinrotModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ShinrotModVariables.PlayerVariables())).Points >= requiredPoints) {
					itemstack.m_41784_().m_128347_("learnerLevel", (itemstack.m_41784_().m_128459_("learnerLevel") + 1));
					{
						double _setval = ((entity.getCapability(ShinrotModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ShinrotModVariables.PlayerVariables())).Points - requiredPoints);
						entity.getCapability(ShinrotModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							capability.Points = _setval;
							capability.syncPlayerVariables(entity);
						});
					}
					{
						double _setval = 4;
						entity.getCapability(ShinrotModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							capability.susanoo_level = _setval;
							capability.syncPlayerVariables(entity);
						});
					}
					if (entity instanceof Player _player && !_player.f_19853_.m_5776_())
						_player.m_5661_(Component.m_237113_("\u00A74 Your mangekyo starts to spin as you awaken your susanoo"), false);
					// Unlike stage 4, the message here comes before the type-specific item is
					// given.
					if (itemstack.m_41784_().m_128459_("msType") == 1) {
						if (entity instanceof Player _player) {
							ItemStack _setstack = new ItemStack(ShinrotModItems.SUSANOO_YASAKA_BEADS.get());
							_setstack.m_41764_(1);
							ItemHandlerHelper.giveItemToPlayer(_player, _setstack);
						}
					} else if (itemstack.m_41784_().m_128459_("msType") == 2) {
						if (entity instanceof Player _player) {
							ItemStack _setstack = new ItemStack(ShinrotModItems.SUSANOO_KAMUI_SHURIKEN.get());
							_setstack.m_41764_(1);
							ItemHandlerHelper.giveItemToPlayer(_player, _setstack);
						}
					} else if (itemstack.m_41784_().m_128459_("msType") == 3) {
						if (entity instanceof Player _player) {
							ItemStack _setstack = new ItemStack(ShinrotModItems.AMATERASU_LACED_SUSANOO.get());
							_setstack.m_41764_(1);
							ItemHandlerHelper.giveItemToPlayer(_player, _setstack);
						}
					} else if (itemstack.m_41784_().m_128459_("msType") == 4) {
						if (entity instanceof Player _player) {
							ItemStack _setstack = new ItemStack(ShinrotModItems.AMATERASU_LACED_SUSANOO.get());
							_setstack.m_41764_(1);
							ItemHandlerHelper.giveItemToPlayer(_player, _setstack);
						}
					} else if (itemstack.m_41784_().m_128459_("msType") == 5) {
						if (entity instanceof Player _player) {
							ItemStack _setstack = new ItemStack(ShinrotModItems.SUSANOO_NEEDLES.get());
							_setstack.m_41764_(1);
							ItemHandlerHelper.giveItemToPlayer(_player, _setstack);
						}
						{
							// Type 5 sets has_graphed_skin to true again here, so a type 5 stack
							// sets the flag at both stage 4 and stage 5.
							boolean _setval = true;
							entity.getCapability(ShinrotModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
								capability.has_graphed_skin = _setval;
								capability.syncPlayerVariables(entity);
							});
						}
					}
				} else {
					if (entity instanceof Player _player && !_player.f_19853_.m_5776_())
						_player.m_5661_(Component.m_237113_("You need " + requiredPoints + " points!"), false);
				}
			} else if (itemstack.m_41784_().m_128459_("learnerLevel") == 6) {
				requiredPoints = 60;
				if ((entity.getCapability(ShinrotModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ShinrotModVariables.PlayerVariables())).Points >= requiredPoints) {
					itemstack.m_41784_().m_128347_("learnerLevel", (itemstack.m_41784_().m_128459_("learnerLevel") + 1));
					{
						double _setval = ((entity.getCapability(ShinrotModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ShinrotModVariables.PlayerVariables())).Points - requiredPoints);
						entity.getCapability(ShinrotModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							capability.Points = _setval;
							capability.syncPlayerVariables(entity);
						});
					}
					{
						double _setval = 5;
						entity.getCapability(ShinrotModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							capability.susanoo_level = _setval;
							capability.syncPlayerVariables(entity);
						});
					}
					if (entity instanceof Player _player && !_player.f_19853_.m_5776_())
						_player.m_5661_(Component.m_237113_("\u00A74 Your mangekyo starts to spin as you awaken your susanoo"), false);
					// Only types 2 and 1 receive an item at this stage; types 3, 4 and 5 get just
					// the susanoo_level raise and the message.
					if (itemstack.m_41784_().m_128459_("msType") == 2) {
						if (entity instanceof Player _player) {
							ItemStack _setstack = new ItemStack(ShinrotModItems.KAMUI_TRAVEL.get());
							_setstack.m_41764_(1);
							ItemHandlerHelper.giveItemToPlayer(_player, _setstack);
						}
					} else if (itemstack.m_41784_().m_128459_("msType") == 1) {
						if (entity instanceof Player _player) {
							ItemStack _setstack = new ItemStack(ShinrotModItems.TOTSUKA_BLADE_SUMMON.get());
							_setstack.m_41764_(1);
							ItemHandlerHelper.giveItemToPlayer(_player, _setstack);
						}
					}
				} else {
					if (entity instanceof Player _player && !_player.f_19853_.m_5776_())
						_player.m_5661_(Component.m_237113_("You need " + requiredPoints + " points!"), false);
				}
			} else {
				if (entity instanceof Player _player && !_player.f_19853_.m_5776_())
					_player.m_5661_(Component.m_237113_("You have mastered this skill learner"), false);
			}
		} else {
			if (entity instanceof Player _player && !_player.f_19853_.m_5776_())
				_player.m_5661_(Component.m_237113_("\u00A74 To do this you need the mangekyo"), false);
		}
	}
}
