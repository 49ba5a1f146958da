/*
 * Advances a per-stack learnerLevel counter by one step per call. Each step charges the entity's
 * Points from the player-variables capability and gives the player one technique item for the step
 * just bought. The level is kept in the stack's own data, so each learner stack tracks its own
 * progress. Points is shared player state that is written back and synced through
 * syncPlayerVariables. Only one branch of the nested if/else chain runs per call, so one call buys
 * at most one step: levels 0 through 9 cost 10 to 50 points, 235 in total, and level 10 only
 * prints a message.
 */
package net.mcreator.shinrot.procedures;

import net.mcreator.shinrot.init.ShinrotModItems;
import net.mcreator.shinrot.network.ShinrotModVariables;
import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.items.ItemHandlerHelper;

/**
 * Holds no state; all progress lives on the item stack and in the player-variables capability.
 */
public class RinneganSkillLearnerRightclickedProcedure {
	/**
	 * Takes the entity that used the item and the stack that was used; a null entity ends the call
	 * before the stack is read. A learnerLevel value other than the integers 0 through 10 matches
	 * no branch, and the call then does nothing.
	 */
	public static void execute(Entity entity, ItemStack itemstack) {
		if (entity == null)
			return;
		// Each level of the learner costs points and unlocks the next technique item
		double pointsRequire = 0;
		// Level 0 costs 20 points and grants SHINRA_TENSEI. The nine branches after it repeat the
		// same check, level increment, deduction and gift with only the cost and item changed, so
		// a change to the purchase logic has to be made in every branch.
		if (itemstack.m_41784_().m_128459_("learnerLevel") == 0) {
			pointsRequire = 20;
			// If the capability is absent, the check reads a fresh PlayerVariables instead, and
			// the later ifPresent write is skipped, so the stored Points is not changed in that
			// case.
			if ((entity.getCapability(ShinrotModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ShinrotModVariables.PlayerVariables()).Points) >= pointsRequire) {
				// The level is raised first; the deduction below reads Points again instead of
				// reusing the value checked here, and both reads see the same number because
				// nothing in between changes Points.
				itemstack.m_41784_().m_128347_("learnerLevel", (itemstack.m_41784_().m_128459_("learnerLevel") + 1));
				{
					// The result cannot go below zero because this branch is entered only when
					// Points is at least pointsRequire; for example, 27 points at a cost of 20
					// leaves 7.
					double _setval = (entity.getCapability(ShinrotModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ShinrotModVariables.PlayerVariables()).Points)
							- pointsRequire;
					entity.getCapability(ShinrotModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.Points = _setval;
						// The sync runs only when the capability exists, right after the new value
						// is stored, so the reduced Points is sent along with it.
						capability.syncPlayerVariables(entity);
					});
				}
				// The item is given only when the entity is a Player; for any other entity, the
				// level and Points still change but no item is handed out.
				if (entity instanceof Player _player) {
					ItemStack _setstack = new ItemStack(ShinrotModItems.SHINRA_TENSEI.get());
					_setstack.m_41764_(1);
					// giveItemToPlayer puts the stack into the player's inventory and drops it in
					// the world when it does not fit, so a full inventory does not lose the item.
					ItemHandlerHelper.giveItemToPlayer(_player, _setstack);
				}
			} else {
				// The refusal message is sent only when the f_19853_.m_5776_() check is false. It
				// leaves learnerLevel and Points unchanged, so the same step can be retried once
				// enough points are earned.
				if (entity instanceof Player _player && !_player.f_19853_.m_5776_())
					_player.m_5661_(Component.m_237113_(("You need " + pointsRequire + " points!")), false);
			}
		} else {
			// Level 1 costs 20 points and grants BANSHO_TENIN.
			if (itemstack.m_41784_().m_128459_("learnerLevel") == 1) {
				pointsRequire = 20;
				if ((entity.getCapability(ShinrotModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ShinrotModVariables.PlayerVariables()).Points) >= pointsRequire) {
					itemstack.m_41784_().m_128347_("learnerLevel", (itemstack.m_41784_().m_128459_("learnerLevel") + 1));
					{
						double _setval = (entity.getCapability(ShinrotModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ShinrotModVariables.PlayerVariables()).Points)
								- pointsRequire;
						entity.getCapability(ShinrotModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							capability.Points = _setval;
							capability.syncPlayerVariables(entity);
						});
					}
					if (entity instanceof Player _player) {
						ItemStack _setstack = new ItemStack(ShinrotModItems.BANSHO_TENIN.get());
						_setstack.m_41764_(1);
						ItemHandlerHelper.giveItemToPlayer(_player, _setstack);
					}
				} else {
					if (entity instanceof Player _player && !_player.f_19853_.m_5776_())
						_player.m_5661_(Component.m_237113_(("You need " + pointsRequire + " points!")), false);
				}
			} else {
				if (itemstack.m_41784_().m_128459_("learnerLevel") == 2) {
					// Level 2 is the cheapest step at 10 points and grants RINNE_TELEPORTATION; a
					// player with 27 points reaches level 3 with 17 left.
					pointsRequire = 10;
					if ((entity.getCapability(ShinrotModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ShinrotModVariables.PlayerVariables()).Points) >= pointsRequire) {
						itemstack.m_41784_().m_128347_("learnerLevel", (itemstack.m_41784_().m_128459_("learnerLevel") + 1));
						{
							double _setval = (entity.getCapability(ShinrotModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ShinrotModVariables.PlayerVariables()).Points)
									- pointsRequire;
							entity.getCapability(ShinrotModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
								capability.Points = _setval;
								capability.syncPlayerVariables(entity);
							});
						}
						if (entity instanceof Player _player) {
							ItemStack _setstack = new ItemStack(ShinrotModItems.RINNE_TELEPORTATION.get());
							_setstack.m_41764_(1);
							ItemHandlerHelper.giveItemToPlayer(_player, _setstack);
						}
					} else {
						if (entity instanceof Player _player && !_player.f_19853_.m_5776_())
							_player.m_5661_(Component.m_237113_(("You need " + pointsRequire + " points!")), false);
					}
				} else {
					if (itemstack.m_41784_().m_128459_("learnerLevel") == 3) {
						// Level 3 costs 15 and grants KING_OF_HELL. Continuing the example, 17
						// points buys this step and leaves 2, and the next use at level 4 fails
						// with "You need 15.0 points!".
						pointsRequire = 15;
						if ((entity.getCapability(ShinrotModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ShinrotModVariables.PlayerVariables()).Points) >= pointsRequire) {
							itemstack.m_41784_().m_128347_("learnerLevel", (itemstack.m_41784_().m_128459_("learnerLevel") + 1));
							{
								double _setval = (entity.getCapability(ShinrotModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ShinrotModVariables.PlayerVariables()).Points)
										- pointsRequire;
								entity.getCapability(ShinrotModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
									capability.Points = _setval;
									capability.syncPlayerVariables(entity);
								});
							}
							if (entity instanceof Player _player) {
								ItemStack _setstack = new ItemStack(ShinrotModItems.KING_OF_HELL.get());
								_setstack.m_41764_(1);
								ItemHandlerHelper.giveItemToPlayer(_player, _setstack);
							}
						} else {
							if (entity instanceof Player _player && !_player.f_19853_.m_5776_())
								_player.m_5661_(Component.m_237113_(("You need " + pointsRequire + " points!")), false);
						}
					} else {
						if (itemstack.m_41784_().m_128459_("learnerLevel") == 4) {
							// Level 4 costs 15 and grants LIMBO_GENJUTSU.
							pointsRequire = 15;
							if ((entity.getCapability(ShinrotModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ShinrotModVariables.PlayerVariables()).Points) >= pointsRequire) {
								itemstack.m_41784_().m_128347_("learnerLevel", (itemstack.m_41784_().m_128459_("learnerLevel") + 1));
								{
									double _setval = (entity.getCapability(ShinrotModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ShinrotModVariables.PlayerVariables()).Points)
											- pointsRequire;
									entity.getCapability(ShinrotModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
										capability.Points = _setval;
										capability.syncPlayerVariables(entity);
									});
								}
								if (entity instanceof Player _player) {
									ItemStack _setstack = new ItemStack(ShinrotModItems.LIMBO_GENJUTSU.get());
									_setstack.m_41764_(1);
									ItemHandlerHelper.giveItemToPlayer(_player, _setstack);
								}
							} else {
								if (entity instanceof Player _player && !_player.f_19853_.m_5776_())
									_player.m_5661_(Component.m_237113_(("You need " + pointsRequire + " points!")), false);
							}
						} else {
							if (itemstack.m_41784_().m_128459_("learnerLevel") == 5) {
								// Level 5 costs 20 and grants LIMBO_CLONES.
								pointsRequire = 20;
								if ((entity.getCapability(ShinrotModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ShinrotModVariables.PlayerVariables()).Points) >= pointsRequire) {
									itemstack.m_41784_().m_128347_("learnerLevel", (itemstack.m_41784_().m_128459_("learnerLevel") + 1));
									{
										double _setval = (entity.getCapability(ShinrotModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ShinrotModVariables.PlayerVariables()).Points)
												- pointsRequire;
										entity.getCapability(ShinrotModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
											capability.Points = _setval;
											capability.syncPlayerVariables(entity);
										});
									}
									if (entity instanceof Player _player) {
										ItemStack _setstack = new ItemStack(ShinrotModItems.LIMBO_CLONES.get());
										_setstack.m_41764_(1);
										ItemHandlerHelper.giveItemToPlayer(_player, _setstack);
									}
								} else {
									if (entity instanceof Player _player && !_player.f_19853_.m_5776_())
										_player.m_5661_(Component.m_237113_(("You need " + pointsRequire + " points!")), false);
								}
							} else {
								if (itemstack.m_41784_().m_128459_("learnerLevel") == 6) {
									// Level 6 costs 25 and grants CHAKRA_ABSORBTION.
									pointsRequire = 25;
									if ((entity.getCapability(ShinrotModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ShinrotModVariables.PlayerVariables()).Points) >= pointsRequire) {
										itemstack.m_41784_().m_128347_("learnerLevel", (itemstack.m_41784_().m_128459_("learnerLevel") + 1));
										{
											double _setval = (entity.getCapability(ShinrotModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ShinrotModVariables.PlayerVariables()).Points)
													- pointsRequire;
											entity.getCapability(ShinrotModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
												capability.Points = _setval;
												capability.syncPlayerVariables(entity);
											});
										}
										if (entity instanceof Player _player) {
											ItemStack _setstack = new ItemStack(ShinrotModItems.CHAKRA_ABSORBTION.get());
											_setstack.m_41764_(1);
											ItemHandlerHelper.giveItemToPlayer(_player, _setstack);
										}
									} else {
										if (entity instanceof Player _player && !_player.f_19853_.m_5776_())
											_player.m_5661_(Component.m_237113_(("You need " + pointsRequire + " points!")), false);
									}
								} else {
									if (itemstack.m_41784_().m_128459_("learnerLevel") == 7) {
										// Level 7 costs 25 and grants BLACK_CHAKRA_RODS.
										pointsRequire = 25;
										if ((entity.getCapability(ShinrotModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ShinrotModVariables.PlayerVariables()).Points) >= pointsRequire) {
											itemstack.m_41784_().m_128347_("learnerLevel", (itemstack.m_41784_().m_128459_("learnerLevel") + 1));
											{
												double _setval = (entity.getCapability(ShinrotModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ShinrotModVariables.PlayerVariables()).Points)
														- pointsRequire;
												entity.getCapability(ShinrotModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
													capability.Points = _setval;
													capability.syncPlayerVariables(entity);
												});
											}
											if (entity instanceof Player _player) {
												ItemStack _setstack = new ItemStack(ShinrotModItems.BLACK_CHAKRA_RODS.get());
												_setstack.m_41764_(1);
												ItemHandlerHelper.giveItemToPlayer(_player, _setstack);
											}
										} else {
											if (entity instanceof Player _player && !_player.f_19853_.m_5776_())
												_player.m_5661_(Component.m_237113_(("You need " + pointsRequire + " points!")), false);
										}
									} else {
										if (itemstack.m_41784_().m_128459_("learnerLevel") == 8) {
											// Level 8 costs 35 and grants TENGAI_SHINSEI.
											pointsRequire = 35;
											if ((entity.getCapability(ShinrotModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ShinrotModVariables.PlayerVariables()).Points) >= pointsRequire) {
												itemstack.m_41784_().m_128347_("learnerLevel", (itemstack.m_41784_().m_128459_("learnerLevel") + 1));
												{
													double _setval = (entity.getCapability(ShinrotModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ShinrotModVariables.PlayerVariables()).Points)
															- pointsRequire;
													entity.getCapability(ShinrotModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
														capability.Points = _setval;
														capability.syncPlayerVariables(entity);
													});
												}
												if (entity instanceof Player _player) {
													ItemStack _setstack = new ItemStack(ShinrotModItems.TENGAI_SHINSEI.get());
													_setstack.m_41764_(1);
													ItemHandlerHelper.giveItemToPlayer(_player, _setstack);
												}
											} else {
												if (entity instanceof Player _player && !_player.f_19853_.m_5776_())
													_player.m_5661_(Component.m_237113_(("You need " + pointsRequire + " points!")), false);
											}
										} else {
											if (itemstack.m_41784_().m_128459_("learnerLevel") == 9) {
												// Level 9 is the most expensive step at 50 points;
												// it grants CHIBAKU_TENSEI and takes the stack to
												// level 10.
												pointsRequire = 50;
												if ((entity.getCapability(ShinrotModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ShinrotModVariables.PlayerVariables()).Points) >= pointsRequire) {
													itemstack.m_41784_().m_128347_("learnerLevel", (itemstack.m_41784_().m_128459_("learnerLevel") + 1));
													{
														double _setval = (entity.getCapability(ShinrotModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ShinrotModVariables.PlayerVariables()).Points)
																- pointsRequire;
														entity.getCapability(ShinrotModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
															capability.Points = _setval;
															capability.syncPlayerVariables(entity);
														});
													}
													if (entity instanceof Player _player) {
														ItemStack _setstack = new ItemStack(ShinrotModItems.CHIBAKU_TENSEI.get());
														_setstack.m_41764_(1);
														ItemHandlerHelper.giveItemToPlayer(_player, _setstack);
													}
												} else {
													if (entity instanceof Player _player && !_player.f_19853_.m_5776_())
														_player.m_5661_(Component.m_237113_(("You need " + pointsRequire + " points!")), false);
												}
											} else {
												// Level 10 ends the chain: there is no cost, no item
												// and no level change, only the mastery message
												// under the same m_5776_() condition. Every later
												// use therefore repeats the message.
												if (itemstack.m_41784_().m_128459_("learnerLevel") == 10) {
													if (entity instanceof Player _player && !_player.f_19853_.m_5776_())
														_player.m_5661_(Component.m_237113_("You have mastered the rinnegan"), false);
												}
											}
										}
									}
								}
							}
						}
					}
				}
			}
		}
	}
}
