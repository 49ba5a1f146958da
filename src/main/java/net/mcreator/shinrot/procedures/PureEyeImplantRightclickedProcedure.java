/*
 * Requires a medical stat of at least 100, read from the player-variables capability. It then
 * removes one PURE_EYE_IMPLANT from the player's inventory, sets has_jougan true with a sync, and
 * sends two chat lines; below 100 only a requirement message is sent.
 */
package net.mcreator.shinrot.procedures;

import net.mcreator.shinrot.init.ShinrotModItems;
import net.mcreator.shinrot.network.ShinrotModVariables;
import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;

public class PureEyeImplantRightclickedProcedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		if (entity.getCapability(ShinrotModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ShinrotModVariables.PlayerVariables()).medical >= 100) {
			if (entity instanceof Player _player) {
				ItemStack _stktoremove = new ItemStack(ShinrotModItems.PURE_EYE_IMPLANT.get());
				// The predicate compares only the item of each inventory stack with that of a
				// fresh implant stack, so any implant stack matches regardless of its data. The
				// count argument is 1.
				_player.m_150109_().m_36022_(p -> _stktoremove.m_41720_() == p.m_41720_(), (int) (1), _player.f_36095_.m_39730_());
			}
			{
				// The flag is written whether or not a matching stack was found and removed above.
				boolean _setval = true;
				entity.getCapability(ShinrotModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.has_jougan = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
			if (entity instanceof Player _player && !_player.f_19853_.m_5776_())
				_player.m_5661_(Component.m_237113_("After completing the implant you feel your eyes start to tingle"), false);
			if (entity instanceof Player _player && !_player.f_19853_.m_5776_())
				_player.m_5661_(Component.m_237113_("Ill just see what happens, maybe itll do something soon"), false);
		} else {
			if (entity instanceof Player _player && !_player.f_19853_.m_5776_())
				_player.m_5661_(Component.m_237113_("You need 100 medical to do this!"), false);
		}
	}
}
