/*
 * Declares a neutral status effect whose per-tick behaviour is delegated to a procedure that
 * receives the affected entity.
 */
package net.mcreator.shinrot.potion;

import net.mcreator.shinrot.procedures.KuroariTrapOnEffectActiveTickProcedure;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectCategory;
import net.minecraft.world.entity.LivingEntity;

public class KuroariTrapMobEffect extends MobEffect {
	public KuroariTrapMobEffect() {
		super(MobEffectCategory.NEUTRAL, -13426162);
	}

	@Override
	public String m_19481_() {
		return "effect.shinrot.kuroari_trap";
	}

	@Override
	public void m_6742_(LivingEntity entity, int amplifier) {
		// The amplifier is dropped, so every level of the effect runs the same procedure.
		KuroariTrapOnEffectActiveTickProcedure.execute(entity);
	}

	@Override
	public boolean m_6584_(int duration, int amplifier) {
		// Since this returns true for every duration and amplifier, the hook fires every tick.
		return true;
	}
}
