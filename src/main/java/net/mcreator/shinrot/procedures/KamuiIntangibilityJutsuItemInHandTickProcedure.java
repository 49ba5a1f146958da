/*
 * While the stack's "toggle" flag is set, each call charges 1 chakra and applies the mod's
 * KAMUI_INTANGIBILITY effect for 5 ticks. It first checks, in this order, that chakra would not
 * drop below zero, that dojutsu_active is set, and that either eye holds the sharingan at
 * sharingan_Level 4 or higher. Any failed check clears the toggle and sends its reason, so the
 * item stays off until the player turns it on again.
 */
package net.mcreator.shinrot.procedures;

import net.mcreator.shinrot.init.ShinrotModMobEffects;
import net.mcreator.shinrot.network.ShinrotModVariables;
import net.minecraft.network.chat.Component;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;

public class KamuiIntangibilityJutsuItemInHandTickProcedure {
	public static void execute(Entity entity, ItemStack itemstack) {
		if (entity == null)
			return;
		double chakraSteal = 0;
		String dojutsuUse = "";
		if (itemstack.m_41784_().m_128471_("toggle")) {
			chakraSteal = 1;
			// Spending down to exactly zero is allowed: with currentChakra 1 the test is 1 - 1 = 0
			// and passes, leaving 0, while 0.5 fails and switches the item off.
			if ((entity.getCapability(ShinrotModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ShinrotModVariables.PlayerVariables())).currentChakra - chakraSteal >= 0) {
				if ((entity.getCapability(ShinrotModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ShinrotModVariables.PlayerVariables())).dojutsu_active) {
					dojutsuUse = "sharingan";
					// A match in either eye is enough; dojutsuUse exists only for this comparison.
					if (((entity.getCapability(ShinrotModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ShinrotModVariables.PlayerVariables())).L_eye.equals(dojutsuUse)
							|| (entity.getCapability(ShinrotModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ShinrotModVariables.PlayerVariables())).R_eye.equals(dojutsuUse))
							&& (entity.getCapability(ShinrotModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ShinrotModVariables.PlayerVariables())).sharingan_Level >= 4) {
						{
							double _setval = (entity.getCapability(ShinrotModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ShinrotModVariables.PlayerVariables())).currentChakra - chakraSteal;
							entity.getCapability(ShinrotModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
								capability.currentChakra = _setval;
								capability.syncPlayerVariables(entity);
							});
						}
						// The short effect is renewed on each successful call, so it ends soon
						// after a failed check or a toggle-off.
						if (entity instanceof LivingEntity _entity && !_entity.f_19853_.m_5776_())
							_entity.m_7292_(new MobEffectInstance(ShinrotModMobEffects.KAMUI_INTANGIBILITY.get(), 5, 1, false, false));
					} else {
						// Clearing the flag here means the message is sent once and later calls
						// skip everything, rather than repeating on every call.
						itemstack.m_41784_().m_128379_("toggle", false);
						if (entity instanceof Player _player && !_player.f_19853_.m_5776_())
							_player.m_5661_(Component.m_237113_("This move requires a stronger sharingan"), false);
					}
				} else {
					itemstack.m_41784_().m_128379_("toggle", false);
					if (entity instanceof Player _player && !_player.f_19853_.m_5776_())
						_player.m_5661_(Component.m_237113_("Your sharingan must be active to use this!"), false);
				}
			} else {
				itemstack.m_41784_().m_128379_("toggle", false);
				if (entity instanceof Player _player && !_player.f_19853_.m_5776_())
					_player.m_5661_(Component.m_237113_("A lack of chakra has disabled your kamui"), false);
			}
		}
	}
}
