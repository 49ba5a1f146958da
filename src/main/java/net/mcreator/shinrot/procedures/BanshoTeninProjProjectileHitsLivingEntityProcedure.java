/*
 * When a bansho tenin projectile hits a living entity, a particle appears at the hit point and,
 * after delay 5, the hit entity is moved to the source entity's position.
 */
package net.mcreator.shinrot.procedures;

import net.mcreator.shinrot.ShinrotMod;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.LevelAccessor;

public class BanshoTeninProjProjectileHitsLivingEntityProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity, Entity sourceentity) {
		if (entity == null || sourceentity == null)
			return;
		world.m_7106_(ParticleTypes.f_123747_, x, y, z, 0, 1, 0);
		ShinrotMod.queueServerWork(5, () -> {
			{
				Entity _ent = entity;
				// The position is read from sourceentity when the queued work runs, not at the
				// hit. A server player also gets a connection teleport that keeps its own yaw and
				// pitch, so its client follows.
				_ent.m_6021_(sourceentity.m_20185_(), sourceentity.m_20186_(), sourceentity.m_20189_());
				if (_ent instanceof ServerPlayer _serverPlayer)
					_serverPlayer.f_8906_.m_9774_(sourceentity.m_20185_(), sourceentity.m_20186_(), sourceentity.m_20189_(), _ent.m_146908_(), _ent.m_146909_());
			}
		});
	}
}
