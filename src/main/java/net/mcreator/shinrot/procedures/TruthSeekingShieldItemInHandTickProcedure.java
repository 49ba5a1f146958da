/*
 * Each call, if chakra is above 10 and m_6144_ is true, takes 10 chakra and, where m_5776_ is
 * false, applies TRUTH_SEEKING_SHIELD_FX for 2 ticks at amplifier 1 with particles visible. The
 * effect lapses quickly unless more calls renew it.
 */
package net.mcreator.shinrot.procedures;

import net.mcreator.shinrot.init.ShinrotModMobEffects;
import net.mcreator.shinrot.network.ShinrotModVariables;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;

public class TruthSeekingShieldItemInHandTickProcedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		// The test is strict, so at exactly 10 chakra nothing happens, while 11 chakra drops to 1.
		if ((entity.getCapability(ShinrotModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ShinrotModVariables.PlayerVariables())).currentChakra > 10
				&& entity.m_6144_()) {
			{
				double _setval = (entity.getCapability(ShinrotModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ShinrotModVariables.PlayerVariables())).currentChakra
						- 10;
				entity.getCapability(ShinrotModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.currentChakra = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
			if (entity instanceof LivingEntity _entity && !_entity.f_19853_.m_5776_())
				_entity.m_7292_(new MobEffectInstance(ShinrotModMobEffects.TRUTH_SEEKING_SHIELD_FX.get(), 2, 1, false, true));
		}
	}
}
