/*
 * Defines a neutral mob effect keyed effect.shinrot.smoke_form_effect that forwards each m_6742_
 * call to SmokeFormEffectOnEffectActiveTickProcedure. m_6584_ returns true for any duration and
 * amplifier.
 */
package net.mcreator.shinrot.potion;

import net.mcreator.shinrot.procedures.SmokeFormEffectOnEffectActiveTickProcedure;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectCategory;
import net.minecraft.world.entity.LivingEntity;

public class SmokeFormEffectMobEffect extends MobEffect {
	public SmokeFormEffectMobEffect() {
		super(MobEffectCategory.NEUTRAL, -1);
	}

	@Override
	public String m_19481_() {
		return "effect.shinrot.smoke_form_effect";
	}

	@Override
	public void m_6742_(LivingEntity entity, int amplifier) {
		// Hands the procedure the entity's f_19853_, the values of m_20185_, m_20186_ and
		// m_20189_, and the entity. The amplifier is dropped.
		SmokeFormEffectOnEffectActiveTickProcedure.execute(entity.f_19853_, entity.m_20185_(), entity.m_20186_(), entity.m_20189_(), entity);
	}

	@Override
	public boolean m_6584_(int duration, int amplifier) {
		return true;
	}
}
