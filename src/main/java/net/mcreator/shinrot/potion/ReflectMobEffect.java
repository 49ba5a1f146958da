/*
 * Declares a neutral status effect that calls a procedure with the entity's level and the entity
 * on each active tick.
 */
package net.mcreator.shinrot.potion;

import net.mcreator.shinrot.procedures.ReflectOnEffectActiveTickProcedure;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectCategory;
import net.minecraft.world.entity.LivingEntity;

public class ReflectMobEffect extends MobEffect {
	public ReflectMobEffect() {
		super(MobEffectCategory.NEUTRAL, -10092544);
	}

	@Override
	public String m_19481_() {
		return "effect.shinrot.reflect";
	}

	@Override
	public void m_6742_(LivingEntity entity, int amplifier) {
		// The level is read from the entity here; the amplifier is not forwarded.
		ReflectOnEffectActiveTickProcedure.execute(entity.f_19853_, entity);
	}

	@Override
	public boolean m_6584_(int duration, int amplifier) {
		// Returning true for every duration and amplifier runs the tick hook each tick.
		return true;
	}
}
