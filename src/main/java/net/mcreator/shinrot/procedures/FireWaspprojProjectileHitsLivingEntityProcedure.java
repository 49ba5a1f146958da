/*
 * When a fire wasp projectile hits, it calls m_20254_ with 15 on the target. Under the level check
 * it also adds a GENJUTSU effect lasting 300 ticks at amplifier 3, with both the ambient and
 * visible flags false.
 */
package net.mcreator.shinrot.procedures;

import net.mcreator.shinrot.init.ShinrotModMobEffects;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;

public class FireWaspprojProjectileHitsLivingEntityProcedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		entity.m_20254_(15);
		if (entity instanceof LivingEntity _entity && !_entity.f_19853_.m_5776_())
			_entity.m_7292_(new MobEffectInstance(ShinrotModMobEffects.GENJUTSU.get(), 300, 3, false, false));
	}
}
