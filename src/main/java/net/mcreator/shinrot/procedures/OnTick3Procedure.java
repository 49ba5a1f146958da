/*
 * Driven by the end phase of Forge's player tick event, this procedure advances per-player state
 * stored in the ShinrotModVariables player capability. The persistent-data flags reaperOn and
 * butterflyMode emit particles. An active karma seal reapplies four short effects. On a rare roll
 * gated by karma_timer, it advances amount_otsusuki and hands out items or an Otsusuki rank at set
 * counts. The karma_timer cooldown then counts down, and an active sharingan drains currentChakra
 * by a level-dependent amount, switching itself off when the cost can't be paid. Every write goes
 * through ifPresent followed by syncPlayerVariables.
 */
package net.mcreator.shinrot.procedures;

import javax.annotation.Nullable;

import net.mcreator.shinrot.init.ShinrotModItems;
import net.mcreator.shinrot.network.ShinrotModVariables;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.network.chat.Component;
import net.minecraft.util.Mth;
import net.minecraft.util.RandomSource;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.LevelAccessor;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.items.ItemHandlerHelper;

/**
 * The annotation registers the class on the Forge event bus, so the static handler receives player
 * tick events without manual registration.
 */
@Mod.EventBusSubscriber
public class OnTick3Procedure {
	@SubscribeEvent
	public static void onPlayerTick(TickEvent.PlayerTickEvent event) {
		// The player tick event fires in both a START and an END phase. Filtering to END runs the
		// whole procedure, including the timer and chakra decrements, once per pair rather than
		// twice.
		if (event.phase == TickEvent.Phase.END) {
			// The player is passed as the entity and also supplies the level and the x, y, z
			// values that the particle calls use.
			execute(event, event.player.f_19853_, event.player.m_20185_(), event.player.m_20186_(), event.player.m_20189_(), event.player);
		}
	}

