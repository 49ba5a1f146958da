/*
 * Handles damage to this mob. It sometimes puts the attacker under genjutsu, and once the mob has
 * a spare life and drops below 100 health, it spends that life to reset its health to 500.
 */
package net.mcreator.shinrot.procedures;

import net.mcreator.shinrot.init.ShinrotModMobEffects;
import net.minecraft.util.Mth;
import net.minecraft.util.RandomSource;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;

public class ItachiEntityIsHurtProcedure {
	public static void execute(Entity entity, Entity sourceentity) {
		if (entity == null || sourceentity == null)
			return;
		// The roll with bounds 1 and 10 must be 1; the effect lasts 60 ticks at amplifier 3, with
		// ambient and visible both false.
		if (1 == Mth.m_216271_(RandomSource.m_216327_(), 1, 10)) {
			if (sourceentity instanceof LivingEntity _entity && !_entity.f_19853_.m_5776_())
				_entity.m_7292_(new MobEffectInstance(ShinrotModMobEffects.GENJUTSU.get(), 60, 3, false, false));
		}
		if (((entity.getPersistentData().m_128459_("lives")) > 0) && ((entity instanceof LivingEntity _livEnt ? _livEnt.m_21223_() : -1) < 100)) {
			// Zeroing lives before healing closes this branch, so the 1 written at spawn buys a
			// single reset.
			entity.getPersistentData().m_128347_("lives", 0);
			if (entity instanceof LivingEntity _entity)
				_entity.m_21153_(500);
		}
	}
}
