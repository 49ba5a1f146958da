/*
 * Handles every living-entity death on the Forge event bus by moving bounty and experience from
 * the dead entity to its killer, optionally wiping the dead entity's progression, and rolling
 * random eye awakenings that reward the killer. All state lives in the PLAYER_VARIABLES_CAPABILITY
 * of the two entities plus the world's permDeath flag, and each field write is followed by
 * syncPlayerVariables on that same entity. The blocks run in a fixed order within one call, so a
 * later check sees values written by an earlier one: the mangekyo roll can see a sharingan level
 * raised moments earlier by the tomoe roll.
 */
package net.mcreator.shinrot.procedures;

import javax.annotation.Nullable;

import net.mcreator.shinrot.entity.BugEntity;
import net.mcreator.shinrot.entity.LimboCloneEntity;
import net.mcreator.shinrot.init.ShinrotModItems;
import net.mcreator.shinrot.network.ShinrotModVariables;
import net.minecraft.advancements.Advancement;
import net.minecraft.advancements.AdvancementProgress;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.util.Mth;
import net.minecraft.util.RandomSource;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.LevelAccessor;
import net.minecraftforge.event.entity.living.LivingDeathEvent;
import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.items.ItemHandlerHelper;

/**
 * Registered on the Forge event bus through the annotation, so the static handler below is found
 * without any manual registration.
 */
@Mod.EventBusSubscriber
public class EnemyDeathProcedure {
	/**
	 * Entry point for deaths; the dead entity is the event's entity and the killer is whatever the
	 * damage source's m_7639_ returns.
	 */
	@SubscribeEvent
	public static void onEntityDeath(LivingDeathEvent event) {
		if (event != null && event.getEntity() != null) {
			// The event is forwarded as the first argument of the private overload; a null killer
			// is accepted here and rejected inside execute, so such deaths change nothing.
			execute(event, event.getEntity().f_19853_, event.getEntity(), event.getSource().m_7639_());
		}
	}

	/**
	 * Lets other code run the same death logic without an event object.
	 */
	public static void execute(LevelAccessor world, Entity entity, Entity sourceentity) {
		execute(null, world, entity, sourceentity);
	}

