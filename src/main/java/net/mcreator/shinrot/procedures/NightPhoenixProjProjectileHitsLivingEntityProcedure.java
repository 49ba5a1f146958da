/*
 * Passes to m_20254_ 15 plus the hit entity's own taijutsu divided by 100, cast to int; for
 * example, taijutsu 250 gives 17.
 */
package net.mcreator.shinrot.procedures;

import net.mcreator.shinrot.network.ShinrotModVariables;
import net.minecraft.world.entity.Entity;

public class NightPhoenixProjProjectileHitsLivingEntityProcedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		double taiReq = 0;
		entity.m_20254_(
				(int) (15 + ((entity.getCapability(ShinrotModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ShinrotModVariables.PlayerVariables())).taijutsu / 100)));
	}
}
