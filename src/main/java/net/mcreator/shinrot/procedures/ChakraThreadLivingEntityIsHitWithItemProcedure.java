/*
 * Applies one status effect at amplifier 4 for 60 ticks to a living target. This happens only when
 * the attacker's chakra_threading value is at least 30, and only on the server.
 */
package net.mcreator.shinrot.procedures;

import net.mcreator.shinrot.network.ShinrotModVariables;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;

public class ChakraThreadLivingEntityIsHitWithItemProcedure {
	public static void execute(Entity entity, Entity sourceentity) {
		if (entity == null || sourceentity == null)
			return;
		// The comparison is inclusive, so 30 passes and 29.9 does not. An attacker without the
		// capability is judged by a default instance's value.
		if ((sourceentity.getCapability(ShinrotModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ShinrotModVariables.PlayerVariables()).chakra_threading) >= 30) {
			if (entity instanceof LivingEntity _entity && !_entity.f_19853_.m_5776_())
				_entity.m_7292_(new MobEffectInstance(MobEffects.f_19597_, 60, 4, false, false));
		}
	}
}
