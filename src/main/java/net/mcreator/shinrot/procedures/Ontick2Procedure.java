/*
 * Runs once per living-entity tick and keeps the per-entity state in PLAYER_VARIABLES_CAPABILITY
 * current: level-ups from experience, the double-jump flag, a medical-based attribute change, and
 * upkeep of the susanoo, sage mode, curse mark and eight gates states. onEntityTick passes the
 * entity's level and coordinates to the private execute. That method rereads each value from the
 * capability and writes every change back through ifPresent followed by syncPlayerVariables. The
 * sections run in a fixed order and share two pools, senjutsu and currentChakra, so a drain in an
 * earlier section can make a later one switch off in the same tick. Effects are applied for only 5
 * ticks, so each lasts only while this handler keeps reapplying it.
 */
package net.mcreator.shinrot.procedures;

import java.util.Comparator;
import java.util.List;
import java.util.stream.Collectors;

import javax.annotation.Nullable;

import net.mcreator.shinrot.entity.SusArmouredEntity;
import net.mcreator.shinrot.entity.SusCompleteEntity;
import net.mcreator.shinrot.entity.SusPerfectEntity;
import net.mcreator.shinrot.entity.SusRibCageEntity;
import net.mcreator.shinrot.entity.SusSkelEntity;
import net.mcreator.shinrot.init.ShinrotModParticleTypes;
import net.mcreator.shinrot.network.ShinrotModVariables;
import net.minecraft.commands.CommandSource;
import net.minecraft.commands.CommandSourceStack;
import net.minecraft.core.BlockPos;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.core.particles.SimpleParticleType;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.util.Mth;
import net.minecraft.util.RandomSource;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec2;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.event.entity.living.LivingEvent;
import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber
public class Ontick2Procedure {
	/**
	 * Fires for every living entity each time it is updated, so non-player mobs also pass through
	 * execute; the m_5776_ checks further down decide where the effect, message and discard calls
	 * act.
	 */
	@SubscribeEvent
	public static void onEntityTick(LivingEvent.LivingTickEvent event) {
		// Passing the event first selects the private overload; the entity's f_19853_ serves as
		// the world, and m_20185_, m_20186_ and m_20189_ fill x, y and z.
		execute(event, event.getEntity().f_19853_, event.getEntity().m_20185_(), event.getEntity().m_20186_(), event.getEntity().m_20189_(), event.getEntity());
	}

