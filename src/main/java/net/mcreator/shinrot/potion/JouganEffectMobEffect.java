/*
 * Declares a neutral status effect with three hooks that together bracket its lifetime. When it is
 * applied, a start procedure receives the level and position. While it is active, a tick procedure
 * receives the entity. When it is removed, an expiry procedure receives the level and position.
 */
package net.mcreator.shinrot.potion;

import net.mcreator.shinrot.procedures.JouganEffectEffectExpiresProcedure;
import net.mcreator.shinrot.procedures.JouganEffectEffectStartedappliedProcedure;
import net.mcreator.shinrot.procedures.JouganEffectOnEffectActiveTickProcedure;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectCategory;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.attributes.AttributeMap;

public class JouganEffectMobEffect extends MobEffect {
	public JouganEffectMobEffect() {
		super(MobEffectCategory.NEUTRAL, -6697729);
	}

	@Override
	public String m_19481_() {
		return "effect.shinrot.jougan_effect";
	}

	@Override
	public void m_6385_(LivingEntity entity, AttributeMap attributeMap, int amplifier) {
		// The entity's x, y and z are read at the moment of application and passed with its level;
		// no superclass call is made here.
		JouganEffectEffectStartedappliedProcedure.execute(entity.f_19853_, entity.m_20185_(), entity.m_20186_(), entity.m_20189_(), entity);
	}

	@Override
	public void m_6742_(LivingEntity entity, int amplifier) {
		JouganEffectOnEffectActiveTickProcedure.execute(entity);
	}

	@Override
	public void m_6386_(LivingEntity entity, AttributeMap attributeMap, int amplifier) {
		super.m_6386_(entity, attributeMap, amplifier);
		// The superclass runs first, so base removal finishes before the expiry procedure sees the
		// entity at its current position.
		JouganEffectEffectExpiresProcedure.execute(entity.f_19853_, entity.m_20185_(), entity.m_20186_(), entity.m_20189_(), entity);
	}

	@Override
	public boolean m_6584_(int duration, int amplifier) {
		// True for any duration and amplifier, so the middle hook fires every tick.
		return true;
	}
}
