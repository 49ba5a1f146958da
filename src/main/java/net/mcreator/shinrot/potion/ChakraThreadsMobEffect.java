/*
 * Defines a neutral mob effect keyed effect.shinrot.chakra_threads, with color argument -1 and
 * m_6584_ returning true for every duration and amplifier.
 */
package net.mcreator.shinrot.potion;

import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectCategory;

public class ChakraThreadsMobEffect extends MobEffect {
	public ChakraThreadsMobEffect() {
		super(MobEffectCategory.NEUTRAL, -1);
	}

	@Override
	public String m_19481_() {
		return "effect.shinrot.chakra_threads";
	}

	@Override
	public boolean m_6584_(int duration, int amplifier) {
		return true;
	}
}
