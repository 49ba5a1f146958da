/*
 * Declares a neutral status effect that calls a procedure with the affected entity on each active
 * tick.
 */
package net.mcreator.shinrot.potion;

import net.mcreator.shinrot.procedures.DrunkOnEffectActiveTickProcedure;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectCategory;
import net.minecraft.world.entity.LivingEntity;

public class DrunkMobEffect extends MobEffect {
	public DrunkMobEffect() {
		super(MobEffectCategory.NEUTRAL, -1);
	}

	@Override
	public String m_19481_() {
		return "effect.shinrot.drunk";
	}

	@Override
	public void m_6742_(LivingEntity entity, int amplifier) {
		// The amplifier is ignored, so stronger levels do not change what the procedure receives.
		DrunkOnEffectActiveTickProcedure.execute(entity);
	}

	@Override
	public boolean m_6584_(int duration, int amplifier) {
		// Returning true regardless of input runs the tick hook every tick.
		return true;
	}
}
