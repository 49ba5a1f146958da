/*
 * Spends 80 chakra from the player-variables capability to play an animation and, after a queued
 * delay, apply five status effects to the user; without enough chakra it sends a chat message
 * instead. Chakra is read through the capability with a fresh PlayerVariables as fallback, written
 * back through ifPresent and synced, and then m_41524_ is called on the used item with a value of
 * chakraSteal times 5. The animation runs only in the m_5776_ branch, while the effect task is
 * queued through ShinrotMod.queueServerWork.
 */
package net.mcreator.shinrot.procedures;

import dev.kosmx.playerAnim.api.layered.IAnimation;
import dev.kosmx.playerAnim.api.layered.KeyframeAnimationPlayer;
import dev.kosmx.playerAnim.api.layered.ModifierLayer;
import dev.kosmx.playerAnim.minecraftApi.PlayerAnimationAccess;
import dev.kosmx.playerAnim.minecraftApi.PlayerAnimationRegistry;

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

public class BoilingStrengthRightclickedProcedure {
	public static void execute(LevelAccessor world, Entity entity, ItemStack itemstack) {
		if (entity == null)
			return;
		double chakraSteal = 0;
		// The cost lives in one variable so the check, the deduction, the m_41524_ argument and
		// the chat message all agree; 80 gives an argument of (int)(80 * 5) = 400 and a message
		// reading "You need 80.0 chakra", because a double is concatenated.
		chakraSteal = 80;
		if (entity.getCapability(ShinrotModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ShinrotModVariables.PlayerVariables()).currentChakra >= chakraSteal) {
			// Computed outside the lambda because the lambda can only capture an effectively final
			// value; 130 chakra becomes 50. If the capability is missing, ifPresent writes
			// nothing.
			double newChakra = (entity.getCapability(ShinrotModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ShinrotModVariables.PlayerVariables())).currentChakra
					- chakraSteal;
			entity.getCapability(ShinrotModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.currentChakra = newChakra;
				capability.syncPlayerVariables(entity);
			});
			if (entity instanceof Player _player)
				_player.m_36335_().m_41524_(itemstack.m_41720_(), (int) (chakraSteal * 5));
			if (world.m_5776_()) {
				if (entity instanceof AbstractClientPlayer player) {
					// Starts mode_activate only when the layer stored under
					// shinrot:player_animation exists and is idle, so a running animation is never
					// restarted.
					ModifierLayer<IAnimation> animation = (ModifierLayer<IAnimation>) PlayerAnimationAccess.getPlayerAssociatedData(player)
							.get(new ResourceLocation("shinrot", "player_animation"));
					if (animation != null && !animation.isActive()) {
						animation.setAnimation(new KeyframeAnimationPlayer(PlayerAnimationRegistry.getAnimation(new ResourceLocation("shinrot", "mode_activate"))));
					}
				}
			}
			// Each effect gets duration 160, amplifier 2 for the first and 1 for the other four,
			// and both boolean flags false; the instanceof and m_5776_ test is repeated for each
			// effect but always checks the same entity.
			ShinrotMod.queueServerWork(20, () -> {
				if (entity instanceof LivingEntity _livEnt1 && !_livEnt1.f_19853_.m_5776_()) {
					_livEnt1.m_7292_(new MobEffectInstance(MobEffects.f_19596_, 160, 2, false, false));
				}
				if (entity instanceof LivingEntity _livEnt2 && !_livEnt2.f_19853_.m_5776_()) {
					_livEnt2.m_7292_(new MobEffectInstance(MobEffects.f_19606_, 160, 1, false, false));
				}
				if (entity instanceof LivingEntity _livEnt3 && !_livEnt3.f_19853_.m_5776_()) {
					_livEnt3.m_7292_(new MobEffectInstance(MobEffects.f_19600_, 160, 1, false, false));
				}
				if (entity instanceof LivingEntity _livEnt4 && !_livEnt4.f_19853_.m_5776_()) {
					_livEnt4.m_7292_(new MobEffectInstance(MobEffects.f_19619_, 160, 1, false, false));
				}
				if (entity instanceof LivingEntity _livEnt5 && !_livEnt5.f_19853_.m_5776_()) {
					_livEnt5.m_7292_(new MobEffectInstance(MobEffects.f_19603_, 160, 1, false, false));
				}
			});
		} else {
			if (entity instanceof Player _player && !_player.f_19853_.m_5776_())
				_player.m_5661_(Component.m_237113_("You need " + chakraSteal + " chakra to use this move!"), false);
		}
	}
}