	/**
	 * Entry point without an event, for callers outside the tick handler; it delegates with a null
	 * event.
	 */
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		execute(null, world, x, y, z, entity);
	}

	/**
	 * Shared body for both entry points. The event is nullable because the public overload passes
	 * null, so nothing here may depend on it.
	 */
	private static void execute(@Nullable Event event, LevelAccessor world, double x, double y, double z, Entity entity) {
		// A null entity ends the call before any persistent-data or capability access.
		if (entity == null)
			return;
		String dojutsuUse = "";
		// While this persistent-data flag holds, each run spawns four particles of one type at x,
		// y, z. The calls differ only in the fifth argument, 2 through 5.
		if (entity.getPersistentData().m_128471_("reaperOn")) {
			world.m_7106_(ParticleTypes.f_123796_, x, y, z, (double) 0, (double) 2, (double) 0);
			world.m_7106_(ParticleTypes.f_123796_, x, y, z, (double) 0, (double) 3, (double) 0);
			world.m_7106_(ParticleTypes.f_123796_, x, y, z, (double) 0, (double) 4, (double) 0);
			world.m_7106_(ParticleTypes.f_123796_, x, y, z, (double) 0, (double) 5, (double) 0);
		}
		// Same pattern with a different particle type and two calls, with fifth arguments 2 and 3.
		if (entity.getPersistentData().m_128471_("butterflyMode")) {
			world.m_7106_(ParticleTypes.f_123797_, x, y, z, (double) 0, (double) 2, (double) 0);
			world.m_7106_(ParticleTypes.f_123797_, x, y, z, (double) 0, (double) 3, (double) 0);
		}
		// Every capability read uses orElse with a fresh PlayerVariables. An entity without the
		// capability therefore reads default values, and its ifPresent writes do nothing.
		if ((entity.getCapability(ShinrotModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new ShinrotModVariables.PlayerVariables())).karma_active) {
			// Each effect lasts 5 ticks, with amplifiers 1, 2, 3 and 2 and both boolean flags
			// false. It is reapplied on every run while karma_active holds, so the effects stay up
			// continuously and lapse soon after the flag clears. Each application is gated
			// separately by the m_5776_ check on the entity's level.
			if (entity instanceof LivingEntity _entity && !_entity.f_19853_.m_5776_())
				_entity.m_7292_(new MobEffectInstance(MobEffects.f_19619_, 5, 1, false, false));
			if (entity instanceof LivingEntity _entity && !_entity.f_19853_.m_5776_())
				_entity.m_7292_(new MobEffectInstance(MobEffects.f_19603_, 5, 2, false, false));
			if (entity instanceof LivingEntity _entity && !_entity.f_19853_.m_5776_())
				_entity.m_7292_(new MobEffectInstance(MobEffects.f_19596_, 5, 3, false, false));
			if (entity instanceof LivingEntity _entity && !_entity.f_19853_.m_5776_())
				_entity.m_7292_(new MobEffectInstance(MobEffects.f_19600_, 5, 2, false, false));
			// The seal advances only when amount_otsusuki is 5 to 9, karma_timer is exactly 0, and
			// a draw between 1 and 5000 equals 1. Because of short-circuiting, the draw happens
			// only when the other checks pass. Once the count reaches 10, the upper bound stops
			// any further advance.
			if (((entity.getCapability(ShinrotModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.orElse(new ShinrotModVariables.PlayerVariables())).amount_otsusuki < 10
					&& (entity.getCapability(ShinrotModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.orElse(new ShinrotModVariables.PlayerVariables())).amount_otsusuki > 4)
					&& (entity.getCapability(ShinrotModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.orElse(new ShinrotModVariables.PlayerVariables())).karma_timer == 0
							&& 1 == Mth.m_216271_(RandomSource.m_216327_(), 1, 5000)) {
				// The increment re-reads the current value inside the lambda. For example, a count
				// of 7 becomes 8, which selects the item branch below.
				entity.getCapability(ShinrotModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.amount_otsusuki = (entity.getCapability(ShinrotModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.orElse(new ShinrotModVariables.PlayerVariables())).amount_otsusuki + 1;
					capability.syncPlayerVariables(entity);
				});
				entity.getCapability(ShinrotModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					// This starts the cooldown. The decrement block later in this same call
					// already lowers it to 35999, so the first run that can roll again is the
					// 36000th after this one.
					capability.karma_timer = 36000;
					capability.syncPlayerVariables(entity);
				});
				// This message is sent on every successful advance, before any count-specific
				// reward.
				if (entity instanceof Player _player && !_player.f_19853_.m_5776_())
					_player.m_5661_(Component.m_237113_(("You karma seal pulses as you feel it take up more of your body")), false);
				// These checks read the already-incremented count and form one else-chain, so at
				// most one reward path runs. A count of 8 gives an item for any karma_type, 9
				// gives another only for karma_type 1, and 10 transforms for karma_type 1 or 2.
				// Other combinations, such as 9 with type 2 or 10 with type 3, get only the
				// message above.
				if ((entity.getCapability(ShinrotModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new ShinrotModVariables.PlayerVariables())).amount_otsusuki == 8) {
					if (entity instanceof Player _player) {
						// A single-item stack is handed over through
						// ItemHandlerHelper.giveItemToPlayer. Entities that hold the capability
						// but aren't players get nothing.
						ItemStack _setstack = new ItemStack(ShinrotModItems.KARMA_TELEPORTATION_SKILL_LEARNER.get());
						_setstack.m_41764_(1);
						ItemHandlerHelper.giveItemToPlayer(_player, _setstack);
					}
				} else {
					if ((entity.getCapability(ShinrotModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.orElse(new ShinrotModVariables.PlayerVariables())).karma_type == 1
							&& (entity.getCapability(ShinrotModVariables.PLAYER_VARIABLES_CAPABILITY, null)
									.orElse(new ShinrotModVariables.PlayerVariables())).amount_otsusuki == 9) {
						if (entity instanceof Player _player) {
							ItemStack _setstack = new ItemStack(ShinrotModItems.ABSORBTION_SKILL_LEARNER.get());
							_setstack.m_41764_(1);
							ItemHandlerHelper.giveItemToPlayer(_player, _setstack);
						}
					} else {
						if ((entity.getCapability(ShinrotModVariables.PLAYER_VARIABLES_CAPABILITY, null)
								.orElse(new ShinrotModVariables.PlayerVariables())).amount_otsusuki == 10) {
							// Type 1 at count 10 gets three messages, the Otsusuki rank, and stat
							// increases: maxChakra and SenjutsuMax by 1000, ninjutsu and senjutsu
							// by 200.
							if ((entity.getCapability(ShinrotModVariables.PLAYER_VARIABLES_CAPABILITY, null)
									.orElse(new ShinrotModVariables.PlayerVariables())).karma_type == 1) {
								if (entity instanceof Player _player && !_player.f_19853_.m_5776_())
									_player.m_5661_(Component.m_237113_(("You feel a strong power come over you")), false);
								if (entity instanceof Player _player && !_player.f_19853_.m_5776_())
									_player.m_5661_(Component.m_237113_(("The old shinobi you were is gone")), false);
								if (entity instanceof Player _player && !_player.f_19853_.m_5776_())
									_player.m_5661_(Component.m_237113_(("Youre body has been replaced by the otsusuki that placed the seal on you")), false);
								// Each field is written and synced in its own ifPresent call, so
								// this branch sends five syncs on top of the two from the advance.
								entity.getCapability(ShinrotModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
									capability.rank = "Otsusuki";
									capability.syncPlayerVariables(entity);
								});
								entity.getCapability(ShinrotModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
									// Each bonus is added to the value read at that moment; for
									// example, a maxChakra of 500 becomes 1500.
									capability.maxChakra = (entity.getCapability(ShinrotModVariables.PLAYER_VARIABLES_CAPABILITY, null)
											.orElse(new ShinrotModVariables.PlayerVariables())).maxChakra + 1000;
									capability.syncPlayerVariables(entity);
								});
								entity.getCapability(ShinrotModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
									capability.ninjutsu = (entity.getCapability(ShinrotModVariables.PLAYER_VARIABLES_CAPABILITY, null)
											.orElse(new ShinrotModVariables.PlayerVariables())).ninjutsu + 200;
									capability.syncPlayerVariables(entity);
								});
								entity.getCapability(ShinrotModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
									capability.senjutsu = (entity.getCapability(ShinrotModVariables.PLAYER_VARIABLES_CAPABILITY, null)
											.orElse(new ShinrotModVariables.PlayerVariables())).senjutsu + 200;
									capability.syncPlayerVariables(entity);
								});
								entity.getCapability(ShinrotModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
									capability.SenjutsuMax = (entity.getCapability(ShinrotModVariables.PLAYER_VARIABLES_CAPABILITY, null)
											.orElse(new ShinrotModVariables.PlayerVariables())).SenjutsuMax + 1000;
									capability.syncPlayerVariables(entity);
								});
							} else {
								// Type 2 at count 10 gets only the two messages and the rank, with
								// no stat changes.
								if ((entity.getCapability(ShinrotModVariables.PLAYER_VARIABLES_CAPABILITY, null)
										.orElse(new ShinrotModVariables.PlayerVariables())).karma_type == 2) {
									if (entity instanceof Player _player && !_player.f_19853_.m_5776_())
										_player.m_5661_(Component.m_237113_(("The Otsusuki transformation has been completed!")), false);
									if (entity instanceof Player _player && !_player.f_19853_.m_5776_())
										_player.m_5661_(Component.m_237113_(("Youve become an Otsusuki!")), false);
									entity.getCapability(ShinrotModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
										capability.rank = "Otsusuki";
										capability.syncPlayerVariables(entity);
									});
								}
							}
						}
					}
				}
			}
		}
		// This runs on every call regardless of karma_active, so the cooldown keeps falling while
		// the seal is off. It stops at 0 because only positive values are decremented.
		if ((entity.getCapability(ShinrotModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new ShinrotModVariables.PlayerVariables())).karma_timer > 0) {
			entity.getCapability(ShinrotModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.karma_timer = (entity.getCapability(ShinrotModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new ShinrotModVariables.PlayerVariables())).karma_timer - 1;
				capability.syncPlayerVariables(entity);
			});
		}
		// The drain applies only while dojutsu_active is set, sharingan_Level is at least 1, and
		// either eye slot equals "sharingan". A level above 4 passes this check but matches no
		// branch below, so it costs nothing.
		if ((entity.getCapability(ShinrotModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new ShinrotModVariables.PlayerVariables())).dojutsu_active
				&& (entity.getCapability(ShinrotModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new ShinrotModVariables.PlayerVariables())).sharingan_Level >= 1
				&& ((entity.getCapability(ShinrotModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new ShinrotModVariables.PlayerVariables())).L_eye.equals("sharingan")
						|| (entity.getCapability(ShinrotModVariables.PLAYER_VARIABLES_CAPABILITY, null)
								.orElse(new ShinrotModVariables.PlayerVariables())).R_eye.equals("sharingan"))) {
			// The cost per run falls with level: 3 at level 1, 2 at level 2, and 1 at levels 3 and
			// 4. The check lets chakra reach exactly 0. For example, at level 1 with 3 chakra it
			// drops to 0, and on the next run 0 - 3 is negative, so the sharingan switches off
			// instead.
			if ((entity.getCapability(ShinrotModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.orElse(new ShinrotModVariables.PlayerVariables())).sharingan_Level == 1) {
				if ((entity.getCapability(ShinrotModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new ShinrotModVariables.PlayerVariables())).currentChakra
						- 3 >= 0) {
					entity.getCapability(ShinrotModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.currentChakra = (entity.getCapability(ShinrotModVariables.PLAYER_VARIABLES_CAPABILITY, null)
								.orElse(new ShinrotModVariables.PlayerVariables())).currentChakra - 3;
						capability.syncPlayerVariables(entity);
					});
				} else {
					// Clearing dojutsu_active makes the outer condition fail on later runs, so no
					// further drain or message occurs until the flag is set again.
					entity.getCapability(ShinrotModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.dojutsu_active = false;
						capability.syncPlayerVariables(entity);
					});
					if (entity instanceof Player _player && !_player.f_19853_.m_5776_())
						_player.m_5661_(Component.m_237113_(("A lack of chakra caused your sharingan to deactivate")), false);
				}
			} else {
				// Level 2 costs 2 per run. With 1 chakra left, 1 - 2 is negative, so it
				// deactivates without spending the remaining point.
				if ((entity.getCapability(ShinrotModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new ShinrotModVariables.PlayerVariables())).sharingan_Level == 2) {
					if ((entity.getCapability(ShinrotModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.orElse(new ShinrotModVariables.PlayerVariables())).currentChakra
							- 2 >= 0) {
						entity.getCapability(ShinrotModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							capability.currentChakra = (entity.getCapability(ShinrotModVariables.PLAYER_VARIABLES_CAPABILITY, null)
									.orElse(new ShinrotModVariables.PlayerVariables())).currentChakra - 2;
							capability.syncPlayerVariables(entity);
						});
					} else {
						entity.getCapability(ShinrotModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							capability.dojutsu_active = false;
							capability.syncPlayerVariables(entity);
						});
						if (entity instanceof Player _player && !_player.f_19853_.m_5776_())
							_player.m_5661_(Component.m_237113_(("A lack of chakra caused your sharingan to deactivate")), false);
					}
				} else {
					// Level 3 costs 1, so it deactivates only once currentChakra is already below
					// 1.
					if ((entity.getCapability(ShinrotModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.orElse(new ShinrotModVariables.PlayerVariables())).sharingan_Level == 3) {
						if ((entity.getCapability(ShinrotModVariables.PLAYER_VARIABLES_CAPABILITY, null)
								.orElse(new ShinrotModVariables.PlayerVariables())).currentChakra
								- 1 >= 0) {
							entity.getCapability(ShinrotModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
								capability.currentChakra = (entity.getCapability(ShinrotModVariables.PLAYER_VARIABLES_CAPABILITY, null)
										.orElse(new ShinrotModVariables.PlayerVariables())).currentChakra - 1;
								capability.syncPlayerVariables(entity);
							});
						} else {
							entity.getCapability(ShinrotModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
								capability.dojutsu_active = false;
								capability.syncPlayerVariables(entity);
							});
							if (entity instanceof Player _player && !_player.f_19853_.m_5776_())
								_player.m_5661_(Component.m_237113_(("A lack of chakra caused your sharingan to deactivate")), false);
						}
					} else {
						// Level 4 has the same cost of 1 as level 3, with the same deactivation
						// path.
						if ((entity.getCapability(ShinrotModVariables.PLAYER_VARIABLES_CAPABILITY, null)
								.orElse(new ShinrotModVariables.PlayerVariables())).sharingan_Level == 4) {
							if ((entity.getCapability(ShinrotModVariables.PLAYER_VARIABLES_CAPABILITY, null)
									.orElse(new ShinrotModVariables.PlayerVariables())).currentChakra
									- 1 >= 0) {
								entity.getCapability(ShinrotModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
									capability.currentChakra = (entity.getCapability(ShinrotModVariables.PLAYER_VARIABLES_CAPABILITY, null)
											.orElse(new ShinrotModVariables.PlayerVariables())).currentChakra - 1;
									capability.syncPlayerVariables(entity);
								});
							} else {
								entity.getCapability(ShinrotModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
									capability.dojutsu_active = false;
									capability.syncPlayerVariables(entity);
								});
								if (entity instanceof Player _player && !_player.f_19853_.m_5776_())
									_player.m_5661_(Component.m_237113_(("A lack of chakra caused your sharingan to deactivate")), false);
							}
						}
					}
				}
			}
		}
	}
}
