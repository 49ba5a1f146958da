/*
 * Puts GENJUTSU on a living entity for 100 ticks at amplifier 4 with particles hidden, then queues
 * five identical follow-ups at delays of 20, 40, 60, 80 and 100. Each follow-up deals 2 damage
 * from a new DamageSource named "Tsukuyomi!" with m_19380_ applied and, for a player, sends "Give
 * up" with true as the second argument. The follow-ups capture the entity and run their instanceof
 * checks when they fire.
 */
package net.mcreator.shinrot.procedures;

import net.mcreator.shinrot.ShinrotMod;
import net.mcreator.shinrot.init.ShinrotModMobEffects;
import net.minecraft.network.chat.Component;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.LevelAccessor;

public class TsukuyomiProjProjectileHitsLivingEntityProcedure {
	public static void execute(LevelAccessor world, Entity entity) {
		if (entity == null)
			return;
		// Only the effect is gated on m_5776_ being false; the queued damage below has no such
		// check.
		if (entity instanceof LivingEntity _entity && !_entity.f_19853_.m_5776_())
			_entity.m_7292_(new MobEffectInstance(ShinrotModMobEffects.GENJUTSU.get(), 100, 4, false, false));
		// Five hits of 2 add up to 10 damage across the queued work.
		ShinrotMod.queueServerWork(20, () -> {
			if (entity instanceof LivingEntity _entity)
				_entity.m_6469_(new DamageSource("Tsukuyomi!").m_19380_(), (float) 2);
			if (entity instanceof Player _player && !_player.f_19853_.m_5776_())
				_player.m_5661_(Component.m_237113_("Give up"), (true));
		});
		ShinrotMod.queueServerWork(40, () -> {
			if (entity instanceof LivingEntity _entity)
				_entity.m_6469_(new DamageSource("Tsukuyomi!").m_19380_(), (float) 2);
			if (entity instanceof Player _player && !_player.f_19853_.m_5776_())
				_player.m_5661_(Component.m_237113_("Give up"), (true));
		});
		ShinrotMod.queueServerWork(60, () -> {
			if (entity instanceof LivingEntity _entity)
				_entity.m_6469_(new DamageSource("Tsukuyomi!").m_19380_(), (float) 2);
			if (entity instanceof Player _player && !_player.f_19853_.m_5776_())
				_player.m_5661_(Component.m_237113_("Give up"), (true));
		});
		ShinrotMod.queueServerWork(80, () -> {
			if (entity instanceof LivingEntity _entity)
				_entity.m_6469_(new DamageSource("Tsukuyomi!").m_19380_(), (float) 2);
			if (entity instanceof Player _player && !_player.f_19853_.m_5776_())
				_player.m_5661_(Component.m_237113_("Give up"), (true));
		});
		ShinrotMod.queueServerWork(100, () -> {
			if (entity instanceof LivingEntity _entity)
				_entity.m_6469_(new DamageSource("Tsukuyomi!").m_19380_(), (float) 2);
			if (entity instanceof Player _player && !_player.f_19853_.m_5776_())
				_player.m_5661_(Component.m_237113_("Give up"), (true));
		});
	}
}
