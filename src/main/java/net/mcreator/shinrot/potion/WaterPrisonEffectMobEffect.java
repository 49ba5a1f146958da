/*
 * Defines a harmful mob effect with the name key effect.shinrot.water_prison_effect, whose m_6584_
 * override returns true for every duration and amplifier.
 */
package net.mcreator.shinrot.potion;

import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectCategory;

public class WaterPrisonEffectMobEffect extends MobEffect {
	public WaterPrisonEffectMobEffect() {
		super(MobEffectCategory.HARMFUL, -1);
	}

	@Override
	public String m_19481_() {
		return "effect.shinrot.water_prison_effect";
	}

	@Override
	public boolean m_6584_(int duration, int amplifier) {
		return true;
	}
}
