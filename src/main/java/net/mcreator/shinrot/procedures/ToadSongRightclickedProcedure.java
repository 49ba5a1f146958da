/*
 * Handles a right-click move gated by the user's capability data. It requires sage_mode_active and
 * at least 150 senjutsu, deducts that cost and syncs it, then queues an area effect to run on a
 * later tick. The queued work collects every entity in a box around the click point and, for each
 * one, emits particles at five-tick steps. At the last step it applies the GENJUTSU effect to each
 * living entity other than the user. When a check fails, only a chat message is sent.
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
import net.mcreator.shinrot.init.ShinrotModMobEffects;
import net.mcreator.shinrot.network.ShinrotModVariables;
import net.minecraft.client.player.AbstractClientPlayer;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;

public class ToadSongRightclickedProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity, ItemStack itemstack) {
		if (entity == null)
			return;
		// Chakra_Steal stays 0 unless sage mode is on, and it then serves both as the senjutsu
		// cost and as the base of the value passed to m_41524_.
		double Chakra_Steal = 0;
		if ((entity.getCapability(ShinrotModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ShinrotModVariables.PlayerVariables())).sage_mode_active == true) {
			Chakra_Steal = 150;
			if ((entity.getCapability(ShinrotModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ShinrotModVariables.PlayerVariables())).senjutsu >= Chakra_Steal) {
				{
					// The new total is read through a fallback default but written only through
					// ifPresent, so an entity without the capability is left unchanged;
					// syncPlayerVariables pushes the new value out after the write.
					double _setval = (entity.getCapability(ShinrotModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ShinrotModVariables.PlayerVariables())).senjutsu - Chakra_Steal;
					entity.getCapability(ShinrotModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.senjutsu = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
				// With Chakra_Steal at 150, the int passed with the held item is 150 * 5 = 750.
				if (entity instanceof Player _player)
					_player.m_36335_().m_41524_(itemstack.m_41720_(), (int) (Chakra_Steal * 5));
				// The animation starts only for a client player and only when the layer is idle,
				// so an animation that is already running is not replaced.
				if (world.m_5776_() && entity instanceof AbstractClientPlayer player) {
					ModifierLayer<IAnimation> animation = (ModifierLayer<IAnimation>) PlayerAnimationAccess.getPlayerAssociatedData(player).get(new ResourceLocation("shinrot", "player_animation"));
					if (animation != null && !animation.isActive()) {
						animation.setAnimation(new KeyframeAnimationPlayer(PlayerAnimationRegistry.getAnimation(new ResourceLocation("shinrot", "hand_signs"))));
					}
				}
				// Delays stack: the scan runs 20 ticks after use, then each entity gets particles
				// at 20, 25, 30, 35, 40 and 45 ticks, and the effect is applied at the 45-tick
				// step.
				ShinrotMod.queueServerWork(20, () -> {
					Vec3 _center = new Vec3(x, y, z);
					// The box starts as a single point at the captured x, y, z and is widened with
					// m_82400_(10.0). The filter accepts every entity, including the user, and the
					// sort only changes the order in which entities are handled.
					List<Entity> _entfound = world.m_6443_(Entity.class, new AABB(_center, _center).m_82400_(10.0), e -> true).stream().sorted(Comparator.comparingDouble(_e -> _e.m_20238_(_center))).collect(Collectors.toList());
					for (Entity entityiterator : _entfound) {
						world.m_7106_(ParticleTypes.f_123758_, entityiterator.m_20185_(), entityiterator.m_20186_(), entityiterator.m_20189_(), 0, 3, 0);
						// Each queued lambda reads entityiterator's coordinates when it runs, not
						// when it is queued, so later particles follow an entity that has moved.
						ShinrotMod.queueServerWork(5, () -> {
							world.m_7106_(ParticleTypes.f_123758_, entityiterator.m_20185_(), entityiterator.m_20186_(), entityiterator.m_20189_(), 0, 3, 0);
						});
						ShinrotMod.queueServerWork(10, () -> {
							world.m_7106_(ParticleTypes.f_123758_, entityiterator.m_20185_(), entityiterator.m_20186_(), entityiterator.m_20189_(), 0, 3, 0);
						});
						ShinrotMod.queueServerWork(15, () -> {
							world.m_7106_(ParticleTypes.f_123758_, entityiterator.m_20185_(), entityiterator.m_20186_(), entityiterator.m_20189_(), 0, 3, 0);
						});
						ShinrotMod.queueServerWork(20, () -> {
							world.m_7106_(ParticleTypes.f_123758_, entityiterator.m_20185_(), entityiterator.m_20186_(), entityiterator.m_20189_(), 0, 3, 0);
						});
						ShinrotMod.queueServerWork(25, () -> {
							world.m_7106_(ParticleTypes.f_123758_, entityiterator.m_20185_(), entityiterator.m_20186_(), entityiterator.m_20189_(), 0, 3, 0);
							// The user is skipped by identity. The effect lasts 100 ticks at
							// amplifier 3, with both ambient and visible set to false.
							if (entity != entityiterator) {
								if (entityiterator instanceof LivingEntity _entity && !_entity.f_19853_.m_5776_())
									_entity.m_7292_(new MobEffectInstance(ShinrotModMobEffects.GENJUTSU.get(), 100, 3, false, false));
							}
						});
					}
				});
			} else {
				// Chakra_Steal is a double, so the message reads "You need 150.0 senjutsu".
				if (entity instanceof Player _player && !_player.f_19853_.m_5776_())
					_player.m_5661_(Component.m_237113_("You need " + Chakra_Steal + " senjutsu to use this move!"), false);
			}
		} else {
			// Reached whenever sage mode is off, before any cost is set or taken.
			if (entity instanceof Player _player && !_player.f_19853_.m_5776_())
				_player.m_5661_(Component.m_237113_("You need to turn on sage mode to use this move"), false);
		}
	}
}
