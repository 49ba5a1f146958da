/*
 * Replaces a hit Zombie with a ZetsuEntity and leaves any other entity alone. On a ServerLevel,
 * the new entity goes to the zombie's coordinates with m_188501_() * 360F and 0 as the last
 * m_7678_ values and, as a Mob, gets m_6518_ with MOB_SUMMONED. The zombie is then removed where
 * its level's m_5776_ is false.
 */
package net.mcreator.shinrot.procedures;

import net.mcreator.shinrot.entity.ZetsuEntity;
import net.mcreator.shinrot.init.ShinrotModEntities;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.MobSpawnType;
import net.minecraft.world.entity.monster.Zombie;
import net.minecraft.world.level.LevelAccessor;

public class ZetsuficationJutsuLivingEntityIsHitWithItemProcedure {
	public static void execute(LevelAccessor world, Entity entity, Entity sourceentity) {
		if (entity == null || sourceentity == null)
			return;
		if (entity instanceof Zombie) {
			if (world instanceof ServerLevel _level) {
				Entity entityToSpawn = new ZetsuEntity((EntityType) ShinrotModEntities.ZETSU.get(), _level);
				entityToSpawn.m_7678_(entity.m_20185_(), entity.m_20186_(), entity.m_20189_(), world.m_213780_().m_188501_() * 360F, 0);
				if (entityToSpawn instanceof Mob _mobToSpawn)
					_mobToSpawn.m_6518_(_level, world.m_6436_(entityToSpawn.m_20183_()), MobSpawnType.MOB_SUMMONED, null, null);
				world.m_7967_(entityToSpawn);
			}
			if (!entity.f_19853_.m_5776_())
				entity.m_146870_();
		}
	}
}
