/*
 * Declares a neutral status effect whose behaviour lives entirely in a procedure that receives the
 * affected entity on each active tick.
 */
package net.mcreator.shinrot.potion;

import net.mcreator.shinrot.procedures.AbsorbtioneffectOnEffectActiveTickProcedure;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectCategory;
import net.minecraft.world.entity.LivingEntity;

public class AbsorbtioneffectMobEffect extends MobEffect {
	public AbsorbtioneffectMobEffect() {
		super(MobEffectCategory.NEUTRAL, -16777216);
	}

	@Override
	public String m_19481_() {
		return "effect.shinrot.absorbtioneffect";
	}

	@Override
	public void m_6742_(LivingEntity entity, int amplifier) {
		// The amplifier is not passed on, so every level of this effect behaves identically here.
		AbsorbtioneffectOnEffectActiveTickProcedure.execute(entity);
	}

	@Override
	public boolean m_6584_(int duration, int amplifier) {
		// Returning true for any duration and amplifier makes the tick hook above fire every tick.
		return true;
	}
}
