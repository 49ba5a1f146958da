/*
 * Declares a neutral status effect that calls a procedure with the affected entity on every active
 * tick.
 */
package net.mcreator.shinrot.potion;

import net.mcreator.shinrot.procedures.KamuiIntangibilityOnEffectActiveTickProcedure;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectCategory;
import net.minecraft.world.entity.LivingEntity;

public class KamuiIntangibilityMobEffect extends MobEffect {
	public KamuiIntangibilityMobEffect() {
		super(MobEffectCategory.NEUTRAL, -6750208);
	}

	@Override
	public String m_19481_() {
		return "effect.shinrot.kamui_intangibility";
	}

	@Override
	public void m_6742_(LivingEntity entity, int amplifier) {
		// Only the entity is passed; neither the level nor the amplifier reaches the procedure.
		KamuiIntangibilityOnEffectActiveTickProcedure.execute(entity);
	}

	@Override
	public boolean m_6584_(int duration, int amplifier) {
		// Returning true for any duration and amplifier makes this tick hook fire each tick.
		return true;
	}
}
