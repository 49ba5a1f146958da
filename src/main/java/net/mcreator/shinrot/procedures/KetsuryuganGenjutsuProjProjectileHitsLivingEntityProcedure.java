/*
 * On a projectile hit, gives a living target two 60-tick effects: KETSURYUGAN_EFFECT at amplifier
 * 1 and GENJUTSU at amplifier 3. Targets that are not living get nothing, and each effect is
 * behind the same level check.
 */
package net.mcreator.shinrot.procedures;

import net.mcreator.shinrot.init.ShinrotModMobEffects;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;

public class KetsuryuganGenjutsuProjProjectileHitsLivingEntityProcedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		if (entity instanceof LivingEntity _entity && !_entity.f_19853_.m_5776_())
			_entity.m_7292_(new MobEffectInstance((ShinrotModMobEffects.KETSURYUGAN_EFFECT.get()), 60, 1, false, true));
		if (entity instanceof LivingEntity _entity && !_entity.f_19853_.m_5776_())
			_entity.m_7292_(new MobEffectInstance((ShinrotModMobEffects.GENJUTSU.get()), 60, 3, false, true));
	}
}
