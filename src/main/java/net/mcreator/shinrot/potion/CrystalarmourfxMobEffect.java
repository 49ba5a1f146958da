/*
 * Declares a beneficial status effect that delegates to a procedure on every active tick, passing
 * only the affected entity.
 */
package net.mcreator.shinrot.potion;

import net.mcreator.shinrot.procedures.CrystalarmourfxActiveTickConditionProcedure;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectCategory;
import net.minecraft.world.entity.LivingEntity;

public class CrystalarmourfxMobEffect extends MobEffect {
	public CrystalarmourfxMobEffect() {
		// The second argument is the colour given to the vanilla constructor as a packed integer.
		super(MobEffectCategory.BENEFICIAL, -3407668);
	}

	@Override
	public String m_19481_() {
		return "effect.shinrot.crystalarmourfx";
	}

	@Override
	public void m_6742_(LivingEntity entity, int amplifier) {
		CrystalarmourfxActiveTickConditionProcedure.execute(entity);
	}

	@Override
	public boolean m_6584_(int duration, int amplifier) {
		// Since this is true for every duration and amplifier, the procedure runs on each tick
		// while the effect lasts.
		return true;
	}
}
