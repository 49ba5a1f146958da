/*
 * Declares a neutral status effect that hands the entity's level and the entity to a procedure on
 * every active tick.
 */
package net.mcreator.shinrot.potion;

import net.mcreator.shinrot.procedures.SharkSageOnEffectActiveTickProcedure;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectCategory;
import net.minecraft.world.entity.LivingEntity;

public class SharkSageMobEffect extends MobEffect {
	public SharkSageMobEffect() {
		super(MobEffectCategory.NEUTRAL, -16750951);
	}

	@Override
	public String m_19481_() {
		return "effect.shinrot.shark_sage";
	}

	@Override
	public void m_6742_(LivingEntity entity, int amplifier) {
		// The amplifier is not forwarded, so each level of the effect behaves the same here.
		SharkSageOnEffectActiveTickProcedure.execute(entity.f_19853_, entity);
	}

	@Override
	public boolean m_6584_(int duration, int amplifier) {
		// Returning true for any duration and amplifier keeps the tick hook firing each tick.
		return true;
	}
}
