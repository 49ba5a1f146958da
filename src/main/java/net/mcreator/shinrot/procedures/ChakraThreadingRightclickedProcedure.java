/*
 * Casts a timed chakra-threads effect on the caster for 120 chakra, once the chakra_threading stat
 * reaches 500. Chakra is checked before the stat, so a player short on both sees only the chakra
 * message. On success the cost is taken, an item cooldown is set, a client-side animation starts,
 * and a delayed server task applies the effect.
 */
package net.mcreator.shinrot.procedures;

import dev.kosmx.playerAnim.api.layered.IAnimation;
import dev.kosmx.playerAnim.api.layered.KeyframeAnimationPlayer;
import dev.kosmx.playerAnim.api.layered.ModifierLayer;
import dev.kosmx.playerAnim.minecraftApi.PlayerAnimationAccess;
import dev.kosmx.playerAnim.minecraftApi.PlayerAnimationRegistry;

import net.mcreator.shinrot.ShinrotMod;
import net.mcreator.shinrot.init.ShinrotModMobEffects;
import net.mcreator.shinrot.network.ShinrotModVariables;
import net.minecraft.client.player.AbstractClientPlayer;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemCooldowns;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.LevelAccessor;

public class ChakraThreadingRightclickedProcedure {
	public static void execute(LevelAccessor world, Entity entity, ItemStack itemstack) {
		if (entity == null)
			return;
		double chakra = 0;
		// A cost of 120 gives a cooldown of 120 * 5 = 600.
		chakra = 120;
		if ((entity.getCapability(ShinrotModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ShinrotModVariables.PlayerVariables())).currentChakra >= chakra) {
			if ((entity.getCapability(ShinrotModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ShinrotModVariables.PlayerVariables())).chakra_threading >= 500) {
				{
					double _setval = (entity.getCapability(ShinrotModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ShinrotModVariables.PlayerVariables())).currentChakra - chakra;
					entity.getCapability(ShinrotModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.currentChakra = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
				if (entity instanceof Player) {
					ItemCooldowns _cooldowns = ((Player) entity).m_36335_();
					_cooldowns.m_41524_(itemstack.m_41720_(), (int) (chakra * 5));
				}
				// The animation runs only where world.m_5776_() holds and the entity is an
				// AbstractClientPlayer.
				if (world.m_5776_() && (Object) entity instanceof AbstractClientPlayer player) {
					{
						ModifierLayer<IAnimation> emote = (ModifierLayer<IAnimation>) PlayerAnimationAccess.getPlayerAssociatedData(player).get(new ResourceLocation("shinrot", "player_animation"));
						// An animation already playing on the layer is left alone rather than
						// restarted.
						if (emote != null && !emote.isActive()) {
							emote.setAnimation(new KeyframeAnimationPlayer(PlayerAnimationRegistry.getAnimation(new ResourceLocation("shinrot", "pull_up_both_hands"))));
						}
					}
				}
				// After the 20 delay, the effect lasts 200 ticks at amplifier 1, with both boolean
				// flags off.
				ShinrotMod.queueServerWork(20, () -> {
					if (entity instanceof LivingEntity _entity && !_entity.f_19853_.m_5776_())
						_entity.m_7292_(new MobEffectInstance(ShinrotModMobEffects.CHAKRA_THREADS.get(), 200, 1, false, false));
				});
			} else {
				// The 500 in this text is written by hand, so it has to be changed together with
				// the threshold above.
				if ((entity instanceof Player) && !entity.f_19853_.m_5776_())
					((Player) entity).m_5661_(Component.m_237113_("You need 500 levels in your chakra threading stat to use this"), (false));
			}
		} else {
			if ((entity instanceof Player) && !entity.f_19853_.m_5776_())
				((Player) entity).m_5661_(Component.m_237113_("You need " + chakra + " chakra to use this move!"), (false));
		}
	}
}
