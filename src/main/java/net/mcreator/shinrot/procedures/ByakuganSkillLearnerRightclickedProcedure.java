/*
 * Runs a three-step skill learner whose progress lives in the used stack's own tag under
 * "learnerLevel", so each learner item keeps separate progress. Every step first needs at least 15
 * ninjutsu. Steps 0, 1 and 2 cost 5, 5 and 10 Points. Each paid step raises the tag by one,
 * deducts the cost, syncs and hands out that step's reward. Step 3 only reports mastery. Step 0
 * either awakens a byakugan in both eyes or gives a random scalpel, and it always adds an air
 * palm.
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

public class ByakuganSkillLearnerRightclickedProcedure {
	public static void execute(Entity entity, ItemStack itemstack) {
		if (entity == null)
			return;
		String dojutsuUse = "";
		double STAT = 0.0;
		double statAMT = 0;
		// The ninjutsu threshold; for example, 14 ninjutsu is refused at every step, while 15 can
		// proceed.
		statAMT = 15;
		STAT = (entity.getCapability(ShinrotModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ShinrotModVariables.PlayerVariables())).ninjutsu;
		if (STAT >= statAMT) {
			// The level is read back as a double and compared exactly with 0, 1, 2 and 3. Any
			// other stored value matches no branch, so nothing happens and no message is sent.
			if (itemstack.m_41784_().m_128459_("learnerLevel") == 0) {
				if ((entity.getCapability(ShinrotModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ShinrotModVariables.PlayerVariables())).Points >= 5) {
					// Raising the level before paying means the next use of this same stack moves
					// on to the following step.
					itemstack.m_41784_().m_128347_("learnerLevel", (itemstack.m_41784_().m_128459_("learnerLevel") + 1));
					{
						// The new total comes from a read taken before the write; for example, 7
						// Points becomes 2. The earlier check guarantees the result never goes
						// below zero.
						double _setval = (entity.getCapability(ShinrotModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ShinrotModVariables.PlayerVariables())).Points - 5;
						entity.getCapability(ShinrotModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							capability.Points = _setval;
							capability.syncPlayerVariables(entity);
						});
					}
					// Only a "hyuga" player whose L_eye and R_eye are both still "nil" awakens the
					// byakugan directly. Every other player, including a hyuga who already has an
					// eye set, falls through to the scalpel draw.
					if ((entity.getCapability(ShinrotModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ShinrotModVariables.PlayerVariables())).L_eye.equals("nil")
							&& (entity.getCapability(ShinrotModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ShinrotModVariables.PlayerVariables())).R_eye.equals("nil")
							&& (entity.getCapability(ShinrotModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ShinrotModVariables.PlayerVariables())).Clan.equals("hyuga")) {
						String _tempStr = "byakugan";
						// Both eyes are written and synced one at a time, each through its own
						// ifPresent call.
						entity.getCapability(ShinrotModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							capability.L_eye = _tempStr;
							capability.syncPlayerVariables(entity);
						});
						String _tempStr2 = "byakugan";
						entity.getCapability(ShinrotModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							capability.R_eye = _tempStr2;
							capability.syncPlayerVariables(entity);
						});
						if (entity instanceof Player _player) {
							if (!_player.f_19853_.m_5776_())
								_player.m_5661_(Component.m_237113_("You have awakened your byakugan"), false);
						}
					} else if (Mth.m_216271_(RandomSource.m_216327_(), 1, 2) == 1) {
						if (entity instanceof Player _player) {
							ItemStack _setstack = new ItemStack(ShinrotModItems.BYAKUGAN_LEFT_EYE_SCALPEL.get());
							_setstack.m_41764_(1);
							// giveItemToPlayer from ItemHandlerHelper places the stack in the
							// inventory and drops whatever does not fit.
							ItemHandlerHelper.giveItemToPlayer(_player, _setstack);
						}
					} else {
						if (entity instanceof Player _player) {
							ItemStack _setstack = new ItemStack(ShinrotModItems.BYAKUGAN_RIGHT_EYE_SCALPEL.get());
							_setstack.m_41764_(1);
							ItemHandlerHelper.giveItemToPlayer(_player, _setstack);
						}
					}
					// The air palm is given on every paid step-0 use, whether the byakugan was
					// awakened or a scalpel was drawn.
					if (entity instanceof Player _player) {
						ItemStack _setstack = new ItemStack(ShinrotModItems.AIR_PALM.get());
						_setstack.m_41764_(1);
						ItemHandlerHelper.giveItemToPlayer(_player, _setstack);
					}
				} else {
					if (entity instanceof Player _player) {
						if (!_player.f_19853_.m_5776_())
							_player.m_5661_(Component.m_237113_("You need 5 points!"), false);
					}
				}
			} else if (itemstack.m_41784_().m_128459_("learnerLevel") == 1) {
				// Step 1 costs 5 Points and grants the sixty-four trigrams item.
				if ((entity.getCapability(ShinrotModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ShinrotModVariables.PlayerVariables())).Points >= 5) {
					itemstack.m_41784_().m_128347_("learnerLevel", (itemstack.m_41784_().m_128459_("learnerLevel") + 1));
					{
						double _setval = (entity.getCapability(ShinrotModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ShinrotModVariables.PlayerVariables())).Points - 5;
						entity.getCapability(ShinrotModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							capability.Points = _setval;
							capability.syncPlayerVariables(entity);
						});
					}
					if (entity instanceof Player _player) {
						ItemStack _setstack = new ItemStack(ShinrotModItems.SIXTY_FOUR_TRIGRAMS.get());
						_setstack.m_41764_(1);
						ItemHandlerHelper.giveItemToPlayer(_player, _setstack);
					}
				} else {
					if (entity instanceof Player _player) {
						if (!_player.f_19853_.m_5776_())
							_player.m_5661_(Component.m_237113_("You need 5 points!"), false);
					}
				}
			} else if (itemstack.m_41784_().m_128459_("learnerLevel") == 2) {
				// Step 2 costs 10 Points and grants the ultimate defence item; after it, the tag
				// holds 3.
				if ((entity.getCapability(ShinrotModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ShinrotModVariables.PlayerVariables())).Points >= 10) {
					itemstack.m_41784_().m_128347_("learnerLevel", (itemstack.m_41784_().m_128459_("learnerLevel") + 1));
					{
						double _setval = (entity.getCapability(ShinrotModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ShinrotModVariables.PlayerVariables())).Points - 10;
						entity.getCapability(ShinrotModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							capability.Points = _setval;
							capability.syncPlayerVariables(entity);
						});
					}
					if (entity instanceof Player _player) {
						ItemStack _setstack = new ItemStack(ShinrotModItems.ULTIMATE_DEFENCE.get());
						_setstack.m_41764_(1);
						ItemHandlerHelper.giveItemToPlayer(_player, _setstack);
					}
				} else {
					if (entity instanceof Player _player) {
						if (!_player.f_19853_.m_5776_())
							_player.m_5661_(Component.m_237113_("You need 10 points!"), false);
					}
				}
			} else if (itemstack.m_41784_().m_128459_("learnerLevel") == 3) {
				// At step 3 the learner grants nothing further and costs nothing.
				if (entity instanceof Player _player) {
					if (!_player.f_19853_.m_5776_())
						_player.m_5661_(Component.m_237113_("You have mastered this skill learner"), false);
				}
			}
		} else {
			if (entity instanceof Player _player) {
				if (!_player.f_19853_.m_5776_())
					_player.m_5661_(Component.m_237113_("You do not meet the stat requirements"), false);
			}
		}
	}
}
