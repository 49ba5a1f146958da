/*
 * Handles using the Chibaku Tensei item: it checks the user's chakra, eye variables and active
 * flag held in the player-variables capability, then spends chakra, starts a cooldown and, on the
 * client, a hand-sign animation. It also queues server work for 20 ticks later that spawns a
 * pulling entity 30 blocks above the click point and, from there, schedules effects and damage for
 * every entity near that point. Any failed check only sends the player a chat message.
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
import net.mcreator.shinrot.entity.ChibakupullentityEntity;
import net.mcreator.shinrot.init.ShinrotModEntities;
import net.mcreator.shinrot.init.ShinrotModMobEffects;
import net.mcreator.shinrot.network.ShinrotModVariables;
import net.minecraft.client.player.AbstractClientPlayer;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.MobSpawnType;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemCooldowns;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;

public class ChibakuTenseiRightclickedProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity, ItemStack itemstack) {
		if (entity == null)
			return;
		// The cost is fixed at 500, so the later cooldown is 500 * 5 = 2500 ticks and the chakra
		// failure message prints it as the double "500.0".
		double chakra = 0;
		String dojutsu = "";
		chakra = 500;
		if ((entity.getCapability(ShinrotModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ShinrotModVariables.PlayerVariables())).currentChakra >= chakra) {
			// Set before the eye check so the else branch's message can name the required dojutsu.
			dojutsu = "rinnegan";
			// Either eye holding the required dojutsu is enough; a missing capability is read as
			// fresh default variables.
			if ((entity.getCapability(ShinrotModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ShinrotModVariables.PlayerVariables())).L_eye.equals(dojutsu)
					|| (entity.getCapability(ShinrotModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ShinrotModVariables.PlayerVariables())).R_eye.equals(dojutsu)) {
				if ((entity.getCapability(ShinrotModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ShinrotModVariables.PlayerVariables())).dojutsu_active) {
					{
						// The new value is computed from the same capability read that passed the
						// cost check, so it cannot drop below zero here.
						double _setval = (entity.getCapability(ShinrotModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ShinrotModVariables.PlayerVariables())).currentChakra - chakra;
						entity.getCapability(ShinrotModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							capability.currentChakra = _setval;
							capability.syncPlayerVariables(entity);
						});
					}
					if (entity instanceof Player) {
						// Only players get a cooldown, tied to the item type rather than to this
						// stack.
						ItemCooldowns _cooldowns = ((Player) entity).m_36335_();
						_cooldowns.m_41524_(itemstack.m_41720_(), (int) (chakra * 5));
					}
					// Animation runs only on the client side and only if the named layer exists
					// and is idle, so repeated use does not restart a running emote.
					if (world.m_5776_() && (Object) entity instanceof AbstractClientPlayer player) {
						{
							ModifierLayer<IAnimation> emote = (ModifierLayer<IAnimation>) PlayerAnimationAccess.getPlayerAssociatedData(player).get(new ResourceLocation("shinrot", "player_animation"));
							if (emote != null && !emote.isActive()) {
								emote.setAnimation(new KeyframeAnimationPlayer(PlayerAnimationRegistry.getAnimation(new ResourceLocation("shinrot", "hand_signs"))));
							}
						}
					}
					// Everything inside runs 20 ticks later; x, y, z and the caster are captured
					// now, so the area used is the click point, not where the caster stands later.
					ShinrotMod.queueServerWork(20, () -> {
						if (world instanceof ServerLevel _level) {
							Entity entityToSpawn = new ChibakupullentityEntity(ShinrotModEntities.CHIBAKUPULLENTITY.get(), _level);
							// Spawned 30 blocks above the click point, facing yaw 0 with no
							// motion.
							entityToSpawn.m_7678_(x, y + 30, z, 0, 0);
							entityToSpawn.m_5618_(0);
							entityToSpawn.m_5616_(0);
							entityToSpawn.m_20334_(0, 0, 0);
							if (entityToSpawn instanceof Mob _mobToSpawn)
								_mobToSpawn.m_6518_(_level, world.m_6436_(entityToSpawn.m_20183_()), MobSpawnType.MOB_SUMMONED, null, null);
							world.m_7967_(entityToSpawn);
						}
						{
							final Vec3 _center = new Vec3(x, y, z);
							// A zero-size box inflated by 15 gives a 30-block cube centred on the
							// click point; results are sorted nearest first by squared distance.
							List<Entity> _entfound = world.m_6443_(Entity.class, new AABB(_center, _center).m_82400_(15), e -> true).stream()
									.sorted(Comparator.comparingDouble(_entcnd -> _entcnd.m_20238_(_center))).collect(Collectors.toList());
							for (Entity entityiterator : _entfound) {
								// The caster is skipped, so it never receives the effects or
								// damage.
								if (entity != entityiterator) {
									// Immediate two-second (40-tick) effect at amplifier 3,
									// applied only on the server.
									if (entityiterator instanceof LivingEntity _entity && !_entity.f_19853_.m_5776_())
										_entity.m_7292_(new MobEffectInstance(MobEffects.f_19620_, 40, 3, false, false));
									// Pulling starts 40 ticks later, that is 60 ticks after the
									// use, and lasts 100 ticks.
									ShinrotMod.queueServerWork(40, () -> {
										if (entityiterator instanceof LivingEntity _entity && !_entity.f_19853_.m_5776_())
											_entity.m_7292_(new MobEffectInstance(ShinrotModMobEffects.PULLING.get(), 100, 1, false, false));
									});
									// Damage of 14 lands 200 ticks after the effects, 220 ticks
									// after the use, even if the target has moved out of range by
									// then.
									ShinrotMod.queueServerWork(200, () -> {
										if (entityiterator instanceof LivingEntity)
											((LivingEntity) entityiterator).m_6469_(new DamageSource("Chibaku Tensei").m_19380_(), 14);
									});
								}
							}
						}
					});
				} else {
					// The user has the dojutsu and enough chakra but the active flag is off;
					// nothing is spent.
					if ((entity instanceof Player) && !entity.f_19853_.m_5776_())
						((Player) entity).m_5661_(Component.m_237113_("You need to turn your dojutsu active"), (false));
				}
			} else {
				if ((entity instanceof Player) && !entity.f_19853_.m_5776_())
					((Player) entity).m_5661_(Component.m_237113_("You need " + dojutsu + " to use this move!"), (false));
			}
		} else {
			if ((entity instanceof Player) && !entity.f_19853_.m_5776_())
				((Player) entity).m_5661_(Component.m_237113_("You need " + chakra + " chakra to use this move!"), (false));
		}
	}
}
