/*
 * Sets has_rinnegan and hashirama_dna to true and sharingan_Level to 5 on the entity's player
 * variables, syncing after each write. It then sends a confirmation chat message if the entity is
 * a player whose level is not client-side. Entities without the capability are left unchanged, and
 * non-players get no message.
 */
package net.mcreator.shinrot.procedures;

import net.mcreator.shinrot.network.ShinrotModVariables;
import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;

public class GetRinneganProcProcedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		{
			boolean _setval = (boolean) true;
			entity.getCapability(ShinrotModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.has_rinnegan = _setval;
				capability.syncPlayerVariables(entity);
			});
		}
		{
			boolean _setval = (boolean) true;
			entity.getCapability(ShinrotModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.hashirama_dna = _setval;
				capability.syncPlayerVariables(entity);
			});
		}
		{
			double _setval = (double) 5;
			entity.getCapability(ShinrotModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.sharingan_Level = _setval;
				capability.syncPlayerVariables(entity);
			});
		}
		if (entity instanceof Player _player && !_player.f_19853_.m_5776_())
			_player.m_5661_(Component.m_237113_("Set has rinnegan, hashirama dna, and sharingan level"), false);
	}
}
