/*
 * Declares a neutral status effect with only a colour and translation key, and no per-tick
 * behaviour of its own.
 */
package net.mcreator.shinrot.potion;

import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectCategory;

public class ScorchBallsPotionMobEffect extends MobEffect {
	public ScorchBallsPotionMobEffect() {
		super(MobEffectCategory.NEUTRAL, -26215);
	}

	@Override
	public String m_19481_() {
		return "effect.shinrot.scorch_balls_potion";
	}

	@Override
	public boolean m_6584_(int duration, int amplifier) {
		// Returns true for every duration and amplifier.
		return true;
	}
}
