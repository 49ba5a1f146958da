/*
 * Runs four dust particle commands around the entity and reapplies short MobEffectInstance
 * entries. One effect set and amplifiers is used when entity.m_20069_() is true and another when
 * it is false. The commands run only in a ServerLevel, and the effects go only to a LivingEntity
 * whose level returns false from m_5776_. Each instance lasts 10, is not ambient and is hidden, so
 * the effects lapse soon after this method stops being called.
 */
package net.mcreator.shinrot.procedures;

import net.minecraft.commands.CommandSource;
import net.minecraft.commands.CommandSourceStack;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.phys.Vec2;
import net.minecraft.world.phys.Vec3;

public class SharkSageOnEffectActiveTickProcedure {

	public static void execute(LevelAccessor world, Entity entity) {
		if(entity == null)
			return;
		if (world instanceof ServerLevel _level) {
			// The source sits at the entity's position with permission level 4 and no entity. In
			// the command text the colour values 0.16 0.3 0.47 are followed by size 100, relative
			// position ~1 ~1 ~, spread 0 0 0, speed 0 and count 1, so this places one particle one
			// unit along X and one unit up from the entity.
			_level.m_7654_().m_129892_().m_230957_(new CommandSourceStack(CommandSource.f_80164_,
			                        new Vec3(entity.m_20185_(), entity.m_20186_(), entity.m_20189_()), Vec2.f_82462_, _level, 4, "", Component.m_237113_(""), _level.m_7654_(), null)
					.m_81324_(),
							"particle dust 0.16 0.3 0.47 100 ~1 ~1 ~ 0 0 0 0 1");
		}
		// Same command with the X offset mirrored to ~-1.
		if (world instanceof ServerLevel _level) {
			_level.m_7654_().m_129892_().m_230957_(new CommandSourceStack(CommandSource.f_80164_,
			                        new Vec3(entity.m_20185_(), entity.m_20186_(), entity.m_20189_()), Vec2.f_82462_, _level, 4, "", Component.m_237113_(""), _level.m_7654_(), null)
					.m_81324_(),
							"particle dust 0.16 0.3 0.47 100 ~-1 ~1 ~ 0 0 0 0 1");
		}
		// The offsets move to Z here: ~ ~1 ~1 in this command and ~ ~1 ~-1 in the next, giving
		// four points one unit up around the entity.
		if (world instanceof ServerLevel _level) {
			_level.m_7654_().m_129892_().m_230957_(new CommandSourceStack(CommandSource.f_80164_,
			                        new Vec3(entity.m_20185_(), entity.m_20186_(), entity.m_20189_()), Vec2.f_82462_, _level, 4, "", Component.m_237113_(""), _level.m_7654_(), null)
					.m_81324_(),
							"particle dust 0.16 0.3 0.47 100 ~ ~1 ~1 0 0 0 0 1");
		}
		if (world instanceof ServerLevel _level) {
			_level.m_7654_().m_129892_().m_230957_(new CommandSourceStack(CommandSource.f_80164_,
			                        new Vec3(entity.m_20185_(), entity.m_20186_(), entity.m_20189_()), Vec2.f_82462_, _level, 4, "", Component.m_237113_(""), _level.m_7654_(), null)
					.m_81324_(),
							"particle dust 0.16 0.3 0.47 100 ~ ~1 ~-1 0 0 0 0 1");
		}
		// With m_20069_ true, six effects are applied, with f_19596_ and f_19606_ at amplifier 3.
		// Otherwise five are applied: f_19600_, f_19596_ and f_19606_ are each one amplifier
		// lower, and f_19593_ is left out. f_19603_ and f_19619_ stay at 2 in both branches.
		if (entity.m_20069_()) {
			// Amplifiers count from zero, so 2 here is level three of the effect.
			if (entity instanceof LivingEntity _entity && !_entity.f_19853_.m_5776_())
				_entity.m_7292_(new MobEffectInstance(MobEffects.f_19600_, 10, 2, false, false));
			if (entity instanceof LivingEntity _entity && !_entity.f_19853_.m_5776_())
				_entity.m_7292_(new MobEffectInstance(MobEffects.f_19596_, 10, 3, false, false));
			if (entity instanceof LivingEntity _entity && !_entity.f_19853_.m_5776_())
				_entity.m_7292_(new MobEffectInstance(MobEffects.f_19603_, 10, 2, false, false));
			if (entity instanceof LivingEntity _entity && !_entity.f_19853_.m_5776_())
				_entity.m_7292_(new MobEffectInstance(MobEffects.f_19619_, 10, 2, false, false));
			if (entity instanceof LivingEntity _entity && !_entity.f_19853_.m_5776_())
				_entity.m_7292_(new MobEffectInstance(MobEffects.f_19593_, 10, 2, false, false));
			if (entity instanceof LivingEntity _entity && !_entity.f_19853_.m_5776_())
				_entity.m_7292_(new MobEffectInstance(MobEffects.f_19606_, 10, 3, false, false));
		} else {
			if (entity instanceof LivingEntity _entity && !_entity.f_19853_.m_5776_())
				_entity.m_7292_(new MobEffectInstance(MobEffects.f_19606_, 10, 2, false, false));
			if (entity instanceof LivingEntity _entity && !_entity.f_19853_.m_5776_())
				_entity.m_7292_(new MobEffectInstance(MobEffects.f_19600_, 10, 1, false, false));
			if (entity instanceof LivingEntity _entity && !_entity.f_19853_.m_5776_())
				_entity.m_7292_(new MobEffectInstance(MobEffects.f_19596_, 10, 2, false, false));
			if (entity instanceof LivingEntity _entity && !_entity.f_19853_.m_5776_())
				_entity.m_7292_(new MobEffectInstance(MobEffects.f_19603_, 10, 2, false, false));
			if (entity instanceof LivingEntity _entity && !_entity.f_19853_.m_5776_())
				_entity.m_7292_(new MobEffectInstance(MobEffects.f_19619_, 10, 2, false, false));

		}
	}
}
