/*
 * Defines a neutral mob effect keyed effect.shinrot.bone, with color argument -1 and m_6584_
 * returning true whatever the duration and amplifier.
 */
package net.mcreator.shinrot.potion;

import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectCategory;

public class BoneMobEffect extends MobEffect {
	public BoneMobEffect() {
		super(MobEffectCategory.NEUTRAL, -1);
	}

	@Override
	public String m_19481_() {
		return "effect.shinrot.bone";
	}

	@Override
	public boolean m_6584_(int duration, int amplifier) {
		return true;
	}
}
