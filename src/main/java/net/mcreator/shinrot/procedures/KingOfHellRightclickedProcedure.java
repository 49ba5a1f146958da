/*
 * Runs a right-click ability that needs 120 chakra, a rinnegan in either eye and an active
 * dojutsu, and sends the player a chat message for the first check that fails. On success it
 * deducts the chakra, plays a hand-sign animation on the client and queues server work. That work
 * reaches every entity near the click point, nearest first, and queues a second delayed step for
 * each one.
 */
package net.mcreator.shinrot.procedures;

import dev.kosmx.playerAnim.api.layered.IAnimation;
import dev.kosmx.playerAnim.api.layered.KeyframeAnimationPlayer;
import dev.kosmx.playerAnim.minecraftApi.PlayerAnimationAccess;
import dev.kosmx.playerAnim.minecraftApi.PlayerAnimationRegistry;

import java.util.Comparator;
import java.util.List;
import java.util.stream.Collectors;

import net.mcreator.shinrot.ShinrotMod;
import net.mcreator.shinrot.network.ShinrotModVariables;
import net.minecraft.client.player.AbstractClientPlayer;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;

public class KingOfHellRightclickedProcedure {
	/**
	 * A null entity returns at once, before any chakra is read or changed.
	 */
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity, ItemStack itemstack) {
		if (entity == null)
			return;
		double chakraSteal = 0;
		String dojutsuUse = "";
		// One cost drives the check, the deduction, the value passed to the player and the failure
		// text, which reads "You need 120.0 chakra" because a double is concatenated.
		chakraSteal = 120;
		// When the capability is absent, a fresh default PlayerVariables is compared instead.
		if ((entity.getCapability(ShinrotModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ShinrotModVariables.PlayerVariables())).currentChakra >= chakraSteal) {
			// Set before the eye check so the message on the failure branch names "rinnegan".
			dojutsuUse = "rinnegan";
			if ((entity.getCapability(ShinrotModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ShinrotModVariables.PlayerVariables())).L_eye.equals(dojutsuUse)
					|| (entity.getCapability(ShinrotModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ShinrotModVariables.PlayerVariables())).R_eye.equals(dojutsuUse)) {
				if ((entity.getCapability(ShinrotModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ShinrotModVariables.PlayerVariables())).dojutsu_active == true) {
					{
						// With 150 chakra the new value is 30; the write and sync happen only
						// inside ifPresent.
						double _setval = ((entity.getCapability(ShinrotModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ShinrotModVariables.PlayerVariables())).currentChakra - chakraSteal);
						entity.getCapability(ShinrotModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							capability.currentChakra = _setval;
							capability.syncPlayerVariables(entity);
						});
					}
					// The int cast of 120 times 5 passes 600.
					if (entity instanceof Player _player)
						_player.m_36335_().m_41524_(itemstack.m_41720_(), (int) ((chakraSteal) * 5));
					// The animation is set only if the layer is not already playing, so repeated
					// clicks do not restart it.
					if (world.m_5776_() && entity instanceof AbstractClientPlayer player) {
						dev.kosmx.playerAnim.api.layered.ModifierLayer<IAnimation> animation = (dev.kosmx.playerAnim.api.layered.ModifierLayer<IAnimation>) PlayerAnimationAccess
								.getPlayerAssociatedData(player).get(new ResourceLocation("shinrot", "player_animation"));
						if (animation != null && !animation.isActive()) {
							animation.setAnimation(new KeyframeAnimationPlayer(PlayerAnimationRegistry.getAnimation(new ResourceLocation("shinrot", "hand_signs"))));
						}
					}
					ShinrotMod.queueServerWork(20, () -> {
						Vec3 center = new Vec3(x, y, z);
						// Inflating a point box by 5 gives a 10-wide cube, and the always-true
						// filter includes the caster. Entities are sorted by squared distance.
						List<Entity> found = world.m_6443_(Entity.class, new AABB(center, center).m_82400_(5), e -> true).stream()
								.sorted(Comparator.comparingDouble(n -> n.m_20238_(center))).collect(Collectors.toList());
						for (Entity target : found) {
							if (target instanceof LivingEntity _entity && !_entity.f_19853_.m_5776_())
								_entity.m_7292_(new MobEffectInstance(MobEffects.f_19597_, 40, 10, (false), (false)));
							// Each target gets its own 40-unit delay, counted from this first
							// queued step.
							ShinrotMod.queueServerWork(40, () -> {
								if (target instanceof Player _player && !_player.f_19853_.m_5776_())
									_player.m_5661_(Component.m_237113_("The king of hell blesses you"), false);
								// restores the target to full health
								if (target instanceof LivingEntity _entity)
									_entity.m_21153_(target instanceof LivingEntity _livEnt ? _livEnt.m_21233_() : -1);
							});
						}
					});
				} else {
					// Sent only off the client, so a client-side call stays silent.
					if (entity instanceof Player _player && !_player.f_19853_.m_5776_())
						_player.m_5661_(Component.m_237113_("You need to turn your dojutsu active"), false);
				}
			} else {
				if (entity instanceof Player _player && !_player.f_19853_.m_5776_())
					_player.m_5661_(Component.m_237113_("You need " + dojutsuUse + " to use this move!"), false);
			}
		} else {
			if (entity instanceof Player _player && !_player.f_19853_.m_5776_())
				_player.m_5661_(Component.m_237113_("You need " + chakraSteal + " chakra to use this move!"), false);
		}
	}
}
