/*
 * Reacts to a living entity being hurt by an entity attacker and applies the mod's defensive and
 * counter abilities before the damage is applied. The Forge handler passes the event, the victim's
 * level and position, the attacker and the damage to a private routine, which runs about a dozen
 * independent checks in a fixed order. The checks share the victim's player-variables capability:
 * each one re-reads it and writes through ifPresent, so a value changed by an earlier check (such
 * as restored health or a new timer) is what later checks see. Some effects are scheduled through
 * ShinrotMod.queueServerWork to undo or announce changes later.
 */
package net.mcreator.shinrot.procedures;

import java.util.Comparator;
import java.util.Iterator;
import java.util.List;
import java.util.stream.Collectors;

import javax.annotation.Nullable;

import net.mcreator.shinrot.ShinrotMod;
import net.mcreator.shinrot.init.ShinrotModMobEffects;
import net.mcreator.shinrot.network.ShinrotModVariables;
import net.minecraft.advancements.Advancement;
import net.minecraft.advancements.AdvancementProgress;
import net.minecraft.commands.CommandSource;
import net.minecraft.commands.CommandSourceStack;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.util.Mth;
import net.minecraft.util.RandomSource;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec2;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.event.entity.living.LivingHurtEvent;
import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber
public class BeforeHurtProcedure {
   @SubscribeEvent
   public static void onEntityAttacked(LivingHurtEvent event) {
      // Guards the event and its victim; the attacker is taken from the damage source and may
      // still be null, which the inner routine checks.
      if (event != null && event.getEntity() != null) {
         // The first argument is the event itself, so the dodge branches can cancel it; world and
         // coordinates come from the victim, and the attacker is whatever entity the damage source
         // reports.
         execute(event, event.getEntity().f_19853_, event.getEntity().m_20185_(), event.getEntity().m_20186_(), event.getEntity().m_20189_(), event.getEntity(), event.getSource().m_7639_(), event.getAmount());
      }

   }

   /**
    * Entry point for callers without an event. Because the event passed on is null, every dodge
    * below falls back to adding the damage back to health instead of cancelling.
    */
   public static void execute(LevelAccessor world, double x, double y, double z, Entity entity, Entity sourceentity, double amount) {
      execute(null, world, x, y, z, entity, sourceentity, amount);
   }

