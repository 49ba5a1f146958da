/*
 * Sets the player's eight_gates value from their taijutsu stat, or clears it. When m_6144_ is
 * false and taijutsu is at least 100, the stat maps to a tier from 1 to 8. The bands are 25 wide
 * up to 250 (100 to 124 gives 1, 225 to 249 gives 6), then 250 to 299 gives 7 and 300 or more
 * gives 8. Below 100 the value is left unchanged and a message is sent, and when m_6144_ is true
 * the value is set to 0 regardless of the stat. Every write goes through the player capability and
 * is followed by syncPlayerVariables.
 */
package net.mcreator.shinrot.procedures;

import net.mcreator.shinrot.network.ShinrotModVariables;
import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;

public class EightGatesRightclickedProcedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		double taiReq = 0;
		// taiReq equals the lower bound of the first tier, so once the outer check passes, exactly
		// one of the range branches below matches.
		taiReq = 100;
		if (!entity.m_6144_()) {
			// Every comparison re-reads the capability. If it is absent, orElse yields a fresh
			// PlayerVariables, so the tier is decided by that object's taijutsu.
			if ((entity.getCapability(ShinrotModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ShinrotModVariables.PlayerVariables())).taijutsu >= taiReq) {
				// Bands include their lower bound and exclude their upper one, so taijutsu 125
				// yields tier 2, not 1, while 124.9 still yields 1.
				if ((entity.getCapability(ShinrotModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ShinrotModVariables.PlayerVariables())).taijutsu >= 100
						&& (entity.getCapability(ShinrotModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ShinrotModVariables.PlayerVariables())).taijutsu < 125) {
					{
						double _setval = 1;
						// With ifPresent, the write and the sync are both skipped when the entity
						// has no capability.
						entity.getCapability(ShinrotModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							capability.eight_gates = _setval;
							capability.syncPlayerVariables(entity);
						});
					}
				} else if ((entity.getCapability(ShinrotModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ShinrotModVariables.PlayerVariables())).taijutsu >= 125
						&& (entity.getCapability(ShinrotModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ShinrotModVariables.PlayerVariables())).taijutsu < 150) {
					{
						double _setval = 2;
						entity.getCapability(ShinrotModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							capability.eight_gates = _setval;
							capability.syncPlayerVariables(entity);
						});
					}
				} else if ((entity.getCapability(ShinrotModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ShinrotModVariables.PlayerVariables())).taijutsu >= 150
						&& (entity.getCapability(ShinrotModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ShinrotModVariables.PlayerVariables())).taijutsu < 175) {
					{
						double _setval = 3;
						entity.getCapability(ShinrotModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							capability.eight_gates = _setval;
							capability.syncPlayerVariables(entity);
						});
					}
				} else if ((entity.getCapability(ShinrotModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ShinrotModVariables.PlayerVariables())).taijutsu >= 175
						&& (entity.getCapability(ShinrotModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ShinrotModVariables.PlayerVariables())).taijutsu < 200) {
					{
						double _setval = 4;
						entity.getCapability(ShinrotModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							capability.eight_gates = _setval;
							capability.syncPlayerVariables(entity);
						});
					}
				} else if ((entity.getCapability(ShinrotModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ShinrotModVariables.PlayerVariables())).taijutsu >= 200
						&& (entity.getCapability(ShinrotModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ShinrotModVariables.PlayerVariables())).taijutsu < 225) {
					{
						double _setval = 5;
						entity.getCapability(ShinrotModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							capability.eight_gates = _setval;
							capability.syncPlayerVariables(entity);
						});
					}
				} else if ((entity.getCapability(ShinrotModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ShinrotModVariables.PlayerVariables())).taijutsu >= 225
						&& (entity.getCapability(ShinrotModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ShinrotModVariables.PlayerVariables())).taijutsu < 250) {
					{
						double _setval = 6;
						entity.getCapability(ShinrotModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							capability.eight_gates = _setval;
							capability.syncPlayerVariables(entity);
						});
					}
				} else if ((entity.getCapability(ShinrotModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ShinrotModVariables.PlayerVariables())).taijutsu >= 250
						&& (entity.getCapability(ShinrotModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ShinrotModVariables.PlayerVariables())).taijutsu < 300) {
					{
						// The tier-7 band spans 50 points, so taijutsu 260 and 299 both set
						// eight_gates to 7.
						double _setval = 7;
						entity.getCapability(ShinrotModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							capability.eight_gates = _setval;
							capability.syncPlayerVariables(entity);
						});
					}
				} else if ((entity.getCapability(ShinrotModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ShinrotModVariables.PlayerVariables())).taijutsu >= 300) {
					{
						// This band has no upper bound, so any taijutsu from 300 up gives 8.
						double _setval = 8;
						entity.getCapability(ShinrotModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							capability.eight_gates = _setval;
							capability.syncPlayerVariables(entity);
						});
					}
				}
			} else {
				// eight_gates keeps its previous value here; only the message is sent.
				if (entity instanceof Player _player && !_player.f_19853_.m_5776_())
					_player.m_5661_(Component.m_237113_("\u00A79You dont have the taijutsu required for this move"), false);
			}
		} else {
			{
				// Reset path: when m_6144_ is true, eight_gates goes to 0 without any taijutsu
				// check, so this works even for players below 100.
				double _setval = 0;
				entity.getCapability(ShinrotModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.eight_gates = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
		}
	}
}
