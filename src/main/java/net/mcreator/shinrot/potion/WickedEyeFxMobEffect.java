/*
 * Declares a neutral status effect with a colour and translation key but no tick behaviour of its
 * own.
 */
package net.mcreator.shinrot.potion;

import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectCategory;

public class WickedEyeFxMobEffect extends MobEffect {
	public WickedEyeFxMobEffect() {
		// This is the same colour value the reflect effect uses.
		super(MobEffectCategory.NEUTRAL, -10092544);
	}

	@Override
	public String m_19481_() {
		return "effect.shinrot.wicked_eye_fx";
	}

	@Override
	public boolean m_6584_(int duration, int amplifier) {
		return true;
	}
}
