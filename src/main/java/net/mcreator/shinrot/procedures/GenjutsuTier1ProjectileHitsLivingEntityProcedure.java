/*
 * Gives a living entity hit by the projectile the GENJUTSU effect for 80 ticks at amplifier 1,
 * hidden and not ambient, which selects the amplifier-1 branch of the genjutsu tick procedure.
 * This happens only when the entity's level is not client-side.
 */
package net.mcreator.shinrot.procedures;

import net.mcreator.shinrot.init.ShinrotModMobEffects;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;

public class GenjutsuTier1ProjectileHitsLivingEntityProcedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		if (entity instanceof LivingEntity _entity && !_entity.f_19853_.m_5776_()) {
			_entity.m_7292_(new MobEffectInstance(ShinrotModMobEffects.GENJUTSU.get(), 80, 1, false, false));
		}
	}
}
