/*
 * Returns true only when gedo_sacrifice equals exactly 9, so 8 or 10 both give false. A null
 * entity also gives false, and an absent capability is judged on a fresh PlayerVariables.
 */
package net.mcreator.shinrot.procedures;

import net.mcreator.shinrot.network.ShinrotModVariables;
import net.minecraft.world.entity.Entity;

public class GedoStatueMakeItemGlowProcedure {
	public static boolean execute(Entity entity) {
		if (entity == null)
			return false;
		boolean tf = false;
		if ((entity.getCapability(ShinrotModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ShinrotModVariables.PlayerVariables())).gedo_sacrifice == 9) {
			tf = true;
		} else {
			tf = false;
		}
		return tf;
	}
}
