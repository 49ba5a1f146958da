/*
 * Runs a wood jutsu that costs 80 chakra from the user's capability and puts the held item on
 * cooldown. On the client it starts a ground_smash animation. It then queues work with
 * ShinrotMod.queueServerWork and a delay of 20. That work lifts the user to 6 blocks above the
 * starting point and applies an effect. At every other entity within 15 blocks it spawns particles
 * and an explosion that leaves blocks intact. The queued work uses the x, y and z given at call
 * time, not where the user stands when it runs.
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

import net.mcreator.shinrot.ShinrotMod;
import net.mcreator.shinrot.init.ShinrotModParticleTypes;
import net.mcreator.shinrot.network.ShinrotModVariables;
import net.minecraft.client.player.AbstractClientPlayer;
import net.minecraft.core.particles.SimpleParticleType;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Explosion;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;

public class OneThousandArmsJutsuRightclickedProcedure {
   public static void execute(LevelAccessor world, double x, double y, double z, Entity entity, ItemStack itemstack) {
      if (entity != null) {
         double chakraSteal = 0.0D;
         // chakraSteal is both the cost and the cooldown base, and it shows in the message as
         // "80.0".
         chakraSteal = 80.0D;
         // The check is inclusive: a user with exactly 80 chakra passes and is left with 0.
         if ((entity.getCapability(ShinrotModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ShinrotModVariables.PlayerVariables())).currentChakra >= chakraSteal) {
            // The new value is computed before the write, so 150 chakra becomes 70.
            double _setval = (entity.getCapability(ShinrotModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ShinrotModVariables.PlayerVariables())).currentChakra - chakraSteal;
            entity.getCapability(ShinrotModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent((capability) -> {
               capability.currentChakra = _setval;
               capability.syncPlayerVariables(entity);
            });
            if (entity instanceof Player) {
               Player _player = (Player)entity;
               // The cooldown is chakraSteal * 5, so 80 gives 400 after the int cast.
               _player.m_36335_().m_41524_(itemstack.m_41720_(), (int)(chakraSteal * 5.0D));
            }

            if (world.m_5776_()) {
               if (entity instanceof AbstractClientPlayer) {
                  AbstractClientPlayer player = (AbstractClientPlayer)entity;
                  ModifierLayer<IAnimation> animation = (ModifierLayer)PlayerAnimationAccess.getPlayerAssociatedData(player).get(new ResourceLocation("shinrot", "player_animation"));
                  // The null check covers a player with no shinrot layer registered. The isActive
                  // check keeps a running animation from being restarted.
                  if (animation != null && !animation.isActive()) {
                     animation.setAnimation(new KeyframeAnimationPlayer(PlayerAnimationRegistry.getAnimation(new ResourceLocation("shinrot", "ground_smash"))));
                  }
               }
            }

            // Nothing below runs now: the lambda holds entity, world and the original coordinates
            // until the queued work executes.
            ShinrotMod.queueServerWork(20, () -> {
               Entity ent = entity;
               ent.m_6021_(x, y + 6.0D, z);
               if (ent instanceof ServerPlayer) {
                  ServerPlayer _serverPlayer = (ServerPlayer)ent;
                  // For a server player the move is repeated through f_8906_ with the current
                  // rotation values, so the position is set on that path as well.
                  _serverPlayer.f_8906_.m_9774_(x, y + 6.0D, z, ent.m_146908_(), ent.m_146909_());
               }

               if (entity instanceof LivingEntity) {
                  LivingEntity _entity = (LivingEntity)entity;
                  if (!_entity.f_19853_.m_5776_()) {
                     // The effect lasts 60 with amplifier 1, and both flags are false.
                     _entity.m_7292_(new MobEffectInstance(MobEffects.f_19591_, 60, 1, false, false));
                  }
               }

               Vec3 center = new Vec3(x, y, z);
               // Inflating a point box by 15 gives a 30-block cube, not a sphere. The predicate
               // accepts every entity type, and results are sorted nearest first by squared
               // distance from the original point.
               List<Entity> _entfound = world.m_6443_(Entity.class, new AABB(center, center).m_82400_(15.0D), (e) -> {
                  return true;
               }).stream().sorted(Comparator.comparingDouble((_entcnd) -> {
                  return _entcnd.m_20238_(center);
               })).collect(Collectors.toList());
               Iterator _iterator = _entfound.iterator();

               while(true) {
                  Entity entityiterator;
                  // The do-while skips the user, who stands 6 blocks up and so is still inside the
                  // cube. When the iterator runs dry, the return ends the queued work.
                  do {
                     if (!_iterator.hasNext()) {
                        return;
                     }

                     entityiterator = (Entity)_iterator.next();
                  } while(entity == entityiterator);

                  if (world instanceof ServerLevel) {
                     ServerLevel _level = (ServerLevel)world;
                     // Sixty particles are sent at each target's position, spread 1 on each axis,
                     // at speed 0.5.
                     _level.m_8767_((SimpleParticleType)ShinrotModParticleTypes.WOOD_BUDDHAPARTICLE.get(), entityiterator.m_20185_(), entityiterator.m_20186_(), entityiterator.m_20189_(), 60, 1.0D, 1.0D, 1.0D, 0.5D);
                  }

                  if (world instanceof Level) {
                     Level _level = (Level)world;
                     if (!_level.m_5776_()) {
                        // The explosion has a null source and power 5, and BlockInteraction.NONE
                        // leaves blocks unbroken.
                        _level.m_46511_((Entity)null, entityiterator.m_20185_(), entityiterator.m_20186_(), entityiterator.m_20189_(), 5.0F, Explosion.BlockInteraction.NONE);
                     }
                  }
               }
            });
         } else if (entity instanceof Player) {
            Player _player = (Player)entity;
            if (!_player.f_19853_.m_5776_()) {
               _player.m_5661_(Component.m_237113_("You need " + chakraSteal + " chakra to use this move!"), false);
            }
         }

      }
   }
}
