/*
 * Uses a trainer item to start a training boost. One TRAINER item is removed from the inventory,
 * and training_boost is set to 2400 on the player's capability. A chat message announces two
 * minutes, and a second message is queued with a delay of 2400.
 */
package net.mcreator.shinrot.procedures;

import net.mcreator.shinrot.ShinrotMod;
import net.mcreator.shinrot.init.ShinrotModItems;
import net.mcreator.shinrot.network.ShinrotModVariables;
import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.LevelAccessor;

public class TrainerRightclickedProcedure {
	public static void execute(LevelAccessor world, Entity entity) {
		if (entity == null)
			return;
		// Consume one trainer item
		if (entity instanceof Player _player) {
			ItemStack _stktoremove = new ItemStack(ShinrotModItems.TRAINER.get());
			// The predicate matches on item type alone, and the 1 caps how many are removed.
			_player.m_150109_().m_36022_(p -> _stktoremove.m_41720_() == p.m_41720_(), (int) 1, _player.f_36095_.m_39730_());
		}
		{
			// Set outright rather than added, so using another trainer replaces any remaining
			// value with 2400.
			double _setval = 2400;
			entity.getCapability(ShinrotModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.training_boost = _setval;
				capability.syncPlayerVariables(entity);
			});
		}
		if (entity instanceof Player _player && !_player.f_19853_.m_5776_())
			_player.m_5661_(Component.m_237113_(("You will have a training boost for the next 2 mins!")), false);
		// This queued work only sends the message; nothing here resets training_boost.
		ShinrotMod.queueServerWork(2400, () -> {
			if (entity instanceof Player _player && !_player.f_19853_.m_5776_())
				_player.m_5661_(Component.m_237113_(("Your training has ran out")), false);
		});
	}
}
