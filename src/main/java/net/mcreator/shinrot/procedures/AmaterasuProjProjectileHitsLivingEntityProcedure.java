/*
 * Applies on-hit effects to the struck entity. It calls m_20254_ with 40, then, only where m_5776_
 * is false, adds GENJUTSU for 40 ticks at amplifier 5 with the ambient and visible flags both
 * false.
 */
package net.mcreator.shinrot.procedures;

import net.mcreator.shinrot.init.ShinrotModMobEffects;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;

public class AmaterasuProjProjectileHitsLivingEntityProcedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		entity.m_20254_(40);
		if (entity instanceof LivingEntity _livEnt && !_livEnt.f_19853_.m_5776_())
			_livEnt.m_7292_(new MobEffectInstance(ShinrotModMobEffects.GENJUTSU.get(), 40, 5, (false), (false)));
	}
}
