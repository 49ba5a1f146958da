/*
 * Switches a player to toad sage mode: it sets the synced sage_mode capability value to 1, takes
 * away one sage scroll and hands out three toad items, one of each. A null entity does nothing. A
 * non-player entity gets only the capability change, and only if it carries that capability.
 */
package net.mcreator.shinrot.procedures;

import net.mcreator.shinrot.init.ShinrotModItems;
import net.mcreator.shinrot.network.ShinrotModVariables;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.items.ItemHandlerHelper;

public class SelectToadProcedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		if (entity instanceof Player _player)
			_player.m_6915_();
		{ double _setval = 1;
			// ifPresent does nothing when the capability is absent, and syncPlayerVariables runs
			// right after the write so the new value reaches the client.
			entity.getCapability(ShinrotModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.sage_mode = _setval;
				capability.syncPlayerVariables(entity);
			}); }
		if (entity instanceof Player _player) {
			ItemStack _setstack = new ItemStack(ShinrotModItems.SAGE_SCROLL.get());
			// The predicate matches stacks by item type alone, so any sage scroll counts; 1 is
			// passed as the amount.
			_player.m_150109_().m_36022_(p -> _setstack.m_41720_() == p.m_41720_(), 1, _player.f_36095_.m_39730_());
		}
		// giveItemToPlayer puts the stack in the inventory and drops whatever does not fit, so
		// each grant goes through even when the inventory is full.
		if (entity instanceof Player _player) {
			ItemStack _setstack = new ItemStack(ShinrotModItems.TOAD_OIL.get());
			_setstack.m_41764_((int) 1);
			ItemHandlerHelper.giveItemToPlayer(_player, _setstack);
		}
		if (entity instanceof Player _player) {
			ItemStack _setstack = new ItemStack(ShinrotModItems.TOAD_SONG.get());
			_setstack.m_41764_((int) 1);
			ItemHandlerHelper.giveItemToPlayer(_player, _setstack);
		}
		if (entity instanceof Player _player) {
			ItemStack _setstack = new ItemStack(ShinrotModItems.TOADS_MOUTH_BIND.get());
			_setstack.m_41764_((int) 1);
			ItemHandlerHelper.giveItemToPlayer(_player, _setstack);
		}
	}
}
