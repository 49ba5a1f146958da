/*
 * Runs when the smoke possession projectile hits a target. It gives a living target the GENJUTSU
 * effect, then repeatedly moves the shooter onto the target's coordinates while a dust particle
 * command fires there. The first pull happens at once, and five more are scheduled through
 * ShinrotMod.queueServerWork at delays of 5, 10, 15, 20 and 25, all queued during this one call.
 * The last scheduled step switches to a different particle burst and deals 10 damage to the
 * target, so the shooter keeps being placed on the target until that hit.
 */
package net.mcreator.shinrot.procedures;

import net.mcreator.shinrot.ShinrotMod;
import net.mcreator.shinrot.init.ShinrotModMobEffects;
import net.minecraft.commands.CommandSource;
import net.minecraft.commands.CommandSourceStack;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.phys.Vec2;
import net.minecraft.world.phys.Vec3;

public class SmokepossesionprojProjectileHitsLivingEntityProcedure {
	public static void execute(LevelAccessor world, Entity entity, Entity sourceentity) {
		// Every queued lambda captures both entities, so this single check also covers the delayed
		// steps.
		if (entity == null || sourceentity == null)
			return;
		if (entity instanceof LivingEntity _entity && !_entity.f_19853_.m_5776_())
			_entity.m_7292_(new MobEffectInstance(ShinrotModMobEffects.GENJUTSU.get(), 25, 2, false, false));
		// The particle command runs only on a ServerLevel. It comes from a source at the target's
		// position with permission level 4, and "~ ~1 ~" places the particles one block above that
		// position.
		if(world instanceof ServerLevel _level)
			_level.m_7654_().m_129892_().m_230957_(new CommandSourceStack(CommandSource.f_80164_, new Vec3(entity.m_20185_(), entity.m_20186_(), entity.m_20189_()),
					Vec2.f_82462_, _level, 4, "", Component.m_237113_(""), _level.m_7654_(), null).m_81324_(), ("particle dust 1 1 1 60 ~ ~1 ~ 0 0 0 0 2"));
		{
			// The shooter is moved to the target's current x, y and z even when the world is not a
			// ServerLevel. A ServerPlayer also has the same coordinates passed through its f_8906_
			// field, together with its own current m_146908_ and m_146909_ values.
			Entity _ent = sourceentity;
			_ent.m_6021_(entity.m_20185_(), entity.m_20186_(), entity.m_20189_());
			if (_ent instanceof ServerPlayer _serverPlayer)
				_serverPlayer.f_8906_.m_9774_(entity.m_20185_(), entity.m_20186_(), entity.m_20189_(), _ent.m_146908_(), _ent.m_146909_());
		}
		// Keep the caster pinned to the target for several ticks before the final hit
		ShinrotMod.queueServerWork(5, () -> {
			// Coordinates are read when each step runs, not when it was queued, so if the target
			// moves between steps the shooter is placed at its new spot.
			if(world instanceof ServerLevel _level)
				_level.m_7654_().m_129892_().m_230957_(
						new CommandSourceStack(CommandSource.f_80164_, new Vec3(entity.m_20185_(), entity.m_20186_(), entity.m_20189_()), Vec2.f_82462_, _level, 4, "",
								Component.m_237113_(""), _level.m_7654_(), null).m_81324_(),
						("particle dust 1 1 1 60 ~ ~1 ~ 0 0 0 0 2"));
			{
				Entity _ent = sourceentity;
				_ent.m_6021_(entity.m_20185_(), entity.m_20186_(), entity.m_20189_());
				if (_ent instanceof ServerPlayer _serverPlayer)
					_serverPlayer.f_8906_.m_9774_(entity.m_20185_(), entity.m_20186_(), entity.m_20189_(), _ent.m_146908_(), _ent.m_146909_());
			}
		});
		ShinrotMod.queueServerWork(10, () -> {
			if(world instanceof ServerLevel _level)
				_level.m_7654_().m_129892_().m_230957_(
						new CommandSourceStack(CommandSource.f_80164_, new Vec3(entity.m_20185_(), entity.m_20186_(), entity.m_20189_()), Vec2.f_82462_, _level, 4, "",
								Component.m_237113_(""), _level.m_7654_(), null).m_81324_(),
						("particle dust 1 1 1 60 ~ ~1 ~ 0 0 0 0 2"));
			{
				Entity _ent = sourceentity;
				_ent.m_6021_(entity.m_20185_(), entity.m_20186_(), entity.m_20189_());
				if (_ent instanceof ServerPlayer _serverPlayer)
					_serverPlayer.f_8906_.m_9774_(entity.m_20185_(), entity.m_20186_(), entity.m_20189_(), _ent.m_146908_(), _ent.m_146909_());
			}
		});
		ShinrotMod.queueServerWork(15, () -> {
			if(world instanceof ServerLevel _level)
				_level.m_7654_().m_129892_().m_230957_(
						new CommandSourceStack(CommandSource.f_80164_, new Vec3(entity.m_20185_(), entity.m_20186_(), entity.m_20189_()), Vec2.f_82462_, _level, 4, "",
								Component.m_237113_(""), _level.m_7654_(), null).m_81324_(),
						("particle dust 1 1 1 60 ~ ~1 ~ 0 0 0 0 2"));
			{
				Entity _ent = sourceentity;
				_ent.m_6021_(entity.m_20185_(), entity.m_20186_(), entity.m_20189_());
				if (_ent instanceof ServerPlayer _serverPlayer)
					_serverPlayer.f_8906_.m_9774_(entity.m_20185_(), entity.m_20186_(), entity.m_20189_(), _ent.m_146908_(), _ent.m_146909_());
			}
		});
		ShinrotMod.queueServerWork(20, () -> {
			if(world instanceof ServerLevel _level)
				_level.m_7654_().m_129892_().m_230957_(
						new CommandSourceStack(CommandSource.f_80164_, new Vec3(entity.m_20185_(), entity.m_20186_(), entity.m_20189_()), Vec2.f_82462_, _level, 4, "",
								Component.m_237113_(""), _level.m_7654_(), null).m_81324_(),
						("particle dust 1 1 1 60 ~ ~1 ~ 0 0 0 0 2"));
			{
				Entity _ent = sourceentity;
				_ent.m_6021_(entity.m_20185_(), entity.m_20186_(), entity.m_20189_());
				if (_ent instanceof ServerPlayer _serverPlayer)
					_serverPlayer.f_8906_.m_9774_(entity.m_20185_(), entity.m_20186_(), entity.m_20189_(), _ent.m_146908_(), _ent.m_146909_());
			}
		});
		ShinrotMod.queueServerWork(25, () -> {
			// The final step uses different dust values and a count of 10 instead of 2, which sets
			// the hit apart visually.
			if(world instanceof ServerLevel _level)
				_level.m_7654_().m_129892_().m_230957_(
						new CommandSourceStack(CommandSource.f_80164_, new Vec3(entity.m_20185_(), entity.m_20186_(), entity.m_20189_()), Vec2.f_82462_, _level, 4, "",
								Component.m_237113_(""), _level.m_7654_(), null).m_81324_(),
						("particle dust 0.56 0.08 0.08 120 ~ ~1 ~ 0 0 0 0 10"));
			{
				Entity _ent = sourceentity;
				_ent.m_6021_(entity.m_20185_(), entity.m_20186_(), entity.m_20189_());
				if (_ent instanceof ServerPlayer _serverPlayer)
					_serverPlayer.f_8906_.m_9774_(entity.m_20185_(), entity.m_20186_(), entity.m_20189_(), _ent.m_146908_(), _ent.m_146909_());
			}
			// Only a LivingEntity target takes the damage. It is applied after the last
			// reposition, using a DamageSource named "Smoke Possesion" with m_19380_ applied.
			if (entity instanceof LivingEntity _entity)
				_entity.m_6469_(new DamageSource("Smoke Possesion").m_19380_(), 10);
		});
	}
}
