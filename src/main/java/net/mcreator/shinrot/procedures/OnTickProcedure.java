/*
 * Runs once per player at the end of each player tick and advances per-player modes and counters
 * stored in the ShinrotModVariables player capability. The tick handler forwards to a private
 * execute that works through fixed blocks in order: the tailed-beast chakra pool and its per-level
 * drain, several countdown timers, eye-based effects and particles, chakra and senjutsu charging,
 * a block-based boost, and sharingan buffs. Every read goes through getCapability(...).orElse(new
 * PlayerVariables()), so an entity without the capability reads as defaults, while every write
 * goes through ifPresent and is skipped for such an entity. Later blocks read values that earlier
 * blocks changed on the same tick, so the order of the blocks matters.
 */
package net.mcreator.shinrot.procedures;

import dev.kosmx.playerAnim.api.layered.IAnimation;
import dev.kosmx.playerAnim.api.layered.KeyframeAnimationPlayer;
import dev.kosmx.playerAnim.api.layered.ModifierLayer;
import dev.kosmx.playerAnim.minecraftApi.PlayerAnimationAccess;
import dev.kosmx.playerAnim.minecraftApi.PlayerAnimationRegistry;

import java.util.Comparator;
import java.util.Iterator;
import java.util.List;
import java.util.stream.Collectors;

import javax.annotation.Nullable;

import net.mcreator.shinrot.network.ShinrotModVariables;
import net.minecraft.advancements.Advancement;
import net.minecraft.advancements.AdvancementProgress;
import net.minecraft.client.player.AbstractClientPlayer;
import net.minecraft.commands.CommandSource;
import net.minecraft.commands.CommandSourceStack;
import net.minecraft.core.BlockPos;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.GameType;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec2;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.registries.ForgeRegistries;

/**
 * Registered on the Forge event bus through the annotation, so the static onPlayerTick below is
 * discovered without any manual registration.
 */
@Mod.EventBusSubscriber
public class OnTickProcedure {
	/**
	 * Forge fires PlayerTickEvent twice per tick for each player, once per phase; filtering to END
	 * makes the whole procedure run once per tick rather than twice, which would double every
	 * drain, countdown and charge below.
	 */
	@SubscribeEvent
	public static void onPlayerTick(TickEvent.PlayerTickEvent event) {
		if (event.phase == TickEvent.Phase.END) {
			// Passes the event together with the player's level field and the three position
			// getters, so x, y and z are the player's coordinates at the end of the tick; the
			// commands below place particles relative to them.
			execute(event, event.player.f_19853_, event.player.m_20185_(), event.player.m_20186_(), event.player.m_20189_(),
					event.player);
		}
	}

