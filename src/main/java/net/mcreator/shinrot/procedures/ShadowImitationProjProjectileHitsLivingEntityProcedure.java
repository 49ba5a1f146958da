/*
 * Runs when the shadow imitation projectile hits a living entity, applying an effect to both ends
 * for 100 ticks without particles. The shooter gets a vanilla effect at amplifier 10, and the
 * target gets the mod's shadow-struck effect at amplifier 1.
 */
package net.mcreator.shinrot.procedures;

import net.mcreator.shinrot.init.ShinrotModMobEffects;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;

public class ShadowImitationProjProjectileHitsLivingEntityProcedure {
	public static void execute(Entity entity, Entity sourceentity) {
		if (entity == null || sourceentity == null)
			return;
		// Targets the source entity, not the hit entity, so the shooter is affected too.
		if (sourceentity instanceof LivingEntity _entity && !_entity.f_19853_.m_5776_())
			_entity.m_7292_(new MobEffectInstance(MobEffects.f_19597_, 100, 10, false, false));
		// Each effect is added only on the server, and only when that entity is a LivingEntity.
		if (entity instanceof LivingEntity _entity && !_entity.f_19853_.m_5776_())
			_entity.m_7292_(new MobEffectInstance(ShinrotModMobEffects.SHADOW_STRUCK.get(), 100, 1, false, false));
	}
}
