/*
 * Declares a beneficial status effect that hands the entity's level and the entity to a procedure
 * on each active tick.
 */
package net.mcreator.shinrot.potion;

import net.mcreator.shinrot.procedures.NamikazeSealingFxOnEffectActiveTickProcedure;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectCategory;
import net.minecraft.world.entity.LivingEntity;

public class NamikazeSealingFxMobEffect extends MobEffect {
	public NamikazeSealingFxMobEffect() {
		super(MobEffectCategory.BENEFICIAL, -398250);
	}

	@Override
	public String m_19481_() {
		return "effect.shinrot.namikaze_sealing_fx";
	}

	@Override
	public void m_6742_(LivingEntity entity, int amplifier) {
		// The level is passed alongside the entity, so the procedure can act on the world around
		// it.
		NamikazeSealingFxOnEffectActiveTickProcedure.execute(entity.f_19853_, entity);
	}

	@Override
	public boolean m_6584_(int duration, int amplifier) {
		// True for any duration and amplifier, so the procedure above runs on every tick the
		// effect is active.
		return true;
	}
}
