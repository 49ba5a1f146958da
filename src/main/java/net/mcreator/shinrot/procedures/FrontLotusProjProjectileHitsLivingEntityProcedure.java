/*
 * Runs a timed combo when a front lotus projectile hits: the target gets an upward velocity of 2,
 * and the source then teleports to it twice while the target is driven back down. The nested queue
 * delays of 20, 5 and 10 add up, so the steps run at 20, 25 and 35 after the hit. On the last step
 * the target takes 8 plus the source's taijutsu divided by 100 in damage.
 */
package net.mcreator.shinrot.procedures;

import net.mcreator.shinrot.ShinrotMod;
import net.mcreator.shinrot.network.ShinrotModVariables;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.phys.Vec3;

public class FrontLotusProjProjectileHitsLivingEntityProcedure {
	public static void execute(LevelAccessor world, Entity entity, Entity sourceentity) {
		if (entity == null || sourceentity == null)
			return;
		double taiReq = 0;
		entity.m_20256_(new Vec3(0, 2, 0));
		ShinrotMod.queueServerWork(20, () -> {
			{
				Entity _ent = sourceentity;
				// Positions are read when the queued work runs, so the source lands where the
				// target is at that moment; a ServerPlayer is also sent the teleport through its
				// connection with its own rotation.
				_ent.m_6021_((entity.m_20185_()), (entity.m_20186_()), (entity.m_20189_()));
				if (_ent instanceof ServerPlayer _serverPlayer)
					_serverPlayer.f_8906_.m_9774_((entity.m_20185_()), (entity.m_20186_()), (entity.m_20189_()), _ent.m_146908_(), _ent.m_146909_());
			}
			ShinrotMod.queueServerWork(5, () -> {
				entity.m_20256_(new Vec3(0, -2, 0));
				ShinrotMod.queueServerWork(10, () -> {
					{
						Entity _ent = sourceentity;
						_ent.m_6021_((entity.m_20185_()), (entity.m_20186_()), (entity.m_20189_()));
						if (_ent instanceof ServerPlayer _serverPlayer)
							_serverPlayer.f_8906_.m_9774_((entity.m_20185_()), (entity.m_20186_()), (entity.m_20189_()), _ent.m_146908_(), _ent.m_146909_());
					}
					// Worked example: taijutsu 250 gives 8 + 2.5 = 10.5 damage, and the target
					// must still be a LivingEntity when this step runs.
					if (entity instanceof LivingEntity _entity)
						_entity.m_6469_(new DamageSource("Taijutsu").m_19380_(), (float) (8 + ((sourceentity.getCapability(ShinrotModVariables.PLAYER_VARIABLES_CAPABILITY, null)
								.orElse(new ShinrotModVariables.PlayerVariables())).taijutsu / 100)));
				});
			});
		});
	}
}
