/*
 * Defines a beneficial mob effect with the name key effect.shinrot.truth_seeking_shield_fx, whose
 * m_6584_ override returns true for every duration and amplifier.
 */
package net.mcreator.shinrot.potion;

import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectCategory;

public class TruthSeekingShieldFXMobEffect extends MobEffect {
	public TruthSeekingShieldFXMobEffect() {
		super(MobEffectCategory.BENEFICIAL, -1);
	}

	@Override
	public String m_19481_() {
		return "effect.shinrot.truth_seeking_shield_fx";
	}

	@Override
	public boolean m_6584_(int duration, int amplifier) {
		return true;
	}
}
