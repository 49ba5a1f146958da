/*
 * Declares a beneficial status effect that runs a tick procedure with the level and position while
 * active, and a separate procedure with just the entity once the effect is removed. The tick and
 * removal procedures are independent and share no state in this class.
 */
package net.mcreator.shinrot.potion;

import net.mcreator.shinrot.procedures.RinneChakraAbsorbtionEffectExpiresProcedure;
import net.mcreator.shinrot.procedures.RinneChakraAbsorbtionOnEffectActiveTickProcedure;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectCategory;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.attributes.AttributeMap;

public class RinneChakraAbsorbtionMobEffect extends MobEffect {
	public RinneChakraAbsorbtionMobEffect() {
		super(MobEffectCategory.BENEFICIAL, -10092442);
	}

	@Override
	public String m_19481_() {
		return "effect.shinrot.rinne_chakra_absorbtion";
	}

	@Override
	public void m_6742_(LivingEntity entity, int amplifier) {
		// The x, y and z are read fresh on every tick, so the procedure follows the entity as it
		// moves.
		RinneChakraAbsorbtionOnEffectActiveTickProcedure.execute(entity.f_19853_, entity.m_20185_(), entity.m_20186_(), entity.m_20189_(), entity);
	}

	@Override
	public void m_6386_(LivingEntity entity, AttributeMap attributeMap, int amplifier) {
		super.m_6386_(entity, attributeMap, amplifier);
		// The superclass runs before the expiry procedure, and only the entity is passed at
		// removal.
		RinneChakraAbsorbtionEffectExpiresProcedure.execute(entity);
	}

	@Override
	public boolean m_6584_(int duration, int amplifier) {
		// True for any duration and amplifier, so the tick procedure fires every tick.
		return true;
	}
}