   /**
    * Each block reads the capability again with orElse on a fresh PlayerVariables, so an entity
    * without the capability is judged on that object's default values, while the ifPresent writes
    * then change nothing for it.
    */
   private static void execute(@Nullable Event event, LevelAccessor world, double x, double y, double z, Entity entity, Entity sourceentity, double amount) {
      // Damage with no attacking entity skips every ability, including purely defensive ones.
      if (entity != null && sourceentity != null) {
         // Fires when the karma timer is zero, the otsusuki count is 4 or less, the seal is held
         // and the hit would leave health at 4 or below. Example: health 10 and amount 7 give 3,
         // which triggers; health 10 and amount 5 give 5, which does not.
         if ((entity.getCapability(ShinrotModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ShinrotModVariables.PlayerVariables())).karma_timer == 0.0 && (entity.getCapability(ShinrotModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ShinrotModVariables.PlayerVariables())).amount_otsusuki <= 4.0 && (entity.getCapability(ShinrotModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ShinrotModVariables.PlayerVariables())).has_kama_seal && (entity instanceof LivingEntity ? ((LivingEntity)entity).m_21223_() : -1.0F) - amount <= 4.0) {
            // Health is raised to its maximum before the hit lands, so the incoming amount is then
            // taken from full health rather than from the low value.
            if (entity instanceof LivingEntity) {
               ((LivingEntity)entity).m_21153_(entity instanceof LivingEntity ? ((LivingEntity)entity).m_21233_() : -1.0F);
            }

            boolean _setval = true;
            entity.getCapability(ShinrotModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent((capability) -> {
               capability.karma_active = _setval;
               capability.syncPlayerVariables(entity);
            });
            if (entity instanceof Player) {
               Player _player = (Player)entity;
               if (!_player.f_19853_.m_5776_()) {
                  _player.m_5661_(Component.m_237113_("You feel the power of the otsusuki inside you take over"), false);
               }
            }

            // The count is read before incrementing; since the trigger requires 4 or less, the
            // stored value after this step is at most 5.
            double _setval1 = (entity.getCapability(ShinrotModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ShinrotModVariables.PlayerVariables())).amount_otsusuki + 1.0;
            entity.getCapability(ShinrotModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent((capability) -> {
               capability.amount_otsusuki = _setval1;
               capability.syncPlayerVariables(entity);
            });
            // Setting the timer to a non-zero value makes the first condition false on later hits
            // until something brings karma_timer back to exactly 0.
            double _setval2 = 36000.0;
            entity.getCapability(ShinrotModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent((capability) -> {
               capability.karma_timer = _setval2;
               capability.syncPlayerVariables(entity);
            });
            if (entity instanceof Player) {
               Player _player = (Player)entity;
               if (!_player.f_19853_.m_5776_()) {
                  _player.m_5661_(Component.m_237113_("You also feel your karma mark take over more of your body"), false);
               }
            }

            // The lambda keeps the same entity reference and clears karma_active after the delay
            // passed to queueServerWork, whatever happened to the entity meanwhile.
            ShinrotMod.queueServerWork(5000, () -> {
               boolean _setval3 = false;
               entity.getCapability(ShinrotModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent((capability) -> {
                  capability.karma_active = _setval3;
                  capability.syncPlayerVariables(entity);
               });
            });
         }

         // Uses the same projected-health test as the karma block; the effect lasts 60 ticks at
         // amplifier 1 with ambient and visibility both false.
         if ((entity.getCapability(ShinrotModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ShinrotModVariables.PlayerVariables())).has_jougan && (entity instanceof LivingEntity ? ((LivingEntity)entity).m_21223_() : -1.0F) - amount <= 4.0 && entity instanceof LivingEntity) {
            LivingEntity _entity = (LivingEntity)entity;
            if (!_entity.f_19853_.m_5776_()) {
               _entity.m_7292_(new MobEffectInstance(ShinrotModMobEffects.JOUGAN_EFFECT.get(), 60, 1, false, false));
            }
         }

         // Dodge chance applies only while the dojutsu is active and at least one eye is a
         // sharingan.
         if ((entity.getCapability(ShinrotModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ShinrotModVariables.PlayerVariables())).dojutsu_active && ((entity.getCapability(ShinrotModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ShinrotModVariables.PlayerVariables())).L_eye.equals("sharingan") || (entity.getCapability(ShinrotModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ShinrotModVariables.PlayerVariables())).R_eye.equals("sharingan"))) {
            double _setval;
            // A skin_graphed_sharingan of exactly 0 means the sharingan level sets the chance; any
            // other value replaces it in the same formula.
            if ((entity.getCapability(ShinrotModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ShinrotModVariables.PlayerVariables())).skin_graphed_sharingan == 0.0) {
               // The roll is an integer from 1 to 100 inclusive, so level times 10 is the percent
               // chance. Example: level 3 gives 30, so rolls 1 to 30 dodge (30%); level 10 or
               // higher always dodges; level 0 never does.
               if ((entity.getCapability(ShinrotModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ShinrotModVariables.PlayerVariables())).sharingan_Level * 10.0 >= (double)Mth.m_216271_(RandomSource.m_216327_(), 1, 100)) {
                  if (entity instanceof Player) {
                     Player _player = (Player)entity;
                     if (!_player.f_19853_.m_5776_()) {
                        _player.m_5661_(Component.m_237113_("You dodged the attack"), false);
                     }
                  }

                  // a dodge cancels the incoming damage, or adds it back when there is no event
                  if (event != null && event.isCancelable()) {
                     event.setCanceled(true);
                  } else if (entity instanceof LivingEntity) {
                     // Without a cancellable event, health is raised by the damage amount so the
                     // later subtraction nets to zero.
                     _setval = (entity instanceof LivingEntity ? ((LivingEntity)entity).m_21223_() : -1.0F) + amount;
                     ((LivingEntity)entity).m_21153_((float)_setval);
                  }
               }
            } else if ((entity.getCapability(ShinrotModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ShinrotModVariables.PlayerVariables())).skin_graphed_sharingan * 10.0 >= (double)Mth.m_216271_(RandomSource.m_216327_(), 1, 100)) {
               if (entity instanceof Player) {
                  Player _player = (Player)entity;
                  if (!_player.f_19853_.m_5776_()) {
                     _player.m_5661_(Component.m_237113_("You dodged the attack"), false);
                  }
               }

               if (event != null && event.isCancelable()) {
                  event.setCanceled(true);
               } else if (entity instanceof LivingEntity) {
                  _setval = (entity instanceof LivingEntity ? ((LivingEntity)entity).m_21223_() : -1.0F) + amount;
                  ((LivingEntity)entity).m_21153_((float)_setval);
               }
            }
         }

         // One roll from 1 to 5 equal to 1 gives a 20% dodge. It is separate from the sharingan
         // dodge, so both can succeed on one hit and both messages are sent.
         if ((entity.getCapability(ShinrotModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ShinrotModVariables.PlayerVariables())).Has_Hiruko && 1 == Mth.m_216271_(RandomSource.m_216327_(), 1, 5)) {
            double _setval;
            if (entity instanceof Player) {
               Player _player = (Player)entity;
               if (!_player.f_19853_.m_5776_()) {
                  _player.m_5661_(Component.m_237113_("You dodged the attack"), false);
               }
            }

            if (event != null && event.isCancelable()) {
               event.setCanceled(true);
            } else if (entity instanceof LivingEntity) {
               _setval = (entity instanceof LivingEntity ? ((LivingEntity)entity).m_21223_() : -1.0F) + amount;
               ((LivingEntity)entity).m_21153_((float)_setval);
            }
         }

         // This test uses current health before the hit, not health minus the damage, so it fires
         // only when the victim is already at 3 or below.
         if ((entity.getCapability(ShinrotModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ShinrotModVariables.PlayerVariables())).Has_Hiruko && (entity instanceof LivingEntity ? ((LivingEntity)entity).m_21223_() : -1.0F) <= 3.0F) {
            boolean _setval = false;
            entity.getCapability(ShinrotModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent((capability) -> {
               capability.Has_Hiruko = _setval;
               capability.syncPlayerVariables(entity);
            });
            // Health is set from the value of the attribute read here rather than a fixed number,
            // so modifiers on that attribute change the result.
            if (entity instanceof LivingEntity) {
               ((LivingEntity)entity).m_21153_((float)((LivingEntity)entity).m_21051_(Attributes.f_22276_).m_22135_());
            }

            // Hiruko_Timer and the queued delay below are both set to 48000, keeping the stored
            // timer and the scheduled restore in step.
            double _setval1 = 48000.0;
            entity.getCapability(ShinrotModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent((capability) -> {
               capability.Hiruko_Timer = _setval1;
               capability.syncPlayerVariables(entity);
            });
            if (entity instanceof Player) {
               Player _player = (Player)entity;
               if (!_player.f_19853_.m_5776_()) {
                  _player.m_5661_(Component.m_237113_("You come out of your Hiruko shell"), false);
               }
            }

            if (entity instanceof Player) {
               Player _player = (Player)entity;
               if (!_player.f_19853_.m_5776_()) {
                  _player.m_5661_(Component.m_237113_("This puppet will take a while to remake"), false);
               }
            }

            // After the delay the shell is given back unconditionally; nothing here checks whether
            // Has_Hiruko was changed in between.
            ShinrotMod.queueServerWork(48000, () -> {
               if (entity instanceof Player) {
                  Player _player = (Player)entity;
                  if (!_player.f_19853_.m_5776_()) {
                     _player.m_5661_(Component.m_237113_("Hiruko has been remade and you climb inside"), false);
                  }
               }

               boolean _setval3 = true;
               entity.getCapability(ShinrotModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent((capability) -> {
                  capability.Has_Hiruko = _setval3;
                  capability.syncPlayerVariables(entity);
               });
            });
         }

         // Damage taken under the absorption effect is added to chakra_absorb_amount; the amount
         // is added in full and the hit itself is not reduced.
         if (entity instanceof LivingEntity && ((LivingEntity)entity).m_21023_(ShinrotModMobEffects.RINNE_CHAKRA_ABSORBTION.get())) {
            double _setval = (entity.getCapability(ShinrotModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ShinrotModVariables.PlayerVariables())).chakra_absorb_amount + amount;
            entity.getCapability(ShinrotModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent((capability) -> {
               capability.chakra_absorb_amount = _setval;
               capability.syncPlayerVariables(entity);
            });
         }

         // Sets the attacker on fire for 15 while the victim has the Amaterasu shield effect; the
         // victim's damage is unchanged.
         if (entity instanceof LivingEntity && ((LivingEntity)entity).m_21023_(ShinrotModMobEffects.AMATERASU_SUS_SHEILD.get())) {
            sourceentity.m_20254_(15);
         }

         // Needs the wicked eye, sharingan level 4 or more, the state checked by m_6144_ and a
         // sharingan in either eye; only a living attacker receives the effect, lasting 20 ticks.
         if ((entity.getCapability(ShinrotModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ShinrotModVariables.PlayerVariables())).Has_Wicked_Eye && (entity.getCapability(ShinrotModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ShinrotModVariables.PlayerVariables())).sharingan_Level >= 4.0 && entity.m_6144_() && ((entity.getCapability(ShinrotModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ShinrotModVariables.PlayerVariables())).L_eye.equals("sharingan") || (entity.getCapability(ShinrotModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ShinrotModVariables.PlayerVariables())).R_eye.equals("sharingan")) && sourceentity instanceof LivingEntity) {
            LivingEntity _entity = (LivingEntity)sourceentity;
            if (!_entity.f_19853_.m_5776_()) {
               _entity.m_7292_(new MobEffectInstance(MobEffects.f_216964_, 20, 1, false, false));
            }
         }

         // Tailed-beast rescue needs a level below 4, a tailed_Beast above -1, TB_Timer at exactly
         // 0 and current health of 3 or less before the hit.
         if ((entity.getCapability(ShinrotModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ShinrotModVariables.PlayerVariables())).Tailed_Beast_Level < 4.0 && (entity.getCapability(ShinrotModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ShinrotModVariables.PlayerVariables())).tailed_Beast > -1.0 && (entity.getCapability(ShinrotModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ShinrotModVariables.PlayerVariables())).TB_Timer == 0.0 && (entity instanceof LivingEntity ? ((LivingEntity)entity).m_21223_() : -1.0F) <= 3.0F) {
            // The level is incremented first and then re-read for the advancement checks, so those
            // compare the new value.
            double _setval = (entity.getCapability(ShinrotModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ShinrotModVariables.PlayerVariables())).Tailed_Beast_Level + 1.0;
            entity.getCapability(ShinrotModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent((capability) -> {
               capability.Tailed_Beast_Level = _setval;
               capability.syncPlayerVariables(entity);
            });
            // A new level of 0 can only come from a stored -1, and a new level of 4 only from 3;
            // Example: level 3 becomes 4 and grants the completion advancement, while 1 becoming 2
            // grants none.
            if ((entity.getCapability(ShinrotModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ShinrotModVariables.PlayerVariables())).Tailed_Beast_Level == 0.0 && entity instanceof ServerPlayer _player) {
               Advancement _adv = _player.f_8924_.m_129889_().m_136041_(new ResourceLocation("shinrot:jinchuriki_awakening"));
               AdvancementProgress _ap = _player.m_8960_().m_135996_(_adv);
               // Each remaining criterion is awarded one by one; an advancement that is already
               // done is skipped.
               if (!_ap.m_8193_()) {
                  Iterator _iterator = _ap.m_8219_().iterator();

                  while(_iterator.hasNext()) {
                     String criteria = (String)_iterator.next();
                     _player.m_8960_().m_135988_(_adv, criteria);
                  }
               }
            } else if ((entity.getCapability(ShinrotModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ShinrotModVariables.PlayerVariables())).Tailed_Beast_Level == 4.0 && entity instanceof ServerPlayer _player) {
                  Advancement _adv = _player.f_8924_.m_129889_().m_136041_(new ResourceLocation("shinrot:jinchuriki_completion"));
                  AdvancementProgress _ap = _player.m_8960_().m_135996_(_adv);
                  if (!_ap.m_8193_()) {
                     Iterator _iterator = _ap.m_8219_().iterator();

                     while(_iterator.hasNext()) {
                        String criteria = (String)_iterator.next();
                        _player.m_8960_().m_135988_(_adv, criteria);
                     }
                  }
               }

            // The toggle is set on every rescue, not only the first.
            boolean _setval1 = true;
            entity.getCapability(ShinrotModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent((capability) -> {
               capability.Tailed_Beast_Toggle = _setval1;
               capability.syncPlayerVariables(entity);
            });
            // Health is set to a fixed 20 rather than to maximum health.
            if (entity instanceof LivingEntity) {
               ((LivingEntity)entity).m_21153_(20.0F);
            }

            // A non-zero TB_Timer blocks the next rescue until it is back at exactly 0.
            double _setval2 = 96000.0;
            entity.getCapability(ShinrotModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent((capability) -> {
               capability.TB_Timer = _setval2;
               capability.syncPlayerVariables(entity);
            });
            if (entity instanceof Player) {
               Player _player = (Player)entity;
               if (!_player.f_19853_.m_5776_()) {
                  _player.m_5661_(Component.m_237113_("I'll let you take some more power but know I wont do this often."), false);
               }
            }

            // The level-up notice is queued with a delay of 15 so it follows the spoken message
            // above.
            ShinrotMod.queueServerWork(15, () -> {
               if (entity instanceof Player) {
                  Player _player = (Player)entity;
                  if (!_player.f_19853_.m_5776_()) {
                     _player.m_5661_(Component.m_237113_("§6[Tailed beast level increased]"), false);
                  }
               }

            });
            if (entity instanceof LivingEntity) {
               LivingEntity _entity = (LivingEntity)entity;
               if (!_entity.f_19853_.m_5776_()) {
                  // This effect lasts 1000 ticks at amplifier 1 and, unlike the others here, is
                  // visible.
                  _entity.m_7292_(new MobEffectInstance(ShinrotModMobEffects.BEAST_TAKEOVER.get(), 1000, 1, false, true));
               }
            }
         }

         // The sealing effect turns damage into chakra: health is restored by the amount and the
         // chakra pool is filled with three times the damage.
         if (entity instanceof LivingEntity && ((LivingEntity)entity).m_21023_(ShinrotModMobEffects.NAMIKAZE_SEALING_FX.get())) {
            if (world instanceof ServerLevel) {
               ServerLevel _level = (ServerLevel)world;
               // Runs a particle command at the victim's position through a server command source
               // with permission level 4; the source is built fresh and tied to no entity.
               _level.m_7654_().m_129892_().m_230957_(new CommandSourceStack(CommandSource.f_80164_, new Vec3(entity.m_20185_(), entity.m_20186_(), entity.m_20189_()), Vec2.f_82462_, _level, 4, "", Component.m_237113_(""), _level.m_7654_(), (Entity)null).m_81324_(), "particle dust 0.2 0.95 1 200 ~ ~1 ~ 0 0 0 0 1");
            }

            if (entity instanceof LivingEntity) {
               double _setval = (entity instanceof LivingEntity ? ((LivingEntity)entity).m_21223_() : -1.0F) + amount;
               ((LivingEntity)entity).m_21153_((float)_setval);
            }

            // Chakra is capped at maxChakra. Example: current 50 and max 100: amount 10 gives 80,
            // while amount 20 would give 110, so chakra is set to 100.
            if ((entity.getCapability(ShinrotModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ShinrotModVariables.PlayerVariables())).maxChakra >= (entity.getCapability(ShinrotModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ShinrotModVariables.PlayerVariables())).currentChakra + amount * 3.0) {
               double _setval = (entity.getCapability(ShinrotModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ShinrotModVariables.PlayerVariables())).currentChakra + amount * 3.0;
               entity.getCapability(ShinrotModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent((capability) -> {
                  capability.currentChakra = _setval;
                  capability.syncPlayerVariables(entity);
               });
            } else {
               double _setval = (entity.getCapability(ShinrotModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ShinrotModVariables.PlayerVariables())).maxChakra;
               entity.getCapability(ShinrotModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent((capability) -> {
                  capability.currentChakra = _setval;
                  capability.syncPlayerVariables(entity);
               });
            }
         }

         // The truth-seeking shield adds the damage back to health, so the hit nets to no loss.
         if (entity instanceof LivingEntity && ((LivingEntity)entity).m_21023_(ShinrotModMobEffects.TRUTH_SEEKING_SHIELD_FX.get())) {
            double _setval;
            if (entity instanceof LivingEntity) {
               _setval = (entity instanceof LivingEntity ? ((LivingEntity)entity).m_21223_() : -1.0F) + amount;
               ((LivingEntity)entity).m_21153_((float)_setval);
            }
         }

         // The attacker takes three times the damage from a new damage source named "bone"; the
         // victim's damage is not reduced.
         if (entity instanceof LivingEntity && ((LivingEntity)entity).m_21023_(ShinrotModMobEffects.BONE.get()) && sourceentity instanceof LivingEntity) {
            ((LivingEntity)sourceentity).m_6469_((new DamageSource("bone")).m_19380_(), (float)(amount * 3.0));
         }

         // Chakra threads spread three times the damage to every living entity near the victim
         // except the victim.
         if (entity instanceof LivingEntity && ((LivingEntity)entity).m_21023_(ShinrotModMobEffects.CHAKRA_THREADS.get())) {
            Vec3 _center = new Vec3(x, y, z);
            // A zero-size box at the victim's position inflated by 7.5 gives a 15-block cube; the
            // filter accepts any entity and the list is sorted nearest first by squared distance,
            // which sets the order of damage.
            List<Entity> _entfound = world.m_6443_(Entity.class, new AABB(_center, _center).m_82400_(7.5), (e) -> {
               return true;
            }).stream().sorted(Comparator.comparingDouble((_entcnd) -> {
               return _entcnd.m_20238_(_center);
            })).collect(Collectors.toList());
            Iterator _iterator = _entfound.iterator();

            while(_iterator.hasNext()) {
               Entity entityiterator = (Entity)_iterator.next();
               // Exclusion is by reference to the victim only, so the attacker is hit too if it
               // stands inside the cube.
               if (entityiterator != entity && entityiterator instanceof LivingEntity) {
                  ((LivingEntity)entityiterator).m_6469_((new DamageSource("Curse Mandela")).m_19380_(), (float)(amount * 3.0));
               }
            }
         }

         // This check looks at the attacker's capability, not the victim's: an attacker with an
         // active byakugan drains the victim's chakra.
         if ((sourceentity.getCapability(ShinrotModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ShinrotModVariables.PlayerVariables())).dojutsu_active && ((sourceentity.getCapability(ShinrotModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ShinrotModVariables.PlayerVariables())).L_eye.equals("byakugan") || (sourceentity.getCapability(ShinrotModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ShinrotModVariables.PlayerVariables())).R_eye.equals("byakugan"))) {
            if (world instanceof ServerLevel) {
               ServerLevel _level = (ServerLevel)world;
               _level.m_8767_(ParticleTypes.f_123808_, entity.m_20185_(), entity.m_20186_(), entity.m_20189_(), 10, 0.1, 0.1, 0.1, 0.5);
            }

            // The drain is ten times the damage, floored at zero. Example: chakra 100 and amount 4
            // leave 60; amount 12 would leave -20, so chakra is set to 0. An exact result of 0
            // also goes to the else branch, with the same outcome.
            if ((entity.getCapability(ShinrotModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ShinrotModVariables.PlayerVariables())).currentChakra - amount * 10.0 > 0.0) {
               double _setval = (entity.getCapability(ShinrotModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ShinrotModVariables.PlayerVariables())).currentChakra - amount * 10.0;
               entity.getCapability(ShinrotModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent((capability) -> {
                  capability.currentChakra = _setval;
                  capability.syncPlayerVariables(entity);
               });
            } else {
               double _setval = 0.0;
               entity.getCapability(ShinrotModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent((capability) -> {
                  capability.currentChakra = _setval;
                  capability.syncPlayerVariables(entity);
               });
            }
         }

         // Izanagi needs an active sharingan, health of 3 or less before the hit, sharingan level
         // 3 or more and an izanagi value of exactly 0.
         if ((entity.getCapability(ShinrotModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ShinrotModVariables.PlayerVariables())).dojutsu_active && ((entity.getCapability(ShinrotModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ShinrotModVariables.PlayerVariables())).L_eye.equals("sharingan") || (entity.getCapability(ShinrotModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ShinrotModVariables.PlayerVariables())).R_eye.equals("sharingan")) && (entity instanceof LivingEntity ? ((LivingEntity)entity).m_21223_() : -1.0F) <= 3.0F && (entity.getCapability(ShinrotModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ShinrotModVariables.PlayerVariables())).sharingan_Level >= 3.0 && (entity.getCapability(ShinrotModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ShinrotModVariables.PlayerVariables())).izanagi == 0.0) {
            // The two effects go only to a living attacker, each lasting 60 ticks at amplifier 1,
            // hidden.
            if (sourceentity instanceof LivingEntity) {
               LivingEntity _entity = (LivingEntity)sourceentity;
               if (!_entity.f_19853_.m_5776_()) {
                  _entity.m_7292_(new MobEffectInstance(MobEffects.f_19610_, 60, 1, false, false));
               }
            }

            if (sourceentity instanceof LivingEntity) {
               LivingEntity _entity = (LivingEntity)sourceentity;
               if (!_entity.f_19853_.m_5776_()) {
                  _entity.m_7292_(new MobEffectInstance(MobEffects.f_19597_, 60, 1, false, false));
               }
            }

            // Health is set to a fixed 20 rather than to maximum health.
            if (entity instanceof LivingEntity) {
               ((LivingEntity)entity).m_21153_(20.0F);
            }

            if (entity instanceof Player) {
               Player _player = (Player)entity;
               if (!_player.f_19853_.m_5776_()) {
                  _player.m_5661_(Component.m_237113_("Izanagi!"), false);
               }
            }

            // A non-zero izanagi value of 6000 blocks the next trigger until it returns to exactly
            // 0.
            double _setval = 6000.0;
            entity.getCapability(ShinrotModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent((capability) -> {
               capability.izanagi = _setval;
               capability.syncPlayerVariables(entity);
            });
         }

      }
   }
}
