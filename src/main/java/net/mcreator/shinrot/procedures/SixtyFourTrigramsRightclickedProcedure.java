/*
 * Handles a right-click with this item. The move needs at least 80 chakra, a byakugan or tenseigan
 * in either eye, and an active dojutsu. When all three hold, it spends the chakra, puts the item
 * on cooldown and plays a hand-sign animation on the client. It then queues two delayed stages: 20
 * ticks later, every entity near the click point is affected; 60 ticks after that, each one other
 * than the caster is struck. Each failed check sends the player a chat message instead, and every
 * chakra change is written to the ShinrotModVariables capability and re-synced.
 */
package net.mcreator.shinrot.procedures;

import dev.kosmx.playerAnim.api.layered.IAnimation;
import dev.kosmx.playerAnim.api.layered.KeyframeAnimationPlayer;
import dev.kosmx.playerAnim.api.layered.ModifierLayer;
import dev.kosmx.playerAnim.minecraftApi.PlayerAnimationAccess;
import dev.kosmx.playerAnim.minecraftApi.PlayerAnimationRegistry;

import java.util.Comparator;
import java.util.List;
import java.util.stream.Collectors;

import net.mcreator.shinrot.ShinrotMod;
import net.mcreator.shinrot.network.ShinrotModVariables;
import net.minecraft.client.player.AbstractClientPlayer;
import net.minecraft.commands.CommandSource;
import net.minecraft.commands.CommandSourceStack;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec2;
import net.minecraft.world.phys.Vec3;

public class SixtyFourTrigramsRightclickedProcedure {