	/**
	 * Entry point for callers that have no event; it forwards a null event to the private
	 * overload.
	 */
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		execute(null, world, x, y, z, entity);
	}

	/**
	 * Every read uses getCapability(...).orElse(new PlayerVariables()), so an entity without the
	 * capability is judged against a fresh default object each time, while every write goes
	 * through ifPresent and is skipped for such an entity. Each write calls syncPlayerVariables on
	 * its own, so one tick can sync many times.
	 */
	private static void execute(@Nullable Event event, LevelAccessor world, double x, double y, double z, Entity entity) {
		// A null entity ends the tick before any capability lookup.
		if (entity == null)
			return;
		String dojutsu_use = "";
		// Level-up runs only when Exp has reached ExpCap and m_6084_ is true, and it handles at
		// most one level per tick, so a large surplus spreads over several ticks. Example: Exp 25
		// with ExpCap 10 becomes Exp 15 and ExpCap 11 this tick, then Exp 4 and ExpCap 12 on the
		// next.
		if ((entity.getCapability(ShinrotModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ShinrotModVariables.PlayerVariables())).Exp >= (entity
				.getCapability(ShinrotModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ShinrotModVariables.PlayerVariables())).ExpCap && entity.m_6084_()) {
			{
				// The surplus is computed before ExpCap is raised, so it is taken against the old
				// cap; swapping this block with the next would subtract the larger cap and could
				// leave Exp negative when Exp equalled the cap.
				double _setval = (entity.getCapability(ShinrotModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ShinrotModVariables.PlayerVariables())).Exp
						- (entity.getCapability(ShinrotModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ShinrotModVariables.PlayerVariables())).ExpCap;
				// The value is held in _setval before ifPresent because the lambda may only use
				// effectively final locals; the write and the sync happen only if the capability
				// exists.
				entity.getCapability(ShinrotModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.Exp = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
			{
				// Each level-up raises the cap by exactly one, so the experience needed per level
				// grows linearly.
				double _setval = (entity.getCapability(ShinrotModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ShinrotModVariables.PlayerVariables())).ExpCap + 1;
				entity.getCapability(ShinrotModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.ExpCap = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
			{
				double _setval = (entity.getCapability(ShinrotModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ShinrotModVariables.PlayerVariables())).Level + 1;
				entity.getCapability(ShinrotModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.Level = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
			{
				// Points, Bounty and money each gain an amount drawn from Mth.m_216271_ using a
				// fresh RandomSource.m_216327_ and the bounds beside them: 5 and 15, 1 and 5, and
				// 1 and 10.
				double _setval = (entity.getCapability(ShinrotModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ShinrotModVariables.PlayerVariables())).Points
						+ Mth.m_216271_(RandomSource.m_216327_(), 5, 15);
				entity.getCapability(ShinrotModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.Points = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
			{
				double _setval = (entity.getCapability(ShinrotModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ShinrotModVariables.PlayerVariables())).Bounty
						+ Mth.m_216271_(RandomSource.m_216327_(), 1, 5);
				entity.getCapability(ShinrotModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.Bounty = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
			{
				double _setval = (entity.getCapability(ShinrotModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ShinrotModVariables.PlayerVariables())).money + Mth.m_216271_(RandomSource.m_216327_(), 1, 10);
				entity.getCapability(ShinrotModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.money = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
			// The message goes only to a Player whose level reports m_5776_ as false; other
			// entities holding the capability still level up, but silently.
			if (entity instanceof Player _player && !_player.f_19853_.m_5776_())
				_player.m_5661_(Component.m_237113_("\u00A76You just leveled up!"), true);
		}
		// When the block state one below y holds a block other than Blocks.f_50016_,
		// double_jump_avalible is set to true. This method only ever sets it to true, and it
		// rewrites and syncs the flag on every tick the condition holds.
		if (!(world.m_8055_(new BlockPos(x, y - 1, z)).m_60734_() == Blocks.f_50016_)) {
			{
				boolean _setval = true;
				entity.getCapability(ShinrotModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.double_jump_avalible = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
		}
		// Applies only while medical exceeds 1 and m_22115_ of the Attributes.f_22276_ instance is
		// exactly 20. The cast to LivingEntity assumes a living entity, which holds for every call
		// coming from onEntityTick.
		if ((entity.getCapability(ShinrotModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ShinrotModVariables.PlayerVariables())).medical > 1
				&& ((LivingEntity) entity).m_21051_(Attributes.f_22276_).m_22115_() == 20) {
			// The split at 20 does not change the result: both of the first two branches hand
			// m_22100_ the value 20 + medical, so medical 5 gives 25 and medical 100 gives 120.
			// Above 100 the value is a flat 100, so medical 150 gives 100.
			if ((entity.getCapability(ShinrotModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ShinrotModVariables.PlayerVariables())).medical > 20
					&& (entity.getCapability(ShinrotModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ShinrotModVariables.PlayerVariables())).medical <= 100) {
				((LivingEntity) entity).m_21051_(Attributes.f_22276_)
						.m_22100_(20 + (entity.getCapability(ShinrotModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ShinrotModVariables.PlayerVariables())).medical);
			} else if ((entity.getCapability(ShinrotModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ShinrotModVariables.PlayerVariables())).medical <= 20) {
				((LivingEntity) entity).m_21051_(Attributes.f_22276_)
						.m_22100_(20 + (entity.getCapability(ShinrotModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ShinrotModVariables.PlayerVariables())).medical);
			} else if ((entity.getCapability(ShinrotModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ShinrotModVariables.PlayerVariables())).medical > 100) {
				((LivingEntity) entity).m_21051_(Attributes.f_22276_).m_22100_(100);
			}
		}
		// This is the eye name that the susanoo section compares with L_eye and R_eye; the empty
		// initial value is never compared.
		dojutsu_use = "sharingan";
		// If the dojutsu has been turned off while susanoo is still flagged active, susanoo is
		// shut down: m_20260_(true) is called on the entity, the flag is cleared and nearby
		// susanoo bodies are discarded. Because the flag is cleared, this branch does not repeat
		// on the next tick.
		if (!(entity.getCapability(ShinrotModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ShinrotModVariables.PlayerVariables())).dojutsu_active
				&& (entity.getCapability(ShinrotModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ShinrotModVariables.PlayerVariables())).sussanoo_active) {
			entity.m_20260_(true);
			{
				boolean _setval = false;
				entity.getCapability(ShinrotModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.sussanoo_active = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
			{
				Vec3 _center = new Vec3(x, y, z);
				// The search box is a zero-size box at (x, y, z) grown by m_82400_(25) and
				// matching every Entity class. The list is sorted by m_20238_ against that centre
				// through an anonymous helper that captures the coordinates.
				List<Entity> _entfound = world.m_6443_(Entity.class, new AABB(_center, _center).m_82400_(25), e -> true).stream().sorted(new Object() {
					Comparator<Entity> compareDistOf(double x, double y, double z) {
						return Comparator.comparingDouble(e -> e.m_20238_(new Vec3(x, y, z)));
					}
				}.compareDistOf(x, y, z)).collect(Collectors.toList());
				for (Entity entityiterator : _entfound) {
					// Only the five susanoo entity classes are discarded, and only where m_5776_
					// is false. An entity is discarded only if its persistent susanooOwner string
					// is empty or equals this entity's m_20149_, so a nearby susanoo tagged with
					// another owner survives.
					if ((entityiterator instanceof SusRibCageEntity || entityiterator instanceof SusSkelEntity || entityiterator instanceof SusCompleteEntity || entityiterator instanceof SusArmouredEntity
							|| entityiterator instanceof SusPerfectEntity) && !entityiterator.f_19853_.m_5776_()
							&& (entityiterator.getPersistentData().m_128461_("susanooOwner").isEmpty() || entityiterator.getPersistentData().m_128461_("susanooOwner").equals(entity.m_20149_())))
						entityiterator.m_146870_();
				}
			}
		}
		// Susanoo upkeep needs a sharingan_Level of at least 4, both the dojutsu and susanoo
		// flags, and the sharingan in at least one eye. While these hold, each tick either pays 1
		// chakra and reapplies the effect, or shuts susanoo down once chakra is below 1.
		if ((entity.getCapability(ShinrotModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ShinrotModVariables.PlayerVariables())).sharingan_Level >= 4
				&& (entity.getCapability(ShinrotModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ShinrotModVariables.PlayerVariables())).dojutsu_active
				&& (entity.getCapability(ShinrotModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ShinrotModVariables.PlayerVariables())).sussanoo_active && ((entity
						.getCapability(ShinrotModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ShinrotModVariables.PlayerVariables())).L_eye.equals(dojutsu_use)
						|| (entity.getCapability(ShinrotModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ShinrotModVariables.PlayerVariables())).R_eye.equals(dojutsu_use))) {
			// Chakra is checked before the drain, so a value of 1 still pays for this tick and
			// leaves 0, which ends susanoo on the next tick.
			if ((entity.getCapability(ShinrotModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ShinrotModVariables.PlayerVariables())).currentChakra >= 1) {
				{
					double _setval = (entity.getCapability(ShinrotModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ShinrotModVariables.PlayerVariables())).currentChakra - 1;
					entity.getCapability(ShinrotModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.currentChakra = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
				// The amplifier of MobEffects.f_19606_ follows susanoo_level for levels 1 to 3.
				// Any other value, including 0 or anything above 3, falls to the last branch,
				// which uses amplifier 4 and also adds MobEffects.f_19600_ at amplifier 3.
				if ((entity.getCapability(ShinrotModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ShinrotModVariables.PlayerVariables())).susanoo_level == 1) {
					if (entity instanceof LivingEntity _entity && !_entity.f_19853_.m_5776_())
						_entity.m_7292_(new MobEffectInstance(MobEffects.f_19606_, 5, 1, false, false));
				} else if ((entity.getCapability(ShinrotModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ShinrotModVariables.PlayerVariables())).susanoo_level == 2) {
					if (entity instanceof LivingEntity _entity && !_entity.f_19853_.m_5776_())
						_entity.m_7292_(new MobEffectInstance(MobEffects.f_19606_, 5, 2, false, false));
				} else if ((entity.getCapability(ShinrotModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ShinrotModVariables.PlayerVariables())).susanoo_level == 3) {
					if (entity instanceof LivingEntity _entity && !_entity.f_19853_.m_5776_())
						_entity.m_7292_(new MobEffectInstance(MobEffects.f_19606_, 5, 3, false, false));
				} else {
					if (entity instanceof LivingEntity _entity && !_entity.f_19853_.m_5776_())
						_entity.m_7292_(new MobEffectInstance(MobEffects.f_19606_, 5, 4, false, false));
					if (entity instanceof LivingEntity _entity && !_entity.f_19853_.m_5776_())
						_entity.m_7292_(new MobEffectInstance(MobEffects.f_19600_, 5, 3, false, false));
				}
			} else {
				// Out of chakra, the same shutdown as above runs, except that the discard below
				// ignores susanooOwner and removes every entity of the five classes within range,
				// whatever its tag.
				entity.m_20260_(true);
				{
					boolean _setval = false;
					entity.getCapability(ShinrotModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.sussanoo_active = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
				{
					// Same box and distance sort as the earlier search.
					Vec3 _center = new Vec3(x, y, z);
					List<Entity> _entfound = world.m_6443_(Entity.class, new AABB(_center, _center).m_82400_(25), e -> true).stream().sorted(new Object() {
						Comparator<Entity> compareDistOf(double x, double y, double z) {
							return Comparator.comparingDouble(e -> e.m_20238_(new Vec3(x, y, z)));
						}
					}.compareDistOf(x, y, z)).collect(Collectors.toList());
					for (Entity entityiterator : _entfound) {
						if ((entityiterator instanceof SusRibCageEntity || entityiterator instanceof SusSkelEntity || entityiterator instanceof SusCompleteEntity || entityiterator instanceof SusArmouredEntity
								|| entityiterator instanceof SusPerfectEntity) && !entityiterator.f_19853_.m_5776_())
							entityiterator.m_146870_();
					}
				}
			}
		}
		// sage_timer counts down by 1 each tick while it is positive; a start value of 40 reaches
		// 0 after 40 ticks.
		if ((entity.getCapability(ShinrotModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ShinrotModVariables.PlayerVariables())).sage_timer > 0) {
			{
				double _setval = (entity.getCapability(ShinrotModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ShinrotModVariables.PlayerVariables())).sage_timer - 1;
				entity.getCapability(ShinrotModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.sage_timer = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
		}
		// Sage mode ends when the remaining senjutsu cannot pay the next cost: 2 for any sage_mode
		// other than 3.0, and 25 for sage_mode 3.0. This check runs before the drains below, so a
		// pool of exactly 2 (or 25) pays one more tick and switches off on the tick after. Example
		// with sage_mode 1: senjutsu 5 becomes 3, then 1, and the third tick turns the mode off.
		if (!((entity.getCapability(ShinrotModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ShinrotModVariables.PlayerVariables())).sage_mode == 3.0)
				&& (entity.getCapability(ShinrotModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ShinrotModVariables.PlayerVariables())).senjutsu < 2
				&& (entity.getCapability(ShinrotModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ShinrotModVariables.PlayerVariables())).sage_mode_active
				|| (entity.getCapability(ShinrotModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ShinrotModVariables.PlayerVariables())).sage_mode == 3.0
						&& (entity.getCapability(ShinrotModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ShinrotModVariables.PlayerVariables())).senjutsu < 25
						&& (entity.getCapability(ShinrotModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ShinrotModVariables.PlayerVariables())).sage_mode_active) {
			{
				boolean _setval = false;
				entity.getCapability(ShinrotModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.sage_mode_active = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
		}
		// Regular sage upkeep costs 2 senjutsu per tick and reapplies three effects plus
		// SAGE_PARTI particles, which are spawned only when the world is a ServerLevel.
		if (!((entity.getCapability(ShinrotModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ShinrotModVariables.PlayerVariables())).sage_mode == 3.0)
				&& (entity.getCapability(ShinrotModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ShinrotModVariables.PlayerVariables())).senjutsu >= 2
				&& (entity.getCapability(ShinrotModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ShinrotModVariables.PlayerVariables())).sage_mode_active) {
			{
				double _setval = (entity.getCapability(ShinrotModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ShinrotModVariables.PlayerVariables())).senjutsu - 2;
				entity.getCapability(ShinrotModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.senjutsu = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
			// Each effect lasts 5 ticks with both boolean flags false and is reapplied every tick,
			// so all of them run out within 5 ticks after upkeep stops.
			if (entity instanceof LivingEntity _entity && !_entity.f_19853_.m_5776_())
				_entity.m_7292_(new MobEffectInstance(MobEffects.f_19596_, 5, 2, false, false));
			if (entity instanceof LivingEntity _entity && !_entity.f_19853_.m_5776_())
				_entity.m_7292_(new MobEffectInstance(MobEffects.f_19600_, 5, 3, false, false));
			if (entity instanceof LivingEntity _entity && !_entity.f_19853_.m_5776_())
				_entity.m_7292_(new MobEffectInstance(MobEffects.f_19603_, 5, 2, false, false));
			if (world instanceof ServerLevel _level)
				_level.m_8767_((SimpleParticleType) (ShinrotModParticleTypes.SAGE_PARTI.get()), x, y, z, 5, 0.1, 1, 0.1, 0.1);
		}
		// Upkeep for sage_mode 3.0 costs 25 senjutsu per tick and, besides its effects and
		// particles, calls m_21153_ every tick with the m_22135_ value of the Attributes.f_22276_
		// instance.
		if ((entity.getCapability(ShinrotModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ShinrotModVariables.PlayerVariables())).sage_mode == 3.0
				&& (entity.getCapability(ShinrotModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ShinrotModVariables.PlayerVariables())).senjutsu >= 25
				&& (entity.getCapability(ShinrotModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ShinrotModVariables.PlayerVariables())).sage_mode_active) {
			{
				double _setval = (entity.getCapability(ShinrotModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ShinrotModVariables.PlayerVariables())).senjutsu - 25;
				entity.getCapability(ShinrotModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.senjutsu = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
			if (entity instanceof LivingEntity _entity)
				_entity.m_21153_((float) ((LivingEntity) entity).m_21051_(Attributes.f_22276_).m_22135_());
			if (world instanceof ServerLevel _level)
				_level.m_8767_(ParticleTypes.f_123750_, x, y, z, 5, 0.1, 1, 0.1, 0.1);
			if (entity instanceof LivingEntity _entity && !_entity.f_19853_.m_5776_())
				_entity.m_7292_(new MobEffectInstance(MobEffects.f_19596_, 5, 2, false, false));
			if (entity instanceof LivingEntity _entity && !_entity.f_19853_.m_5776_())
				_entity.m_7292_(new MobEffectInstance(MobEffects.f_19600_, 5, 4, false, false));
			if (entity instanceof LivingEntity _entity && !_entity.f_19853_.m_5776_())
				_entity.m_7292_(new MobEffectInstance(MobEffects.f_19603_, 5, 3, false, false));
		}
		// The curse mark draws on the same senjutsu pool after sage mode has taken its share, so
		// running both costs 4 per tick, or 27 with sage_mode 3.0. Example: with senjutsu 3,
		// sage_mode 1 and the curse mark active, sage upkeep drops senjutsu to 1, and this check
		// then fails and turns the curse mark off.
		if ((entity.getCapability(ShinrotModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ShinrotModVariables.PlayerVariables())).senjutsu >= 2
				&& (entity.getCapability(ShinrotModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ShinrotModVariables.PlayerVariables())).CurseMark_Active) {
			{
				double _setval = (entity.getCapability(ShinrotModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ShinrotModVariables.PlayerVariables())).senjutsu - 2;
				entity.getCapability(ShinrotModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.senjutsu = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
			if (entity instanceof LivingEntity _entity && !_entity.f_19853_.m_5776_())
				_entity.m_7292_(new MobEffectInstance(MobEffects.f_19596_, 5, 2, false, false));
			if (entity instanceof LivingEntity _entity && !_entity.f_19853_.m_5776_())
				_entity.m_7292_(new MobEffectInstance(MobEffects.f_19600_, 5, 2, false, false));
			if (entity instanceof LivingEntity _entity && !_entity.f_19853_.m_5776_())
				_entity.m_7292_(new MobEffectInstance(MobEffects.f_19603_, 5, 1, false, false));
			if (world instanceof ServerLevel _level)
				_level.m_8767_((SimpleParticleType) (ShinrotModParticleTypes.CURSE_MARK_PARTICLES.get()), x, y, z, 5, 0.1, 1, 0.1, 0.1);
		} else {
			{
				// This else branch writes false and syncs on every tick the condition fails, even
				// when the curse mark was already off.
				boolean _setval = false;
				entity.getCapability(ShinrotModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.CurseMark_Active = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
		}
		// Eight gates upkeep: while eight_gates is positive, each tick either pays 1 chakra and
		// applies the effect set for the open gate, or resets eight_gates to 0 when chakra is
		// below 1.
		if ((entity.getCapability(ShinrotModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ShinrotModVariables.PlayerVariables())).eight_gates > 0) {
			// currentChakra is shared with susanoo, which has already drained this tick, so
			// running both costs 2 per tick. Example: with 1 chakra and both active, susanoo takes
			// it and leaves 0, and this check then fails in the same tick, closing the gates.
			if ((entity.getCapability(ShinrotModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ShinrotModVariables.PlayerVariables())).currentChakra >= 1) {
				{
					double _setval = (entity.getCapability(ShinrotModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ShinrotModVariables.PlayerVariables())).currentChakra - 1;
					entity.getCapability(ShinrotModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.currentChakra = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
				// Gates 1 to 8 map to rising amplifiers; a value that matches none of them, such
				// as 9 or 2.5, still pays chakra but gets no effect.
				if ((entity.getCapability(ShinrotModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ShinrotModVariables.PlayerVariables())).eight_gates == 1) {
					// Gate 1 applies only two effects, MobEffects.f_19596_ and f_19600_ at
					// amplifier 1; from gate 2 on, f_19603_ is added as a third.
					if (entity instanceof LivingEntity _entity && !_entity.f_19853_.m_5776_())
						_entity.m_7292_(new MobEffectInstance(MobEffects.f_19596_, 5, 1, false, false));
					if (entity instanceof LivingEntity _entity && !_entity.f_19853_.m_5776_())
						_entity.m_7292_(new MobEffectInstance(MobEffects.f_19600_, 5, 1, false, false));
				} else if ((entity.getCapability(ShinrotModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ShinrotModVariables.PlayerVariables())).eight_gates == 2) {
					if (entity instanceof LivingEntity _entity && !_entity.f_19853_.m_5776_())
						_entity.m_7292_(new MobEffectInstance(MobEffects.f_19596_, 5, 1, false, false));
					if (entity instanceof LivingEntity _entity && !_entity.f_19853_.m_5776_())
						_entity.m_7292_(new MobEffectInstance(MobEffects.f_19600_, 5, 1, false, false));
					if (entity instanceof LivingEntity _entity && !_entity.f_19853_.m_5776_())
						_entity.m_7292_(new MobEffectInstance(MobEffects.f_19603_, 5, 1, false, false));
				} else if ((entity.getCapability(ShinrotModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ShinrotModVariables.PlayerVariables())).eight_gates == 3) {
					if (entity instanceof LivingEntity _entity && !_entity.f_19853_.m_5776_())
						_entity.m_7292_(new MobEffectInstance(MobEffects.f_19596_, 5, 2, false, false));
					if (entity instanceof LivingEntity _entity && !_entity.f_19853_.m_5776_())
						_entity.m_7292_(new MobEffectInstance(MobEffects.f_19600_, 5, 1, false, false));
					if (entity instanceof LivingEntity _entity && !_entity.f_19853_.m_5776_())
						_entity.m_7292_(new MobEffectInstance(MobEffects.f_19603_, 5, 1, false, false));
				} else if ((entity.getCapability(ShinrotModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ShinrotModVariables.PlayerVariables())).eight_gates == 4) {
					if (entity instanceof LivingEntity _entity && !_entity.f_19853_.m_5776_())
						_entity.m_7292_(new MobEffectInstance(MobEffects.f_19596_, 5, 2, false, false));
					if (entity instanceof LivingEntity _entity && !_entity.f_19853_.m_5776_())
						_entity.m_7292_(new MobEffectInstance(MobEffects.f_19600_, 5, 1, false, false));
					if (entity instanceof LivingEntity _entity && !_entity.f_19853_.m_5776_())
						_entity.m_7292_(new MobEffectInstance(MobEffects.f_19603_, 5, 2, false, false));
				} else if ((entity.getCapability(ShinrotModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ShinrotModVariables.PlayerVariables())).eight_gates == 5) {
					if (entity instanceof LivingEntity _entity && !_entity.f_19853_.m_5776_())
						_entity.m_7292_(new MobEffectInstance(MobEffects.f_19596_, 5, 2, false, false));
					if (entity instanceof LivingEntity _entity && !_entity.f_19853_.m_5776_())
						_entity.m_7292_(new MobEffectInstance(MobEffects.f_19600_, 5, 2, false, false));
					if (entity instanceof LivingEntity _entity && !_entity.f_19853_.m_5776_())
						_entity.m_7292_(new MobEffectInstance(MobEffects.f_19603_, 5, 2, false, false));
				} else if ((entity.getCapability(ShinrotModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ShinrotModVariables.PlayerVariables())).eight_gates == 6) {
					if (entity instanceof LivingEntity _entity && !_entity.f_19853_.m_5776_())
						_entity.m_7292_(new MobEffectInstance(MobEffects.f_19596_, 5, 3, false, false));
					if (entity instanceof LivingEntity _entity && !_entity.f_19853_.m_5776_())
						_entity.m_7292_(new MobEffectInstance(MobEffects.f_19600_, 5, 2, false, false));
					if (entity instanceof LivingEntity _entity && !_entity.f_19853_.m_5776_())
						_entity.m_7292_(new MobEffectInstance(MobEffects.f_19603_, 5, 2, false, false));
				} else if ((entity.getCapability(ShinrotModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ShinrotModVariables.PlayerVariables())).eight_gates == 7) {
					if (entity instanceof LivingEntity _entity && !_entity.f_19853_.m_5776_())
						_entity.m_7292_(new MobEffectInstance(MobEffects.f_19596_, 5, 3, false, false));
					if (entity instanceof LivingEntity _entity && !_entity.f_19853_.m_5776_())
						_entity.m_7292_(new MobEffectInstance(MobEffects.f_19600_, 5, 2, false, false));
					if (entity instanceof LivingEntity _entity && !_entity.f_19853_.m_5776_())
						_entity.m_7292_(new MobEffectInstance(MobEffects.f_19603_, 5, 3, false, false));
				} else if ((entity.getCapability(ShinrotModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ShinrotModVariables.PlayerVariables())).eight_gates == 8) {
					// Gate 8 raises all three effects to amplifier 4 and also emits a particle
					// each tick through a server command.
					if (entity instanceof LivingEntity _entity && !_entity.f_19853_.m_5776_())
						_entity.m_7292_(new MobEffectInstance(MobEffects.f_19596_, 5, 4, false, false));
					if (entity instanceof LivingEntity _entity && !_entity.f_19853_.m_5776_())
						_entity.m_7292_(new MobEffectInstance(MobEffects.f_19600_, 5, 4, false, false));
					if (entity instanceof LivingEntity _entity && !_entity.f_19853_.m_5776_())
						_entity.m_7292_(new MobEffectInstance(MobEffects.f_19603_, 5, 4, false, false));
					{
						if (world instanceof ServerLevel _level) {
							// The command goes through the server's m_129892_ dispatcher with a
							// CommandSourceStack placed at (x, y, z), with permission level 4 and
							// an empty name. The ~ coordinates in the command string therefore
							// resolve around the entity, half a block up in y, and this happens
							// only on a ServerLevel.
							_level.m_7654_().m_129892_().m_230957_(new CommandSourceStack(CommandSource.f_80164_, new Vec3(x, y, z), Vec2.f_82462_, _level, 4, "", Component.m_237113_(""),
									_level.m_7654_(), null).m_81324_(),
									("particle dust 0.78 0.12 0.12 2 ~ ~.5 ~ 0 0 0 0 1"));
						}
					}
				}
			} else {
				{
					// With no chakra left, the gate level itself is reset to 0, so this section is
					// skipped on later ticks until eight_gates is set again.
					double _setval = 0;
					entity.getCapability(ShinrotModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.eight_gates = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
			}
		}
	}
}
