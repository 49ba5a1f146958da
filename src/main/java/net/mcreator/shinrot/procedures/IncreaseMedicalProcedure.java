/*
 * Spends one skill point to raise medical by one, then sets an attribute's base value on the
 * entity from the new medical level. Reads use a fresh PlayerVariables when the capability is
 * missing, and the ifPresent writes then do nothing. The attribute step needs the entity to be a
 * LivingEntity for its cast.
 */
package net.mcreator.shinrot.procedures;

import net.mcreator.shinrot.network.ShinrotModVariables;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.attributes.Attributes;

public class IncreaseMedicalProcedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		if ((entity.getCapability(ShinrotModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new ShinrotModVariables.PlayerVariables())).Points >= 1) {
			{
				double _setval = (entity.getCapability(ShinrotModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new ShinrotModVariables.PlayerVariables())).Points - 1;
				entity.getCapability(ShinrotModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.Points = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
			{
				// medical is raised before the attribute branches read it, so a level of 49
				// becomes 50 and yields 70.
				double _setval = (entity.getCapability(ShinrotModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new ShinrotModVariables.PlayerVariables())).medical + 1;
				entity.getCapability(ShinrotModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.medical = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
			// Base max health follows the medical level, capped at 100
			if ((entity.getCapability(ShinrotModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.orElse(new ShinrotModVariables.PlayerVariables())).medical > 20
					&& (entity.getCapability(ShinrotModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.orElse(new ShinrotModVariables.PlayerVariables())).medical <= 100) {
				((LivingEntity) entity).m_21051_(Attributes.f_22276_)
						.m_22100_(20 + (entity.getCapability(ShinrotModVariables.PLAYER_VARIABLES_CAPABILITY, null)
								.orElse(new ShinrotModVariables.PlayerVariables())).medical);
			} else {
				// This branch and the first one both pass 20 + medical, so medical from 0 to 100
				// gives 20 to 120; for example medical 50 gives 70.
				if ((entity.getCapability(ShinrotModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new ShinrotModVariables.PlayerVariables())).medical <= 20) {
					((LivingEntity) entity).m_21051_(Attributes.f_22276_)
							.m_22100_(20 + (entity.getCapability(ShinrotModVariables.PLAYER_VARIABLES_CAPABILITY, null)
									.orElse(new ShinrotModVariables.PlayerVariables())).medical);
				} else {
					// Only a medical level above 100 reaches this branch, and the value is set to
					// exactly 100, so medical 101 gives 100 while medical 100 gives 120.
					if ((entity.getCapability(ShinrotModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.orElse(new ShinrotModVariables.PlayerVariables())).medical > 100) {
						((LivingEntity) entity).m_21051_(Attributes.f_22276_).m_22100_(100);
					}
				}
			}
		}
	}
}