    /**
     * The x, y and z values are the centre of the later entity search, and itemstack's item is the
     * one that gets the cooldown.
     */
    public static void execute(LevelAccessor world, double x, double y, double z, Entity entity, ItemStack itemstack) {
        if (entity == null)
            return;
        double chakraSteal = 0;
        String dojutsuUse = "";
        // The fixed cost of 80 also scales the cooldown below and appears in the failure message.
        chakraSteal = 80;
        // If the entity lacks the capability, a fresh default PlayerVariables is read, so the
        // comparison uses its default chakra.
        if ((entity.getCapability(ShinrotModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ShinrotModVariables.PlayerVariables())).currentChakra >= chakraSteal) {
            dojutsuUse = "byakugan";
            // Either eye holding byakugan or tenseigan passes; dojutsuUse only feeds the failure
            // message, so that message names byakugan alone.
            if ((entity.getCapability(ShinrotModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ShinrotModVariables.PlayerVariables())).L_eye.equals(dojutsuUse)
                    || (entity.getCapability(ShinrotModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ShinrotModVariables.PlayerVariables())).R_eye.equals(dojutsuUse)
                    || (entity.getCapability(ShinrotModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ShinrotModVariables.PlayerVariables())).L_eye.equals("tenseigan")
                    || (entity.getCapability(ShinrotModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ShinrotModVariables.PlayerVariables())).R_eye.equals("tenseigan")) {
                if ((entity.getCapability(ShinrotModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ShinrotModVariables.PlayerVariables())).dojutsu_active) {
                    {
                        // No clamp is needed here because the outer check guarantees currentChakra
                        // is at least 80; if the capability is absent, ifPresent writes nothing.
                        double _setval = (entity.getCapability(ShinrotModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ShinrotModVariables.PlayerVariables())).currentChakra - chakraSteal;
                        entity.getCapability(ShinrotModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
                            capability.currentChakra = _setval;
                            capability.syncPlayerVariables(entity);
                        });
                    }
                    if (entity instanceof Player _player)
                        _player.m_36335_().m_41524_(itemstack.m_41720_(), (int) (chakraSteal * 5));
                    // The animation runs only on the client, on the layer stored under
                    // shinrot:player_animation; an already playing animation is not restarted.
                    if (world.m_5776_()) {
                        if (entity instanceof AbstractClientPlayer player) {
                            ModifierLayer<IAnimation> animation = (ModifierLayer<IAnimation>) PlayerAnimationAccess.getPlayerAssociatedData(player)
                                    .get(new ResourceLocation("shinrot", "player_animation"));
                            if (animation != null && !animation.isActive()) {
                                animation.setAnimation(new KeyframeAnimationPlayer(PlayerAnimationRegistry.getAnimation(new ResourceLocation("shinrot", "hand_signs"))));
                            }
                        }
                    }
                    // The first stage runs 20 ticks after the click, and uses the click
                    // coordinates captured here rather than the caster's position at that time.
                    ShinrotMod.queueServerWork(20, () -> {
                        {
                            final Vec3 _center = new Vec3(x, y, z);
                            // Inflating a zero-size box by 5 gives a 10-block cube, not a sphere,
                            // and it includes the caster; entities are ordered nearest first by
                            // squared distance.
                            List<Entity> _entfound = world.m_6443_(Entity.class, new AABB(_center, _center).m_82400_(5), e -> true).stream()
                                    .sorted(Comparator.comparingDouble(_entcnd -> _entcnd.m_20238_(_center))).collect(Collectors.toList());
                            for (Entity entityiterator : _entfound) {
                                // The caster is in the list too, so it also gets this effect: 60
                                // ticks at amplifier 5, with the ambient and visible flags both
                                // false.
                                if (entityiterator instanceof LivingEntity _entity && !_entity.f_19853_.m_5776_())
                                    _entity.m_7292_(new MobEffectInstance(MobEffects.f_19597_, (int) 60, (int) 5, (false), (false)));
                                // Everything below applies only to entities other than the caster.
                                if ((entity != entityiterator)) {
                                    // Runs the datapack function shinrot:blue_circles positioned
                                    // at the target with permission level 4; if the function is
                                    // not found, ifPresent skips it silently.
                                    if (world instanceof ServerLevel _level && _level.m_7654_() != null)
                                        _level.m_7654_().m_129890_().m_136118_(new ResourceLocation("shinrot:blue_circles")).ifPresent(_fptr -> {
                                            _level.m_7654_().m_129890_().m_136112_(_fptr,
                                                    new CommandSourceStack(CommandSource.f_80164_, new Vec3(entityiterator.m_20185_(), entityiterator.m_20186_(), entityiterator.m_20189_()), Vec2.f_82462_, _level, 4, "",
                                                            Component.m_237113_(""), _level.m_7654_(), null));
                                        });
                                    // The second stage runs 60 ticks after the first, so 80 after
                                    // the click; the target's coordinates are read when it runs,
                                    // so it follows a target that moved.
                                    ShinrotMod.queueServerWork(60, () -> {
                                        if (world instanceof ServerLevel _level && _level.m_7654_() != null)
                                            _level.m_7654_().m_129890_().m_136118_(new ResourceLocation("shinrot:blue_circles")).ifPresent(_fptr -> {
                                                _level.m_7654_().m_129890_().m_136112_(_fptr, new CommandSourceStack(CommandSource.f_80164_,
                                                        new Vec3(entityiterator.m_20185_(), entityiterator.m_20186_(), entityiterator.m_20189_()), Vec2.f_82462_, _level, 4, "", Component.m_237113_(""), _level.m_7654_(), null));
                                            });
                                        {
                                            Entity _ent = entity;
                                            // The caster is moved onto each target in turn, so
                                            // with several targets it ends at the position of
                                            // whichever task ran last.
                                            _ent.m_6021_(entityiterator.m_20185_(), entityiterator.m_20186_(), entityiterator.m_20189_());
                                            // A server player is also moved through its connection
                                            // so its client agrees, keeping the caster's current
                                            // yaw and pitch.
                                            if (_ent instanceof ServerPlayer _serverPlayer)
                                                _serverPlayer.f_8906_.m_9774_(entityiterator.m_20185_(), entityiterator.m_20186_(), entityiterator.m_20189_(), _ent.m_146908_(), _ent.m_146909_());
                                        }
                                        if (entityiterator instanceof LivingEntity _entity)
                                            _entity.m_6469_(new DamageSource("64 trigrams!").m_19380_(), 10);
                                        // Drains 200 chakra, clamped at zero: 150 becomes 0 and
                                        // 350 becomes 150; an entity without the capability reads
                                        // the default values, and nothing is written back.
                                        if ((entityiterator.getCapability(ShinrotModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ShinrotModVariables.PlayerVariables())).currentChakra
                                                - 200 < 0) {
                                            {
                                                double _setval = 0;
                                                entityiterator.getCapability(ShinrotModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
                                                    capability.currentChakra = _setval;
                                                    capability.syncPlayerVariables(entityiterator);
                                                });
                                            }
                                        } else {
                                            {
                                                double _setval = (entityiterator.getCapability(ShinrotModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ShinrotModVariables.PlayerVariables())).currentChakra
                                                        - 200;
                                                entityiterator.getCapability(ShinrotModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
                                                    capability.currentChakra = _setval;
                                                    capability.syncPlayerVariables(entityiterator);
                                                });
                                            }
                                        }
                                    });
                                }
                            }
                        }
                    });
                } else {
                    // Reached when the eye check passes but dojutsu_active is false; the message
                    // is sent only from the server side.
                    if (entity instanceof Player _player && !_player.f_19853_.m_5776_())
                        _player.m_5661_(Component.m_237113_(("You need to turn your dojutsu active")), (false));
                }
            } else {
                // This message names only byakugan, because dojutsuUse is never set to tenseigan.
                if (entity instanceof Player _player && !_player.f_19853_.m_5776_())
                    _player.m_5661_(Component.m_237113_(("You need " + dojutsuUse + " to use this move!")), (false));
            }
        } else {
            // Because chakraSteal is a double, the message reads "You need 80.0 chakra".
            if (entity instanceof Player _player && !_player.f_19853_.m_5776_())
                _player.m_5661_(Component.m_237113_(("You need " + chakraSteal + " chakra to use this move!")), (false));
        }
    }
}
