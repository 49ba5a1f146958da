/*
 * Applies MobEffects.f_19597_ for 5 ticks at amplifier 10, with both display flags off, to a
 * living entity whose level's m_5776_() is false; any other entity is skipped.
 */
package net.mcreator.shinrot.procedures;

import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;

public class KuroariTrapOnEffectActiveTickProcedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		if (entity instanceof LivingEntity _entity && !_entity.f_19853_.m_5776_())
			_entity.m_7292_(new MobEffectInstance(MobEffects.f_19597_, 5, 10, false, false));
	}
}
