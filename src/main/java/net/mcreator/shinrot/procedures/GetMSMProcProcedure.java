/*
 * Handles a command that grants abilities to the executing entity. The numeric msmshift argument
 * chooses which of two exclusive flags, has_kamui or Has_Wicked_Eye, is turned on while the other
 * is turned off. Then sharingan_Level is set to 4, and eight ability items are given if the entity
 * is a player. Each field is written through the player-variables capability and synced at once,
 * so one run sends several syncs. An entity without the capability gets no variable changes but,
 * if it is a player, still receives the items.
 */
package net.mcreator.shinrot.procedures;

import com.mojang.brigadier.arguments.DoubleArgumentType;
import com.mojang.brigadier.context.CommandContext;

import net.mcreator.shinrot.init.ShinrotModItems;
import net.mcreator.shinrot.network.ShinrotModVariables;
import net.minecraft.commands.CommandSourceStack;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.items.ItemHandlerHelper;

public class GetMSMProcProcedure {
	public static void execute(CommandContext<CommandSourceStack> arguments, Entity entity) {
		if (entity == null)
			return;
		// The argument is compared as a double. Exactly 1 or 2 selects a branch; any other value,
		// such as 1.5 or 3, leaves both flags as they were but still sets the level and gives the
		// items.
		if (DoubleArgumentType.getDouble(arguments, "msmshift") == 1) {
			{
				boolean _setval = (boolean) true;
				// ifPresent makes the write do nothing when the entity has no capability.
				// syncPlayerVariables pushes the value right after each single-field change.
				entity.getCapability(ShinrotModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.has_kamui = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
			{
				boolean _setval = (boolean) (false);
				entity.getCapability(ShinrotModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.Has_Wicked_Eye = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
		}
		if (DoubleArgumentType.getDouble(arguments, "msmshift") == 2) {
			{
				boolean _setval = (boolean) true;
				entity.getCapability(ShinrotModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.Has_Wicked_Eye = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
			{
				boolean _setval = (boolean) (false);
				entity.getCapability(ShinrotModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.has_kamui = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
		}
		{
			// This is set whatever msmshift is, and it overwrites any level already stored, higher
			// or lower.
			double _setval = (double) 4;
			entity.getCapability(ShinrotModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.sharingan_Level = _setval;
				capability.syncPlayerVariables(entity);
			});
		}
		if (entity instanceof Player _player) {
			// Each item is a new stack of count 1. giveItemToPlayer puts it into the player's
			// inventory and drops whatever does not fit at the player, so a full inventory still
			// gets the items as dropped entities.
			ItemStack _setstack = new ItemStack(ShinrotModItems.ETERNAL_SUN_GOD.get());
			_setstack.m_41764_(1);
			ItemHandlerHelper.giveItemToPlayer(_player, _setstack);
		}
		if (entity instanceof Player _player) {
			ItemStack _setstack = new ItemStack(ShinrotModItems.KAMUI_TELEPORTATION.get());
			_setstack.m_41764_(1);
			ItemHandlerHelper.giveItemToPlayer(_player, _setstack);
		}
		if (entity instanceof Player _player) {
			ItemStack _setstack = new ItemStack(ShinrotModItems.AMATERASU.get());
			_setstack.m_41764_(1);
			ItemHandlerHelper.giveItemToPlayer(_player, _setstack);
		}
		if (entity instanceof Player _player) {
			ItemStack _setstack = new ItemStack(ShinrotModItems.TSUKUYOMI.get());
			_setstack.m_41764_(1);
			ItemHandlerHelper.giveItemToPlayer(_player, _setstack);
		}
		if (entity instanceof Player _player) {
			ItemStack _setstack = new ItemStack(ShinrotModItems.OBJECT_MANIPULATION.get());
			_setstack.m_41764_(1);
			ItemHandlerHelper.giveItemToPlayer(_player, _setstack);
		}
		if (entity instanceof Player _player) {
			ItemStack _setstack = new ItemStack(ShinrotModItems.HINOKAGUTSUCHI.get());
			_setstack.m_41764_(1);
			ItemHandlerHelper.giveItemToPlayer(_player, _setstack);
		}
		if (entity instanceof Player _player) {
			ItemStack _setstack = new ItemStack(ShinrotModItems.TIME_MANIPULATION.get());
			_setstack.m_41764_(1);
			ItemHandlerHelper.giveItemToPlayer(_player, _setstack);
		}
		if (entity instanceof Player _player) {
			ItemStack _setstack = new ItemStack(ShinrotModItems.TIME_REVERSAL.get());
			_setstack.m_41764_(1);
			ItemHandlerHelper.giveItemToPlayer(_player, _setstack);
		}
	}
}
