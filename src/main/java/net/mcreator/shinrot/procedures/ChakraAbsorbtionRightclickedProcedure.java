/*
 * Spends 100 chakra from the entity's player-variables capability to apply the rinne chakra
 * absorption effect, if either eye holds "rinnegan" and the dojutsu is active. Checks run in order
 * (chakra, then eye, then active flag), and any failed check only sends a player a chat message
 * naming what is missing. Reads fall back to a fresh default PlayerVariables when the capability
 * is absent, but the write happens only inside ifPresent.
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

public class ChakraAbsorbtionRightclickedProcedure {
	public static void execute(Entity entity, ItemStack itemstack) {
		if (entity == null)
			return;
		double chakraSteal = 0;
		String dojutsuUse = "";
		chakraSteal = 100;
		// The comparison is >=, so exactly 100 chakra passes and leaves 0.
		if ((entity.getCapability(ShinrotModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ShinrotModVariables.PlayerVariables())).currentChakra >= chakraSteal) {
			dojutsuUse = "rinnegan";
			// Either eye alone is enough.
			if ((entity.getCapability(ShinrotModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ShinrotModVariables.PlayerVariables())).L_eye.equals(dojutsuUse)
					|| (entity.getCapability(ShinrotModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ShinrotModVariables.PlayerVariables())).R_eye.equals(dojutsuUse)) {
				if ((entity.getCapability(ShinrotModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ShinrotModVariables.PlayerVariables())).dojutsu_active) {
					{
						// The new value is computed outside the lambda so the lambda can capture
						// it, e.g. 250 becomes 150; syncing after the write passes on the reduced
						// amount.
						double _setval = (entity.getCapability(ShinrotModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ShinrotModVariables.PlayerVariables())).currentChakra - chakraSteal;
						entity.getCapability(ShinrotModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							capability.currentChakra = _setval;
							capability.syncPlayerVariables(entity);
						});
					}
					if (entity instanceof Player _player)
						_player.m_36335_().m_41524_(itemstack.m_41720_(), (int) (chakraSteal * 5));
					// The effect lasts 200 ticks at amplifier 1, not ambient, with particles
					// shown.
					if (entity instanceof LivingEntity _entity && !_entity.f_19853_.m_5776_())
						_entity.m_7292_(new MobEffectInstance(ShinrotModMobEffects.RINNE_CHAKRA_ABSORBTION.get(), 200, 1, false, true));
				} else {
					if (entity instanceof Player _player) {
						if (!_player.f_19853_.m_5776_())
							_player.m_5661_(Component.m_237113_("You need to turn your dojutsu active"), false);
					}
				}
			} else {
				if (entity instanceof Player _player) {
					if (!_player.f_19853_.m_5776_())
						_player.m_5661_(Component.m_237113_("You need " + dojutsuUse + " to use this move!"), false);
				}
			}
		} else {
			if (entity instanceof Player _player) {
				if (!_player.f_19853_.m_5776_())
					_player.m_5661_(Component.m_237113_("You need " + chakraSteal + " chakra to use this move!"), false);
			}
		}
	}
}
