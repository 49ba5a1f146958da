/*
 * Defines a beneficial mob effect with color argument -1 and key
 * effect.shinrot.amaterasu_sus_sheild, whose m_6584_ answers true for every input.
 */
package net.mcreator.shinrot.potion;

import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectCategory;

public class AmaterasuSusSheildMobEffect extends MobEffect {
	public AmaterasuSusSheildMobEffect() {
		super(MobEffectCategory.BENEFICIAL, -1);
	}

	@Override
	public String m_19481_() {
		return "effect.shinrot.amaterasu_sus_sheild";
	}

	@Override
	public boolean m_6584_(int duration, int amplifier) {
		return true;
	}
}
