/*
 * Spends 50 of the attacker's chakra when the item hits an entity. If enough was available, it
 * sets off a power-4 explosion with BlockInteraction.NONE at (x, y, z); otherwise the attacker is
 * told how much chakra is needed. Unlike the right-click abilities, it sets no item cooldown.
 */
package net.mcreator.shinrot.procedures;

import net.mcreator.shinrot.network.ShinrotModVariables;
import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Explosion;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;

public class ExplosivePalmLivingEntityIsHitWithItemProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity sourceentity) {
		if (sourceentity == null)
			return;
		double chakraSteal = 0;
		// Chakra is checked and taken on sourceentity, the attacker, not on the entity that was
		// hit. The 50 assigned here also feeds the shortfall message.
		if ((sourceentity.getCapability(ShinrotModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ShinrotModVariables.PlayerVariables())).currentChakra >= (chakraSteal = 50)) {
			{
				double _setval = (sourceentity.getCapability(ShinrotModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ShinrotModVariables.PlayerVariables())).currentChakra - chakraSteal;
				sourceentity.getCapability(ShinrotModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.currentChakra = _setval;
					capability.syncPlayerVariables(sourceentity);
				});
			}
			if (world instanceof Level _level) {
				if (!_level.m_5776_()) {
					// The explosion is passed a null source entity.
					_level.m_46511_(null, x, y, z, 4, Explosion.BlockInteraction.NONE);
				}
			}
		} else {
			if (sourceentity instanceof Player _player && !_player.f_19853_.m_5776_())
				_player.m_5661_(Component.m_237113_("You need " + chakraSteal + " chakra to use this move!"), (false));
		}
	}
}
