/*
 * Puts KETSURYUGAN_EFFECT (amplifier 1, 60 ticks) on a hit living entity, then after a delay of 60
 * sets off a power-4 explosion with BlockInteraction.NONE where that entity is.
 */
package net.mcreator.shinrot.procedures;

import net.mcreator.shinrot.ShinrotMod;
import net.mcreator.shinrot.init.ShinrotModMobEffects;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.level.Explosion;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;

public class ExplosiveGenjutsuProjProjectileHitsLivingEntityProcedure {
	public static void execute(LevelAccessor world, Entity entity) {
		if (entity == null)
			return;
		if (entity instanceof LivingEntity _entity && !_entity.f_19853_.m_5776_())
			_entity.m_7292_(new MobEffectInstance(ShinrotModMobEffects.KETSURYUGAN_EFFECT.get(), 60, 1, (false), (true)));
		// Detonate at the target's position once the effect runs out
		ShinrotMod.queueServerWork(60, () -> {
			if (world instanceof Level _level) {
				if (!_level.m_5776_()) {
					// The position is read when the queued task runs, not at the hit, so the blast
					// lands where the target has moved to.
					_level.m_46511_(null, entity.m_20185_(), entity.m_20186_(), entity.m_20189_(), 4, Explosion.BlockInteraction.NONE);
				}
			}
		});
	}
}
