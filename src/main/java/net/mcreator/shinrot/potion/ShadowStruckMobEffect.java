/*
 * Defines a harmful mob effect keyed effect.shinrot.shadow_struck, with color argument -1 and
 * m_6584_ true for every duration and amplifier.
 */
package net.mcreator.shinrot.potion;

import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectCategory;

public class ShadowStruckMobEffect extends MobEffect {
	public ShadowStruckMobEffect() {
		super(MobEffectCategory.HARMFUL, -1);
	}

	@Override
	public String m_19481_() {
		return "effect.shinrot.shadow_struck";
	}

	@Override
	public boolean m_6584_(int duration, int amplifier) {
		return true;
	}
}