	/**
	 * Public entry for callers that have no event object; it supplies null so both paths share one
	 * body.
	 */
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		execute(null, world, x, y, z, entity);
	}

	/**
	 * The event parameter is accepted but never read in the body, so calling this with null
	 * behaves the same as calling it from the tick handler.
	 */
	private static void execute(@Nullable Event event, LevelAccessor world, double x, double y, double z, Entity entity) {
		// A null entity has no capability to read, so nothing runs.
		if (entity == null)
			return;
		String dojutsuUse = "";
		// Holds how much chakra the tailed-beast pool hands over this tick; it stays 0 unless the
		// top-up branch below runs.
		double sumTB = 0;
		// First tailed-beast block: while the mode is on, the pool tops current chakra up to the
		// maximum, and once the pool is below zero the mode is torn down.
		if ((entity.getCapability(ShinrotModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new ShinrotModVariables.PlayerVariables())).Tailed_Beast_Toggle) {
			// The test is >= 0, so a pool of exactly 0 still counts as alive and still pays for a
			// top-up, which can push it below zero.
			if ((entity.getCapability(ShinrotModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.orElse(new ShinrotModVariables.PlayerVariables())).Tailed_Beast_Chakra_Amount >= 0) {
				// Passes the rounded pool size with the flag true on every tick the mode is on;
				// the guard limits this to players for whom m_5776_ on their level is false.
				if (entity instanceof Player _player && !_player.f_19853_.m_5776_())
					_player.m_5661_(Component.m_237113_("\u00A76Tailed Beast Chakra: " + Math.round((entity
							.getCapability(ShinrotModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ShinrotModVariables.PlayerVariables())).Tailed_Beast_Chakra_Amount)),
							true);
				// Nothing is transferred when current chakra already equals or exceeds maxChakra.
				if ((entity.getCapability(ShinrotModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new ShinrotModVariables.PlayerVariables())).currentChakra < (entity
								.getCapability(ShinrotModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ShinrotModVariables.PlayerVariables())).maxChakra) {
					// The gap to fill. Example: maxChakra 100 and currentChakra 70 give sumTB 30.
					sumTB = (entity.getCapability(ShinrotModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.orElse(new ShinrotModVariables.PlayerVariables())).maxChakra
							- (entity.getCapability(ShinrotModVariables.PLAYER_VARIABLES_CAPABILITY, null)
									.orElse(new ShinrotModVariables.PlayerVariables())).currentChakra;
					{
						// The pool pays the whole gap even if it holds less. Example: pool 50 and
						// gap 30 leave 20; pool 10 and gap 30 leave -20, and on the next tick the
						// >= 0 test fails and the else branch below ends the mode.
						double _setval = (entity.getCapability(ShinrotModVariables.PLAYER_VARIABLES_CAPABILITY, null)
								.orElse(new ShinrotModVariables.PlayerVariables())).Tailed_Beast_Chakra_Amount - sumTB;
						entity.getCapability(ShinrotModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							capability.Tailed_Beast_Chakra_Amount = _setval;
							capability.syncPlayerVariables(entity);
						});
					}
					{
						// Current chakra is raised by the same sumTB, so it lands exactly on
						// maxChakra; with the numbers above, 70 + 30 = 100.
						double _setval = (entity.getCapability(ShinrotModVariables.PLAYER_VARIABLES_CAPABILITY, null)
								.orElse(new ShinrotModVariables.PlayerVariables())).currentChakra + sumTB;
						entity.getCapability(ShinrotModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							capability.currentChakra = _setval;
							capability.syncPlayerVariables(entity);
						});
					}
				}
			} else {
				{
					// Pool exhausted: the toggle goes off first, so the second tailed-beast block
					// further down is skipped on this same tick.
					boolean _setval = false;
					entity.getCapability(ShinrotModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.Tailed_Beast_Toggle = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
				{
					// Both tailed_Beast and Tailed_Beast_Level are reset to -1, a value matched by
					// none of the level checks (0 to 3) or beast checks (0 to 10) below.
					double _setval = (-1.0);
					entity.getCapability(ShinrotModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.tailed_Beast = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
				{
					double _setval = (-1.0);
					entity.getCapability(ShinrotModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.Tailed_Beast_Level = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
				// Six fixed lines are passed with the flag false, once, on the tick the pool is
				// found below zero; the toggle is already off, so they do not repeat on later
				// ticks.
				if (entity instanceof Player _player && !_player.f_19853_.m_5776_())
					_player.m_5661_(Component.m_237113_("\u00A76Well freind, it seems my chakra has ran out"), false);
				if (entity instanceof Player _player && !_player.f_19853_.m_5776_())
					_player.m_5661_(Component.m_237113_("\u00A79Its been great knowing you and I apologize for leaving so soon"), false);
				if (entity instanceof Player _player && !_player.f_19853_.m_5776_())
					_player.m_5661_(Component.m_237113_("\u00A76Youve been the best jinchuriki ive ever had"), false);
				if (entity instanceof Player _player && !_player.f_19853_.m_5776_())
					_player.m_5661_(Component.m_237113_("\u00A79Ill never regret dying for you"), false);
				if (entity instanceof Player _player && !_player.f_19853_.m_5776_())
					_player.m_5661_(Component.m_237113_("\u00A76Good luck my freind, ill be looking out for you from heaven :)"), false);
				if (entity instanceof Player _player && !_player.f_19853_.m_5776_())
					_player.m_5661_(Component.m_237113_("\u00A7dYou feel the power of the tailed beast drain from your body"), false);
				// Only a ServerPlayer carries the server and advancement data used here, so other
				// entities skip the grant.
				if (entity instanceof ServerPlayer _player) {
					// Looks up the advancement by the id shinrot:lost_memories through the
					// server's advancement manager.
					Advancement _adv = _player.f_8924_.m_129889_().m_136041_(new ResourceLocation("shinrot:lost_memories"));
					AdvancementProgress _ap = ((ServerPlayer) _player).m_8960_().m_135996_(_adv);
					// Criteria are awarded only while the progress object's m_8193_ is false; each
					// string from m_8219_ is passed with the advancement to m_135988_.
					if (!_ap.m_8193_()) {
						for (String criteria : _ap.m_8219_())
							((ServerPlayer) _player).m_8960_().m_135988_(_adv, criteria);
					}
				}
			}
		}
		// Counts training_boost down by one per tick while positive; it stops at 0 for
		// whole-number starting values.
		if ((entity.getCapability(ShinrotModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new ShinrotModVariables.PlayerVariables())).training_boost > 0) {
			{
				double _setval = (entity.getCapability(ShinrotModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new ShinrotModVariables.PlayerVariables())).training_boost - 1;
				entity.getCapability(ShinrotModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.training_boost = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
		}
		// Second tailed-beast block: per-tick chakra cost by level. It runs after the top-up, so
		// the cost is taken from a freshly refilled value and, on the next tick, is refilled from
		// the pool. Example at level 0 with maxChakra 100: top-up to 100, drain to 90, next tick
		// the pool pays 10.
		if ((entity.getCapability(ShinrotModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new ShinrotModVariables.PlayerVariables())).Tailed_Beast_Toggle) {
			// The four level checks are separate ifs, but Tailed_Beast_Level is never changed
			// inside them, so at most one runs; any level outside 0 to 3 gets no cost and no
			// effects.
			if ((entity.getCapability(ShinrotModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.orElse(new ShinrotModVariables.PlayerVariables())).Tailed_Beast_Level == 0) {
				// Level 0 costs 10 per tick. The strict > means chakra never reaches 0 this way:
				// at exactly 10 the else branch turns the mode off instead. Example: 11 drops to
				// 1, and the next tick ends the mode unless the top-up refills it first.
				if ((entity.getCapability(ShinrotModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new ShinrotModVariables.PlayerVariables())).currentChakra > 10) {
					{
						double _setval = (entity.getCapability(ShinrotModVariables.PLAYER_VARIABLES_CAPABILITY, null)
								.orElse(new ShinrotModVariables.PlayerVariables())).currentChakra - 10;
						entity.getCapability(ShinrotModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							capability.currentChakra = _setval;
							capability.syncPlayerVariables(entity);
						});
					}
					// Runs the command at (x, y + 1, z) with permission level 4, so the relative
					// ~-.5 resolves to half a block above the player's feet. In the particle
					// command syntax the three numbers after dust are the colour and the fourth is
					// the scale; the scale grows with level: 50, 100, 125, 150.
					if (world instanceof ServerLevel _level)
						_level.m_7654_().m_129892_().m_230957_(new CommandSourceStack(CommandSource.f_80164_, new Vec3(x, y + 1, z),
								Vec2.f_82462_, _level, 4, "", Component.m_237113_(""), _level.m_7654_(), null).m_81324_(),
								"particle dust 0.84 0 0 50 ~ ~-.5 ~ 0 0 0 0 1");
					// Each effect lasts 5 ticks and is granted again on every tick the mode holds,
					// so it stays up continuously and lapses within 5 ticks after the mode ends.
					// The last constructor argument is false, as are the two before it.
					if (entity instanceof LivingEntity _entity && !_entity.f_19853_.m_5776_())
						_entity.m_7292_(new MobEffectInstance(MobEffects.f_19619_, 5, 1, false, false));
					if (entity instanceof LivingEntity _entity && !_entity.f_19853_.m_5776_())
						_entity.m_7292_(new MobEffectInstance(MobEffects.f_19603_, 5, 1, false, false));
					if (entity instanceof LivingEntity _entity && !_entity.f_19853_.m_5776_())
						_entity.m_7292_(new MobEffectInstance(MobEffects.f_19596_, 5, 1, false, false));
				} else {
					{
						// Not enough chakra for this level's cost: the mode is switched off and
						// chakra is left unchanged.
						boolean _setval = false;
						entity.getCapability(ShinrotModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							capability.Tailed_Beast_Toggle = _setval;
							capability.syncPlayerVariables(entity);
						});
					}
				}
			}
			// Level 1 costs 7 per tick with a threshold of > 7, the same rule as level 0.
			if ((entity.getCapability(ShinrotModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.orElse(new ShinrotModVariables.PlayerVariables())).Tailed_Beast_Level == 1) {
				if ((entity.getCapability(ShinrotModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new ShinrotModVariables.PlayerVariables())).currentChakra > 7) {
					{
						double _setval = (entity.getCapability(ShinrotModVariables.PLAYER_VARIABLES_CAPABILITY, null)
								.orElse(new ShinrotModVariables.PlayerVariables())).currentChakra - 7;
						entity.getCapability(ShinrotModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							capability.currentChakra = _setval;
							capability.syncPlayerVariables(entity);
						});
					}
					if (world instanceof ServerLevel _level)
						_level.m_7654_().m_129892_().m_230957_(new CommandSourceStack(CommandSource.f_80164_, new Vec3(x, y + 1, z),
								Vec2.f_82462_, _level, 4, "", Component.m_237113_(""), _level.m_7654_(), null).m_81324_(),
								"particle dust 0.84 0 0 100 ~ ~-.5 ~ 0 0 0 0 1");
					// Compared with level 0, level 1 raises the amplifiers of two effects to 2 and
					// adds a fourth effect, f_19600_, at amplifier 1.
					if (entity instanceof LivingEntity _entity && !_entity.f_19853_.m_5776_())
						_entity.m_7292_(new MobEffectInstance(MobEffects.f_19619_, 5, 1, false, false));
					if (entity instanceof LivingEntity _entity && !_entity.f_19853_.m_5776_())
						_entity.m_7292_(new MobEffectInstance(MobEffects.f_19603_, 5, 2, false, false));
					if (entity instanceof LivingEntity _entity && !_entity.f_19853_.m_5776_())
						_entity.m_7292_(new MobEffectInstance(MobEffects.f_19596_, 5, 2, false, false));
					if (entity instanceof LivingEntity _entity && !_entity.f_19853_.m_5776_())
						_entity.m_7292_(new MobEffectInstance(MobEffects.f_19600_, 5, 1, false, false));
				} else {
					{
						boolean _setval = false;
						entity.getCapability(ShinrotModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							capability.Tailed_Beast_Toggle = _setval;
							capability.syncPlayerVariables(entity);
						});
					}
				}
			}
			// Level 2 costs 5 per tick with a threshold of > 5; the amplifiers rise to 3, 3 and 2.
			if ((entity.getCapability(ShinrotModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.orElse(new ShinrotModVariables.PlayerVariables())).Tailed_Beast_Level == 2) {
				if ((entity.getCapability(ShinrotModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new ShinrotModVariables.PlayerVariables())).currentChakra > 5) {
					{
						double _setval = (entity.getCapability(ShinrotModVariables.PLAYER_VARIABLES_CAPABILITY, null)
								.orElse(new ShinrotModVariables.PlayerVariables())).currentChakra - 5;
						entity.getCapability(ShinrotModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							capability.currentChakra = _setval;
							capability.syncPlayerVariables(entity);
						});
					}
					if (world instanceof ServerLevel _level)
						_level.m_7654_().m_129892_().m_230957_(new CommandSourceStack(CommandSource.f_80164_, new Vec3(x, y + 1, z),
								Vec2.f_82462_, _level, 4, "", Component.m_237113_(""), _level.m_7654_(), null).m_81324_(),
								"particle dust 0.84 0 0 125 ~ ~-.5 ~ 0 0 0 0 1");
					if (entity instanceof LivingEntity _entity && !_entity.f_19853_.m_5776_())
						_entity.m_7292_(new MobEffectInstance(MobEffects.f_19619_, 5, 1, false, false));
					if (entity instanceof LivingEntity _entity && !_entity.f_19853_.m_5776_())
						_entity.m_7292_(new MobEffectInstance(MobEffects.f_19603_, 5, 3, false, false));
					if (entity instanceof LivingEntity _entity && !_entity.f_19853_.m_5776_())
						_entity.m_7292_(new MobEffectInstance(MobEffects.f_19596_, 5, 3, false, false));
					if (entity instanceof LivingEntity _entity && !_entity.f_19853_.m_5776_())
						_entity.m_7292_(new MobEffectInstance(MobEffects.f_19600_, 5, 2, false, false));
				} else {
					{
						boolean _setval = false;
						entity.getCapability(ShinrotModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							capability.Tailed_Beast_Toggle = _setval;
							capability.syncPlayerVariables(entity);
						});
					}
				}
			}
			// Level 3 costs only 2 per tick and picks the particle colour from tailed_Beast.
			if ((entity.getCapability(ShinrotModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.orElse(new ShinrotModVariables.PlayerVariables())).Tailed_Beast_Level == 3) {
				if ((entity.getCapability(ShinrotModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new ShinrotModVariables.PlayerVariables())).currentChakra > 2) {
					{
						double _setval = (entity.getCapability(ShinrotModVariables.PLAYER_VARIABLES_CAPABILITY, null)
								.orElse(new ShinrotModVariables.PlayerVariables())).currentChakra - 2;
						entity.getCapability(ShinrotModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							capability.currentChakra = _setval;
							capability.syncPlayerVariables(entity);
						});
					}
					// One colour per tailed_Beast value from 0 to 10, all at scale 150; any other
					// value, such as the -1 written on teardown, spawns no particle, but the
					// effects below are still applied.
					if ((entity.getCapability(ShinrotModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.orElse(new ShinrotModVariables.PlayerVariables())).tailed_Beast == 0) {
						if (world instanceof ServerLevel _level)
							_level.m_7654_().m_129892_().m_230957_(new CommandSourceStack(CommandSource.f_80164_, new Vec3(x, y + 1, z),
									Vec2.f_82462_, _level, 4, "", Component.m_237113_(""), _level.m_7654_(), null).m_81324_(),
									"particle dust 1 1 1 150 ~ ~-.5 ~ 0 0 0 0 1");
					}
					if ((entity.getCapability(ShinrotModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.orElse(new ShinrotModVariables.PlayerVariables())).tailed_Beast == 1) {
						if (world instanceof ServerLevel _level)
							_level.m_7654_().m_129892_().m_230957_(new CommandSourceStack(CommandSource.f_80164_, new Vec3(x, y + 1, z),
									Vec2.f_82462_, _level, 4, "", Component.m_237113_(""), _level.m_7654_(), null).m_81324_(),
									"particle dust 0.78 0.8 0.52 150 ~ ~-.5 ~ 0 0 0 0 1");
					}
					if ((entity.getCapability(ShinrotModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.orElse(new ShinrotModVariables.PlayerVariables())).tailed_Beast == 2) {
						if (world instanceof ServerLevel _level)
							_level.m_7654_().m_129892_().m_230957_(new CommandSourceStack(CommandSource.f_80164_, new Vec3(x, y + 1, z),
									Vec2.f_82462_, _level, 4, "", Component.m_237113_(""), _level.m_7654_(), null).m_81324_(),
									"particle dust 0.36 0.36 0.78 150 ~ ~-.5 ~ 0 0 0 0 1");
					}
					if ((entity.getCapability(ShinrotModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.orElse(new ShinrotModVariables.PlayerVariables())).tailed_Beast == 3) {
						if (world instanceof ServerLevel _level)
							_level.m_7654_().m_129892_().m_230957_(new CommandSourceStack(CommandSource.f_80164_, new Vec3(x, y + 1, z),
									Vec2.f_82462_, _level, 4, "", Component.m_237113_(""), _level.m_7654_(), null).m_81324_(),
									"particle dust 0.71 0.59 0.59 150 ~ ~-.5 ~ 0 0 0 0 1");
					}
					if ((entity.getCapability(ShinrotModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.orElse(new ShinrotModVariables.PlayerVariables())).tailed_Beast == 4) {
						if (world instanceof ServerLevel _level)
							_level.m_7654_().m_129892_().m_230957_(new CommandSourceStack(CommandSource.f_80164_, new Vec3(x, y + 1, z),
									Vec2.f_82462_, _level, 4, "", Component.m_237113_(""), _level.m_7654_(), null).m_81324_(),
									"particle dust 1 0.12 0.12 150 ~ ~-.5 ~ 0 0 0 0 1");
					}
					if ((entity.getCapability(ShinrotModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.orElse(new ShinrotModVariables.PlayerVariables())).tailed_Beast == 5) {
						if (world instanceof ServerLevel _level)
							_level.m_7654_().m_129892_().m_230957_(new CommandSourceStack(CommandSource.f_80164_, new Vec3(x, y + 1, z),
									Vec2.f_82462_, _level, 4, "", Component.m_237113_(""), _level.m_7654_(), null).m_81324_(),
									"particle dust 0.88 0.81 0.04 150 ~ ~-.5 ~ 0 0 0 0 1");
					}
					if ((entity.getCapability(ShinrotModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.orElse(new ShinrotModVariables.PlayerVariables())).tailed_Beast == 6) {
						// This case alone uses ~.5 rather than ~-.5, which puts its particle 1.5
						// blocks above the player's feet instead of 0.5.
						if (world instanceof ServerLevel _level)
							_level.m_7654_().m_129892_().m_230957_(new CommandSourceStack(CommandSource.f_80164_, new Vec3(x, y + 1, z),
									Vec2.f_82462_, _level, 4, "", Component.m_237113_(""), _level.m_7654_(), null).m_81324_(),
									"particle dust 0.62 0.7 0.87 150 ~ ~.5 ~ 0 0 0 0 1");
					}
					if ((entity.getCapability(ShinrotModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.orElse(new ShinrotModVariables.PlayerVariables())).tailed_Beast == 7) {
						if (world instanceof ServerLevel _level)
							_level.m_7654_().m_129892_().m_230957_(new CommandSourceStack(CommandSource.f_80164_, new Vec3(x, y + 1, z),
									Vec2.f_82462_, _level, 4, "", Component.m_237113_(""), _level.m_7654_(), null).m_81324_(),
									"particle dust 0.95 0.51 0.21 150 ~ ~-.5 ~ 0 0 0 0 1");
					}
					if ((entity.getCapability(ShinrotModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.orElse(new ShinrotModVariables.PlayerVariables())).tailed_Beast == 8) {
						if (world instanceof ServerLevel _level)
							_level.m_7654_().m_129892_().m_230957_(new CommandSourceStack(CommandSource.f_80164_, new Vec3(x, y + 1, z),
									Vec2.f_82462_, _level, 4, "", Component.m_237113_(""), _level.m_7654_(), null).m_81324_(),
									"particle dust 0.63 0.4 0.76 150 ~ ~-.5 ~ 0 0 0 0 1");
					}
					if ((entity.getCapability(ShinrotModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.orElse(new ShinrotModVariables.PlayerVariables())).tailed_Beast == 9) {
						if (world instanceof ServerLevel _level)
							_level.m_7654_().m_129892_().m_230957_(new CommandSourceStack(CommandSource.f_80164_, new Vec3(x, y + 1, z),
									Vec2.f_82462_, _level, 4, "", Component.m_237113_(""), _level.m_7654_(), null).m_81324_(),
									"particle dust 0.94 0.41 0.18 150 ~ ~-.5 ~ 0 0 0 0 1");
					}
					if ((entity.getCapability(ShinrotModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.orElse(new ShinrotModVariables.PlayerVariables())).tailed_Beast == 10) {
						if (world instanceof ServerLevel _level)
							_level.m_7654_().m_129892_().m_230957_(new CommandSourceStack(CommandSource.f_80164_, new Vec3(x, y + 1, z),
									Vec2.f_82462_, _level, 4, "", Component.m_237113_(""), _level.m_7654_(), null).m_81324_(),
									"particle dust 0.72 0.72 0.72 150 ~ ~-.5 ~ 0 0 0 0 1");
					}
					// Same effect set and amplifiers as level 2, applied after the colour choice
					// for every tailed_Beast value.
					if (entity instanceof LivingEntity _entity && !_entity.f_19853_.m_5776_())
						_entity.m_7292_(new MobEffectInstance(MobEffects.f_19619_, 5, 1, false, false));
					if (entity instanceof LivingEntity _entity && !_entity.f_19853_.m_5776_())
						_entity.m_7292_(new MobEffectInstance(MobEffects.f_19603_, 5, 3, false, false));
					if (entity instanceof LivingEntity _entity && !_entity.f_19853_.m_5776_())
						_entity.m_7292_(new MobEffectInstance(MobEffects.f_19596_, 5, 3, false, false));
					if (entity instanceof LivingEntity _entity && !_entity.f_19853_.m_5776_())
						_entity.m_7292_(new MobEffectInstance(MobEffects.f_19600_, 5, 2, false, false));
				} else {
					{
						boolean _setval = false;
						entity.getCapability(ShinrotModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							capability.Tailed_Beast_Toggle = _setval;
							capability.syncPlayerVariables(entity);
						});
					}
				}
			}
		}
		// Counts zetsuTimer down by one per tick while positive and passes the remaining time to
		// the player.
		if ((entity.getCapability(ShinrotModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new ShinrotModVariables.PlayerVariables())).zetsuTimer > 0) {
			{
				double _setval = (entity.getCapability(ShinrotModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new ShinrotModVariables.PlayerVariables())).zetsuTimer - 1;
				entity.getCapability(ShinrotModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.zetsuTimer = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
			// Read after the decrement, so this fires on the tick the timer goes from 1 to 0, and
			// only once, because the outer > 0 check stops further ticks.
			if ((entity.getCapability(ShinrotModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.orElse(new ShinrotModVariables.PlayerVariables())).zetsuTimer == 0) {
				// Passes GameType.SURVIVAL to m_143403_; only a ServerPlayer is handled.
				if (entity instanceof ServerPlayer _serverPlayer)
					_serverPlayer.m_143403_(GameType.SURVIVAL);
			}
			// Converts ticks to seconds by dividing by 20 and rounding. Example: 130 ticks give
			// 6.5, shown as 7; on the final tick the value shown is 0.
			if (entity instanceof Player _player && !_player.f_19853_.m_5776_())
				_player.m_5661_(Component
						.m_237113_("Vine Mode Timer: " + Math
								.round((entity.getCapability(ShinrotModVariables.PLAYER_VARIABLES_CAPABILITY, null)
										.orElse(new ShinrotModVariables.PlayerVariables())).zetsuTimer / 20d)
								+ " " + "seconds"),
						true);
		}
		// Hiruko_Timer only counts down here; nothing in this procedure reacts when it reaches 0.
		if ((entity.getCapability(ShinrotModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new ShinrotModVariables.PlayerVariables())).Hiruko_Timer > 0) {
			{
				double _setval = (entity.getCapability(ShinrotModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new ShinrotModVariables.PlayerVariables())).Hiruko_Timer - 1;
				entity.getCapability(ShinrotModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.Hiruko_Timer = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
		}
		// Checked every tick whether or not any eye is active, so the advancement is granted as
		// soon as either eye holds the exact string sharingan.
		if (((entity.getCapability(ShinrotModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new ShinrotModVariables.PlayerVariables())).L_eye.equals("sharingan")
				|| (entity.getCapability(ShinrotModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new ShinrotModVariables.PlayerVariables())).R_eye.equals("sharingan"))
				&& entity instanceof ServerPlayer _player) {
			// Same once-only grant as lost_memories above, for the id shinrot:get_sharingan.
			Advancement _adv = _player.f_8924_.m_129889_().m_136041_(new ResourceLocation("shinrot:get_sharingan"));
			AdvancementProgress _ap = ((ServerPlayer) _player).m_8960_().m_135996_(_adv);
			if (!_ap.m_8193_()) {
				for (String criteria : _ap.m_8219_())
					((ServerPlayer) _player).m_8960_().m_135988_(_adv, criteria);
			}
		}
		// Eye effects run only while dojutsu_active is set. Each eye type is tested with separate
		// ifs, so one eye of one type and the other eye of another type both apply.
		if ((entity.getCapability(ShinrotModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new ShinrotModVariables.PlayerVariables())).dojutsu_active) {
			// Particle at (x, y, z) with ~1.8, so it appears 1.8 blocks above the feet; scale is
			// .5, far smaller than the tailed-beast particles.
			if (((entity.getCapability(ShinrotModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.orElse(new ShinrotModVariables.PlayerVariables())).L_eye.equals("sharingan")
					|| (entity.getCapability(ShinrotModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.orElse(new ShinrotModVariables.PlayerVariables())).R_eye.equals("sharingan"))
					&& world instanceof ServerLevel _level)
				_level.m_7654_().m_129892_().m_230957_(new CommandSourceStack(CommandSource.f_80164_, new Vec3(x, y, z), Vec2.f_82462_, _level,
						4, "", Component.m_237113_(""), _level.m_7654_(), null).m_81324_(),
						"particle dust 0.9 0 0 .5 ~ ~1.8 ~ 0 0 0 0 1");
			// For rinnegan, three MobEffects are passed to m_21195_ on every active tick before
			// the particle is spawned.
			if ((entity.getCapability(ShinrotModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.orElse(new ShinrotModVariables.PlayerVariables())).L_eye.equals("rinnegan")
					|| (entity.getCapability(ShinrotModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.orElse(new ShinrotModVariables.PlayerVariables())).R_eye.equals("rinnegan")) {
				if (entity instanceof LivingEntity _entity)
					_entity.m_21195_(MobEffects.f_19610_);
				if (entity instanceof LivingEntity _entity)
					_entity.m_21195_(MobEffects.f_216964_);
				if (entity instanceof LivingEntity _entity)
					_entity.m_21195_(MobEffects.f_19604_);
				if (world instanceof ServerLevel _level)
					_level.m_7654_().m_129892_().m_230957_(new CommandSourceStack(CommandSource.f_80164_, new Vec3(x, y, z),
							Vec2.f_82462_, _level, 4, "", Component.m_237113_(""), _level.m_7654_(), null).m_81324_(),
							"particle dust 0.61 0.29 0.55 .5 ~ ~1.8 ~ 0 0 0 0 1");
			}
			// For byakugan, a particle is spawned and then every entity within 5 blocks gets a
			// chakra readout.
			if ((entity.getCapability(ShinrotModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.orElse(new ShinrotModVariables.PlayerVariables())).L_eye.equals("byakugan")
					|| (entity.getCapability(ShinrotModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.orElse(new ShinrotModVariables.PlayerVariables())).R_eye.equals("byakugan")) {
				if (world instanceof ServerLevel _level)
					_level.m_7654_().m_129892_().m_230957_(new CommandSourceStack(CommandSource.f_80164_, new Vec3(x, y, z), Vec2.f_82462_, _level,
							4, "", Component.m_237113_(""), _level.m_7654_(), null).m_81324_(),
							"particle dust 1 1 1 .5 ~ ~1.8 ~ 0 0 0 0 1");
				{
					// The search box is a zero-size box at the player's position grown by 5.0 on
					// each side through m_82400_, giving an 11 by 11 by 11 cube; the e -> true
					// filter keeps every entity.
					Vec3 _center = new Vec3(x, y, z);
					// Sorted by m_20238_ against the centre, so entries are handled nearest first.
					List<Entity> _entfound = world
							.m_6443_(Entity.class, new AABB(_center, _center).m_82400_(5.0), e -> true).stream()
							.sorted(Comparator.comparingDouble(_entcnd -> _entcnd.m_20238_(_center)))
							.collect(Collectors.toList());
					// The player itself is inside the box and in the list; the identity check
					// skips it.
					for (Entity entityiterator : _entfound) {
						// Reports the entity type's registry key and that entity's currentChakra.
						// An entity without the capability reports the default currentChakra of a
						// new PlayerVariables, not a real value.
						if (!(entity == entityiterator) && entity instanceof Player _player && !_player.f_19853_.m_5776_())
							_player.m_5661_(Component.m_237113_("The chakra level of "
									+ ForgeRegistries.ENTITY_TYPES.getKey(entityiterator.m_6095_()).toString() + " is "
									+ (entityiterator.getCapability(ShinrotModVariables.PLAYER_VARIABLES_CAPABILITY, null)
											.orElse(new ShinrotModVariables.PlayerVariables())).currentChakra),
									true);
					}
				}
			}
			// For ketsuryugan, the only result is a particle at the same 1.8 offset.
			if (((entity.getCapability(ShinrotModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.orElse(new ShinrotModVariables.PlayerVariables())).L_eye.equals("ketsuryugan")
					|| (entity.getCapability(ShinrotModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.orElse(new ShinrotModVariables.PlayerVariables())).R_eye.equals("ketsuryugan"))
					&& world instanceof ServerLevel _level)
				_level.m_7654_().m_129892_().m_230957_(new CommandSourceStack(CommandSource.f_80164_, new Vec3(x, y, z), Vec2.f_82462_, _level,
						4, "", Component.m_237113_(""), _level.m_7654_(), null).m_81324_(),
						"particle dust 0.84 0.2 0.67 .5 ~ ~1.8 ~ 0 0 0 0 1");
			// For tenseigan: an animation on one side, and a particle plus four effects on the
			// other.
			if ((entity.getCapability(ShinrotModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.orElse(new ShinrotModVariables.PlayerVariables())).L_eye.equals("tenseigan")
					|| (entity.getCapability(ShinrotModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.orElse(new ShinrotModVariables.PlayerVariables())).R_eye.equals("tenseigan")) {
				// Runs only when world.m_5776_() is true and the entity is an
				// AbstractClientPlayer; the effect block below requires m_5776_ to be false on the
				// entity's level, so the two halves apply on different sides.
				if (world.m_5776_() && entity instanceof AbstractClientPlayer player) {
					// Fetches the player's animation layer stored under shinrot:player_animation;
					// if none is stored under that key the result is null and nothing is started.
					ModifierLayer<IAnimation> animation = (ModifierLayer<IAnimation>) PlayerAnimationAccess.getPlayerAssociatedData(player)
							.get(new ResourceLocation("shinrot", "player_animation"));
					// The isActive check keeps a running animation from being restarted every
					// tick; the floating animation starts again only after the previous one has
					// finished.
					if (animation != null && !animation.isActive()) {
						animation.setAnimation(new KeyframeAnimationPlayer(
								PlayerAnimationRegistry.getAnimation(new ResourceLocation("shinrot", "floating"))));
					}
				}
				if (world instanceof ServerLevel _level)
					_level.m_7654_().m_129892_().m_230957_(new CommandSourceStack(CommandSource.f_80164_, new Vec3(x, y, z), Vec2.f_82462_, _level,
							4, "", Component.m_237113_(""), _level.m_7654_(), null).m_81324_(),
							"particle dust 0.6 0.85 0.92 .5 ~ ~1.8 ~ 0 0 0 0 1");
				// Same three amplifiers as tailed-beast level 1, plus f_19600_ at 2; each effect
				// lasts 5 ticks and is renewed per tick.
				if (entity instanceof LivingEntity _entity && !_entity.f_19853_.m_5776_())
					_entity.m_7292_(new MobEffectInstance(MobEffects.f_19619_, 5, 1, false, false));
				if (entity instanceof LivingEntity _entity && !_entity.f_19853_.m_5776_())
					_entity.m_7292_(new MobEffectInstance(MobEffects.f_19603_, 5, 2, false, false));
				if (entity instanceof LivingEntity _entity && !_entity.f_19853_.m_5776_())
					_entity.m_7292_(new MobEffectInstance(MobEffects.f_19596_, 5, 2, false, false));
				if (entity instanceof LivingEntity _entity && !_entity.f_19853_.m_5776_())
					_entity.m_7292_(new MobEffectInstance(MobEffects.f_19600_, 5, 2, false, false));
			}
		}
		// Chakra charging: every tick while charging_Chakra is set, current chakra grows and
		// senjutsu may grow as well.
		if ((entity.getCapability(ShinrotModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new ShinrotModVariables.PlayerVariables())).charging_Chakra) {
			// The gain is 1 + floor(ninjutsu / 100). Example: ninjutsu 250 gives 1 + 2 = 3 per
			// tick.
			if ((entity.getCapability(ShinrotModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.orElse(new ShinrotModVariables.PlayerVariables())).currentChakra + 1
					+ Math.floor((entity.getCapability(ShinrotModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ShinrotModVariables.PlayerVariables())).ninjutsu / 100) < (entity
					.getCapability(ShinrotModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ShinrotModVariables.PlayerVariables())).maxChakra) {
				// This effect, 2 ticks long at amplifier 10, is only applied while charging is
				// below the cap; it is not applied on the capping tick.
				if (entity instanceof LivingEntity _entity && !_entity.f_19853_.m_5776_())
					_entity.m_7292_(new MobEffectInstance(MobEffects.f_19597_, 2, 10, false, false));
				{
					// Recomputes the same sum as the test, so the stored value matches what was
					// compared.
					double _setval = (entity.getCapability(ShinrotModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.orElse(new ShinrotModVariables.PlayerVariables())).currentChakra + 1
							+ Math.floor((entity.getCapability(ShinrotModVariables.PLAYER_VARIABLES_CAPABILITY, null)
									.orElse(new ShinrotModVariables.PlayerVariables())).ninjutsu / 100);
					entity.getCapability(ShinrotModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.currentChakra = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
			} else {
				{
					// When a full step would reach or pass the cap, chakra is set to maxChakra
					// exactly. Example: 98 + 3 = 101 is not below 100, so it becomes 100. This
					// also pulls a value above maxChakra back down to it.
					double _setval = (entity.getCapability(ShinrotModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.orElse(new ShinrotModVariables.PlayerVariables())).maxChakra;
					entity.getCapability(ShinrotModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.currentChakra = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
			}
			// Senjutsu charges only when the tailed-beast toggle, CurseMark_Active and
			// sage_mode_active are all off. Its gain is 1 + floor(SenjutsuMax / 100), so it
			// depends on the cap rather than on a skill. Example: SenjutsuMax 300 gives 4 per
			// tick.
			if (!(entity.getCapability(ShinrotModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ShinrotModVariables.PlayerVariables())).Tailed_Beast_Toggle
					&& !(entity.getCapability(ShinrotModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.orElse(new ShinrotModVariables.PlayerVariables())).CurseMark_Active
					&& !(entity.getCapability(ShinrotModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.orElse(new ShinrotModVariables.PlayerVariables())).sage_mode_active
					&& (entity.getCapability(ShinrotModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ShinrotModVariables.PlayerVariables())).senjutsu + 1
							+ Math.floor(
									(entity.getCapability(ShinrotModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ShinrotModVariables.PlayerVariables())).SenjutsuMax / 100) < (entity
											.getCapability(ShinrotModVariables.PLAYER_VARIABLES_CAPABILITY, null)
											.orElse(new ShinrotModVariables.PlayerVariables())).SenjutsuMax) {
				// Applies the same 2-tick effect as the chakra branch; both branches may apply it
				// on one tick.
				if (entity instanceof LivingEntity _entity && !_entity.f_19853_.m_5776_())
					_entity.m_7292_(new MobEffectInstance(MobEffects.f_19597_, 2, 10, false, false));
				{
					double _setval = (entity.getCapability(ShinrotModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.orElse(new ShinrotModVariables.PlayerVariables())).senjutsu + 1 + Math.floor(
									(entity.getCapability(ShinrotModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ShinrotModVariables.PlayerVariables())).SenjutsuMax
											/ 100);
					entity.getCapability(ShinrotModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.senjutsu = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
			} else if (!(entity.getCapability(ShinrotModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ShinrotModVariables.PlayerVariables())).Tailed_Beast_Toggle
					&& !(entity.getCapability(ShinrotModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.orElse(new ShinrotModVariables.PlayerVariables())).CurseMark_Active
					&& !(entity.getCapability(ShinrotModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.orElse(new ShinrotModVariables.PlayerVariables())).sage_mode_active) {
				{
					// Reached under the same three conditions when a step would meet or pass the
					// cap, so senjutsu is set to SenjutsuMax. If any of the three modes is on,
					// senjutsu is left untouched.
					double _setval = (entity.getCapability(ShinrotModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.orElse(new ShinrotModVariables.PlayerVariables())).SenjutsuMax;
					entity.getCapability(ShinrotModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.senjutsu = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
			}
		}
		// Checks the block one below the entity's position, compared by identity with
		// Blocks.f_50050_, and additionally requires allowed_tree_jump.
		if (world.m_8055_(new BlockPos(entity.m_20185_(), entity.m_20186_() - 1, entity.m_20189_())).m_60734_() == Blocks.f_50050_
				&& (entity.getCapability(ShinrotModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ShinrotModVariables.PlayerVariables())).allowed_tree_jump) {
			// This effect lasts 10 ticks at amplifier 2 and is renewed on every tick the entity
			// stands on that block.
			if (entity instanceof LivingEntity _entity && !_entity.f_19853_.m_5776_())
				_entity.m_7292_(new MobEffectInstance(MobEffects.f_19603_, 10, 2, false, false));
		}
		// Sharingan block: buffs while the eye is active, and the izanagi countdown, which
		// advances only while either eye holds sharingan.
		if ((entity.getCapability(ShinrotModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new ShinrotModVariables.PlayerVariables())).L_eye.equals("sharingan")
				|| (entity.getCapability(ShinrotModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new ShinrotModVariables.PlayerVariables())).R_eye.equals("sharingan")) {
			if ((entity.getCapability(ShinrotModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.orElse(new ShinrotModVariables.PlayerVariables())).dojutsu_active) {
				// Below level 3, the amplifier equals the level truncated to an int. Example: 2.7
				// becomes 2 and level 0 gives amplifier 0. At 3 or above, the amplifier is fixed
				// at 3.
				if ((entity.getCapability(ShinrotModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new ShinrotModVariables.PlayerVariables())).sharingan_Level < 3) {
					// Both effects last 10 ticks and are renewed each tick while dojutsu_active
					// stays set.
					if (entity instanceof LivingEntity _entity && !_entity.f_19853_.m_5776_())
						_entity.m_7292_(new MobEffectInstance(MobEffects.f_19600_, 10,
								(int) (entity.getCapability(ShinrotModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ShinrotModVariables.PlayerVariables())).sharingan_Level,
								false, false));
					if (entity instanceof LivingEntity _entity && !_entity.f_19853_.m_5776_())
						_entity.m_7292_(new MobEffectInstance(MobEffects.f_19596_, 10,
								(int) (entity.getCapability(ShinrotModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ShinrotModVariables.PlayerVariables())).sharingan_Level,
								false, false));
				} else {
					if (entity instanceof LivingEntity _entity && !_entity.f_19853_.m_5776_())
						_entity.m_7292_(new MobEffectInstance(MobEffects.f_19600_, 10, 3, false, false));
					if (entity instanceof LivingEntity _entity && !_entity.f_19853_.m_5776_())
						_entity.m_7292_(new MobEffectInstance(MobEffects.f_19596_, 10, 3, false, false));
				}
			}
			// Counts izanagi down by one per tick and passes the remaining seconds the same way as
			// the vine timer. Without sharingan in either eye, it stays frozen.
			if ((entity.getCapability(ShinrotModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.orElse(new ShinrotModVariables.PlayerVariables())).izanagi > 0) {
				{
					double _setval = (entity.getCapability(ShinrotModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.orElse(new ShinrotModVariables.PlayerVariables())).izanagi - 1;
					entity.getCapability(ShinrotModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.izanagi = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
				// Read after the decrement, so the last message shows 0 seconds. Example: 41 ticks
				// become 40, shown as 2.
				if (entity instanceof Player _player && !_player.f_19853_.m_5776_())
					_player.m_5661_(Component
							.m_237113_("Izanagi Timer: " + Math
									.round((entity.getCapability(ShinrotModVariables.PLAYER_VARIABLES_CAPABILITY, null)
											.orElse(new ShinrotModVariables.PlayerVariables())).izanagi / 20d)
									+ " " + "seconds"),
							true);
			}
		}
		// TB_Timer counts down last, independent of every other field; nothing here acts when it
		// reaches 0.
		if ((entity.getCapability(ShinrotModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new ShinrotModVariables.PlayerVariables())).TB_Timer > 0) {
			{
				double _setval = (entity.getCapability(ShinrotModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new ShinrotModVariables.PlayerVariables())).TB_Timer - 1;
				entity.getCapability(ShinrotModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.TB_Timer = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
		}
	}
}