	private static void execute(@Nullable Event event, LevelAccessor world, Entity entity, Entity sourceentity) {
		// Every later block reads or writes the killer's capability, so a death without a killer
		// entity is ignored entirely.
		if (entity == null || sourceentity == null)
			return;
		String dojutsuUse = "";
		double MSA1 = 0;
		double MSA2 = 0;
		// The killer's bounty grows by the dead entity's bounty, e.g. killer 50 and victim 20 give
		// the killer 70; a killer without the capability gains nothing, because ifPresent skips
		// the write.
		sourceentity.getCapability(ShinrotModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.ifPresent(capability -> capability.Bounty = ((sourceentity.getCapability(ShinrotModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ShinrotModVariables.PlayerVariables())).Bounty)
						+ ((entity.getCapability(ShinrotModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ShinrotModVariables.PlayerVariables())).Bounty));
		sourceentity.getCapability(ShinrotModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
			capability.syncPlayerVariables(sourceentity);
		});
		// The victim's bounty is cleared only after it has been added to the killer; reversing the
		// two steps would transfer nothing. If an entity killed itself, its bounty is first
		// doubled and then zeroed here.
		entity.getCapability(ShinrotModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> capability.Bounty = 0);
		entity.getCapability(ShinrotModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
			capability.syncPlayerVariables(entity);
		});
		// Self-kills grant no experience.
		if (entity != sourceentity) {
			if ((sourceentity.getCapability(ShinrotModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ShinrotModVariables.PlayerVariables())).training_boost > 0) {
				// With a positive training_boost, the rounded m_21233_ value of the victim is
				// doubled after rounding, e.g. 20.0 adds 40 experience; a victim that is not a
				// LivingEntity gives -1, so the killer loses 2.
				sourceentity.getCapability(ShinrotModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.ifPresent(capability -> capability.Exp = ((sourceentity.getCapability(ShinrotModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ShinrotModVariables.PlayerVariables())).Exp
								+ Math.round(entity instanceof LivingEntity _livEnt ? _livEnt.m_21233_() : -1) * 2));
				sourceentity.getCapability(ShinrotModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.syncPlayerVariables(sourceentity);
				});
			} else {
				// Without the boost the same rounded value is added once, e.g. 20.0 adds 20, or -1
				// for a non-living victim.
				sourceentity.getCapability(ShinrotModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.ifPresent(capability -> capability.Exp = ((sourceentity.getCapability(ShinrotModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ShinrotModVariables.PlayerVariables())).Exp
								+ Math.round(entity instanceof LivingEntity _livEnt ? _livEnt.m_21233_() : -1)));
				sourceentity.getCapability(ShinrotModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.syncPlayerVariables(sourceentity);
				});
			}
		}
		// Rinnegan roll: the killer must not have it yet, needs sharingan level 4 or more, a
		// sharingan in at least one eye and hashirama_dna, then a random draw between 1 and 300
		// must come out as 1.
		if (!(sourceentity.getCapability(ShinrotModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ShinrotModVariables.PlayerVariables())).has_rinnegan
				&& (sourceentity.getCapability(ShinrotModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ShinrotModVariables.PlayerVariables())).sharingan_Level >= 4
				&& ((sourceentity.getCapability(ShinrotModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ShinrotModVariables.PlayerVariables())).L_eye.equals("sharingan")
						|| (sourceentity.getCapability(ShinrotModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ShinrotModVariables.PlayerVariables())).R_eye.equals("sharingan"))
				&& (sourceentity.getCapability(ShinrotModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ShinrotModVariables.PlayerVariables())).hashirama_dna
				&& Mth.m_216271_(RandomSource.m_216327_(), 1, 300) == 1) {
			if (sourceentity instanceof ServerPlayer _player) {
				// Grants the advancement by awarding each criterion of its progress, skipped when
				// the m_8193_ check on the progress already passes; only server players can
				// receive it.
				Advancement _adv = _player.f_8924_.m_129889_().m_136041_(new ResourceLocation("shinrot:awaken_the_rinnegan"));
				AdvancementProgress _ap = _player.m_8960_().m_135996_(_adv);
				if (!_ap.m_8193_()) {
					for (String criteria : _ap.m_8219_())
						_player.m_8960_().m_135988_(_adv, criteria);
				}
			}
			// The effect and chat messages are applied only when the level's m_5776_ check is
			// false.
			if (sourceentity instanceof LivingEntity _entity && !_entity.f_19853_.m_5776_())
				_entity.m_7292_(new MobEffectInstance(MobEffects.f_19604_, 300, 1, false, false));
			// Setting has_rinnegan makes the first condition above fail on every later kill, so
			// this reward is handed out once per killer.
			sourceentity.getCapability(ShinrotModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> capability.has_rinnegan = true);
			sourceentity.getCapability(ShinrotModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.syncPlayerVariables(sourceentity);
			});
			if (sourceentity instanceof Player _player && !_player.f_19853_.m_5776_())
				_player.m_5661_(Component.m_237113_("\u00A75You awaken your rinnegan!"), (false));
			if (sourceentity instanceof Player _player && !_player.f_19853_.m_5776_())
				_player.m_5661_(Component.m_237113_("\u00A7dHold shift while activating your eyes to switch between mangekyo and rinnegan"), (false));
			// ItemHandlerHelper places the stack in the player's inventory, dropping it at the
			// player if it does not fit.
			if (sourceentity instanceof Player _setval) {
				ItemStack _setstack = new ItemStack(ShinrotModItems.RINNEGAN_SKILL_LEARNER.get());
				_setstack.m_41764_(1);
				ItemHandlerHelper.giveItemToPlayer(_setval, _setstack);
			}
		}
		// permanent death resets the dead entity's progression
		if ((ShinrotModVariables.WorldVariables.get(world).permDeath)) {
			// Each reset field is written and synced separately; the bounty was already passed to
			// the killer above, so zeroing it here only clears the victim.
			entity.getCapability(ShinrotModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> capability.maxChakra = 30);
			entity.getCapability(ShinrotModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.syncPlayerVariables(entity);
			});
			entity.getCapability(ShinrotModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> capability.Exp = 0);
			entity.getCapability(ShinrotModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.syncPlayerVariables(entity);
			});
			entity.getCapability(ShinrotModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> capability.Level = 1);
			entity.getCapability(ShinrotModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.syncPlayerVariables(entity);
			});
			entity.getCapability(ShinrotModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> capability.Points = 0);
			entity.getCapability(ShinrotModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.syncPlayerVariables(entity);
			});
			entity.getCapability(ShinrotModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> capability.Bounty = 0);
			entity.getCapability(ShinrotModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.syncPlayerVariables(entity);
			});
			entity.getCapability(ShinrotModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> capability.money = 0);
			entity.getCapability(ShinrotModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.syncPlayerVariables(entity);
			});
		}
		// Byakugan roll: the killer needs a byakugan in either eye while hashirama_dna is read
		// from the victim, not the killer; it fires on a draw of 1 between 1 and 45 and never for
		// LimboCloneEntity victims.
		if (((sourceentity.getCapability(ShinrotModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ShinrotModVariables.PlayerVariables())).L_eye.equals("byakugan")
				|| (sourceentity.getCapability(ShinrotModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ShinrotModVariables.PlayerVariables())).R_eye.equals("byakugan"))
				&& (entity.getCapability(ShinrotModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ShinrotModVariables.PlayerVariables())).hashirama_dna
				&& Mth.m_216271_(RandomSource.m_216327_(), 1, 45) == 1 && !(entity instanceof LimboCloneEntity)) {
			if (sourceentity instanceof LivingEntity _entity && !_entity.f_19853_.m_5776_())
				_entity.m_7292_(new MobEffectInstance(MobEffects.f_19604_, 300, 1, false, false));
			if (sourceentity instanceof Player _player && !_player.f_19853_.m_5776_())
				_player.m_5661_(Component.m_237113_("You feel you byakugan start to ache"), (false));
			// Nothing is recorded for this reward, so every later qualifying kill can hand out
			// another item.
			if (sourceentity instanceof Player _setval) {
				ItemStack _setstack = new ItemStack(ShinrotModItems.TENSEIGAN_SKILL_LEARNER.get());
				_setstack.m_41764_(1);
				ItemHandlerHelper.giveItemToPlayer(_setval, _setstack);
			}
		}
		// Tomoe roll: the killer needs a sharingan and a level below 3, with a one-in-20 draw, and
		// BugEntity victims never count.
		if (((sourceentity.getCapability(ShinrotModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ShinrotModVariables.PlayerVariables())).L_eye.equals("sharingan")
				|| (sourceentity.getCapability(ShinrotModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ShinrotModVariables.PlayerVariables())).R_eye.equals("sharingan"))
				&& (sourceentity.getCapability(ShinrotModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ShinrotModVariables.PlayerVariables())).sharingan_Level < 3
				&& Mth.m_216271_(RandomSource.m_216327_(), 1, 20) == 1 && !(entity instanceof BugEntity)) {
			// Raises the level by one; the checks below read the updated value, so exactly one of
			// the level 1, 2 or 3 rewards applies per successful roll.
			sourceentity.getCapability(ShinrotModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> capability.sharingan_Level = ((sourceentity
					.getCapability(ShinrotModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ShinrotModVariables.PlayerVariables())).sharingan_Level + 1));
			sourceentity.getCapability(ShinrotModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.syncPlayerVariables(sourceentity);
			});
			if (sourceentity instanceof LivingEntity _entity && !_entity.f_19853_.m_5776_())
				_entity.m_7292_(new MobEffectInstance(MobEffects.f_19604_, 300, 1, false, false));
			if (sourceentity instanceof Player _player && !_player.f_19853_.m_5776_())
				_player.m_5661_(Component.m_237113_("You gained a tomoe"), (false));
			// Level 0 becoming 1 grants the first-awakening advancement, an item and a message.
			if ((sourceentity.getCapability(ShinrotModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ShinrotModVariables.PlayerVariables())).sharingan_Level == 1) {
				if (sourceentity instanceof ServerPlayer _player) {
					Advancement _adv = _player.f_8924_.m_129889_().m_136041_(new ResourceLocation("shinrot:awaken_sharingan"));
					AdvancementProgress _ap = _player.m_8960_().m_135996_(_adv);
					if (!_ap.m_8193_()) {
						for (String criteria : _ap.m_8219_())
							_player.m_8960_().m_135988_(_adv, criteria);
					}
				}
				if (sourceentity instanceof Player _setval) {
					ItemStack _setstack = new ItemStack(ShinrotModItems.CROW_EVATION.get());
					_setstack.m_41764_(1);
					ItemHandlerHelper.giveItemToPlayer(_setval, _setstack);
				}
				if (sourceentity instanceof Player _player && !_player.f_19853_.m_5776_())
					_player.m_5661_(Component.m_237113_("You learn the power of the sharingan!"), (false));
			}
			// Level 2 grants its advancement, a genjutsu item and a message.
			if ((sourceentity.getCapability(ShinrotModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ShinrotModVariables.PlayerVariables())).sharingan_Level == 2) {
				if (sourceentity instanceof ServerPlayer _player) {
					Advancement _adv = _player.f_8924_.m_129889_().m_136041_(new ResourceLocation("shinrot:get_2_tomoe_sharingan"));
					AdvancementProgress _ap = _player.m_8960_().m_135996_(_adv);
					if (!_ap.m_8193_()) {
						for (String criteria : _ap.m_8219_())
							_player.m_8960_().m_135988_(_adv, criteria);
					}
				}
				if (sourceentity instanceof Player _setval) {
					ItemStack _setstack = new ItemStack(ShinrotModItems.SHACKLING_STAKES_GENJUTSU.get());
					_setstack.m_41764_(1);
					ItemHandlerHelper.giveItemToPlayer(_setval, _setstack);
				}
				if (sourceentity instanceof Player _player && !_player.f_19853_.m_5776_())
					_player.m_5661_(Component.m_237113_("You learned a sharingan genjutsu!"), (false));
			}
			// Level 3 grants only an advancement and a message; no item is given.
			if ((sourceentity.getCapability(ShinrotModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ShinrotModVariables.PlayerVariables())).sharingan_Level == 3) {
				if (sourceentity instanceof ServerPlayer _player) {
					Advancement _adv = _player.f_8924_.m_129889_().m_136041_(new ResourceLocation("shinrot:ttomoeawakening"));
					AdvancementProgress _ap = _player.m_8960_().m_135996_(_adv);
					if (!_ap.m_8193_()) {
						for (String criteria : _ap.m_8219_())
							_player.m_8960_().m_135988_(_adv, criteria);
					}
				}
				if (sourceentity instanceof Player _player && !_player.f_19853_.m_5776_())
					_player.m_5661_(Component.m_237113_("You learned izanagi (passive)!"), (false));
			}
		}
		// Mangekyo roll, checked after the tomoe block, so a single kill can go from level 2 to 3
		// and then, with a one-in-45 draw, straight on to 4.
		if (((sourceentity.getCapability(ShinrotModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ShinrotModVariables.PlayerVariables())).L_eye.equals("sharingan")
				|| (sourceentity.getCapability(ShinrotModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ShinrotModVariables.PlayerVariables())).R_eye.equals("sharingan"))
				&& (sourceentity.getCapability(ShinrotModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ShinrotModVariables.PlayerVariables())).sharingan_Level == 3
				&& Mth.m_216271_(RandomSource.m_216327_(), 1, 45) == 1) {
			// Level 4 satisfies the rinnegan requirement, but that check ran earlier in this call,
			// so the rinnegan can only come on a later kill.
			sourceentity.getCapability(ShinrotModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> capability.sharingan_Level = ((sourceentity
					.getCapability(ShinrotModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ShinrotModVariables.PlayerVariables())).sharingan_Level + 1));
			sourceentity.getCapability(ShinrotModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.syncPlayerVariables(sourceentity);
			});
			// Same effect as the other awakenings but with twice the duration, 600 instead of 300.
			if (sourceentity instanceof LivingEntity _entity && !_entity.f_19853_.m_5776_())
				_entity.m_7292_(new MobEffectInstance(MobEffects.f_19604_, 600, 1, false, false));
			if (sourceentity instanceof ServerPlayer _player) {
				Advancement _adv = _player.f_8924_.m_129889_().m_136041_(new ResourceLocation("shinrot:mangekyo_sharingan_awakening"));
				AdvancementProgress _ap = _player.m_8960_().m_135996_(_adv);
				if (!_ap.m_8193_()) {
					for (String criteria : _ap.m_8219_())
						_player.m_8960_().m_135988_(_adv, criteria);
				}
			}
			if (sourceentity instanceof Player _player && !_player.f_19853_.m_5776_())
				_player.m_5661_(Component.m_237113_("You awakened the mangekyo sharingan!"), (false));
			if (sourceentity instanceof Player _setval) {
				ItemStack _setstack = new ItemStack(ShinrotModItems.MANGEKYO_SKILL_LEARNER.get());
				_setstack.m_41764_(1);
				ItemHandlerHelper.giveItemToPlayer(_setval, _setstack);
			}
			// Compares the killer's display name text against one fixed string and sends an extra
			// chat line only on an exact, case-sensitive match.
			if (sourceentity.m_5446_().getString().equals("ExamplePlayer")) {
				if (sourceentity instanceof Player _player && !_player.f_19853_.m_5776_())
					_player.m_5661_(Component.m_237113_("Also known as the 4 tomoe sharingan ;)"), (false));
			}
		}
	}
}
