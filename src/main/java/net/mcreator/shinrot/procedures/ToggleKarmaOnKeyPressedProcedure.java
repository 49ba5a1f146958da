/*
 * Flips karma_active in the user's capability data and syncs it. This needs has_kama_seal to be
 * true and amount_otsusuki above 4, so 5 or more. Each message gets one formatting prefix when
 * karma_type is 1 and a different one for any other value. When a check fails, a chat message
 * explains why.
 */
package net.mcreator.shinrot.procedures;

import net.mcreator.shinrot.network.ShinrotModVariables;
import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;

public class ToggleKarmaOnKeyPressedProcedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		if ((entity.getCapability(ShinrotModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ShinrotModVariables.PlayerVariables())).has_kama_seal == true) {
			if ((entity.getCapability(ShinrotModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ShinrotModVariables.PlayerVariables())).amount_otsusuki > 4) {
				// The second branch tests for false explicitly rather than using a plain else, so
				// each press runs exactly one of the two writes.
				if ((entity.getCapability(ShinrotModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ShinrotModVariables.PlayerVariables())).karma_active == true) {
					{
						boolean _setval = false;
						entity.getCapability(ShinrotModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							capability.karma_active = _setval;
							capability.syncPlayerVariables(entity);
						});
					}
					// karma_type is read after the write to karma_active; only the text prefix
					// depends on it.
					if ((entity.getCapability(ShinrotModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ShinrotModVariables.PlayerVariables())).karma_type == 1) {
						if (entity instanceof Player _player && !_player.f_19853_.m_5776_())
							_player.m_5661_(Component.m_237113_("\u00A78You deactivate your karma seal"), false);
					} else {
						if (entity instanceof Player _player && !_player.f_19853_.m_5776_())
							_player.m_5661_(Component.m_237113_("\u00A77You deactivate your karma seal"), false);
					}
				} else if ((entity.getCapability(ShinrotModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ShinrotModVariables.PlayerVariables())).karma_active == false) {
					{
						boolean _setval = true;
						entity.getCapability(ShinrotModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							capability.karma_active = _setval;
							capability.syncPlayerVariables(entity);
						});
					}
					// The message is chosen the same way as on deactivation, with the karma_type
					// value 1 selecting the first prefix.
					if ((entity.getCapability(ShinrotModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ShinrotModVariables.PlayerVariables())).karma_type == 1) {
						if (entity instanceof Player _player && !_player.f_19853_.m_5776_())
							_player.m_5661_(Component.m_237113_("\u00A78You activate your karma seal"), false);
					} else {
						if (entity instanceof Player _player && !_player.f_19853_.m_5776_())
							_player.m_5661_(Component.m_237113_("\u00A77You activate your karma seal"), false);
					}
				}
			} else {
				// A count of 4 or lower, for example exactly 4, ends here.
				if (entity instanceof Player _player && !_player.f_19853_.m_5776_())
					_player.m_5661_(Component.m_237113_("You dont have enough control over this ability to use it whenever you please"), false);
			}
		} else {
			// Reached when has_kama_seal is false, before the count is checked.
			if (entity instanceof Player _player && !_player.f_19853_.m_5776_())
				_player.m_5661_(Component.m_237113_("You try to activate a power you dont have and its unsuccessful"), false);
		}
	}
}
