package net.mcreator.shinrot.procedures;

import net.mcreator.shinrot.init.ShinrotModItems;
import net.mcreator.shinrot.network.ShinrotModVariables;
import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.items.ItemHandlerHelper;

public class TaijutsuSkillLearnerRightclickedProcedure {
	public static void execute(Entity entity, ItemStack itemstack) {
		if (entity == null)
			return;
		if ((itemstack.getOrCreateTag().getDouble("learnerLevel")) == 0) {
			if ((entity.getCapability(ShinrotModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.orElse(new ShinrotModVariables.PlayerVariables())).taijutsu >= 25) {
				itemstack.getOrCreateTag().putDouble("learnerLevel", (itemstack.getOrCreateTag().getDouble("learnerLevel")) + 1);
				if (entity instanceof Player _player) {
					ItemStack _setstack = new ItemStack(ShinrotModItems.LEAF_WHIRLWIND.get());
					_setstack.setCount(1);
					ItemHandlerHelper.giveItemToPlayer(_player, _setstack);
				}
			} else {
				if (entity instanceof Player _player && !_player.level.isClientSide())
					_player.displayClientMessage(Component.literal("You need taijutsu level" + " " + "25" + " " + "at least to learn this"), false);
			}
		} else if ((itemstack.getOrCreateTag().getDouble("learnerLevel")) == 1) {
			if ((entity.getCapability(ShinrotModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.orElse(new ShinrotModVariables.PlayerVariables())).taijutsu >= 50) {
				itemstack.getOrCreateTag().putDouble("learnerLevel", (itemstack.getOrCreateTag().getDouble("learnerLevel")) + 1);
				if (entity instanceof Player _player) {
					ItemStack _setstack = new ItemStack(ShinrotModItems.DYNAMIC_ENTRY.get());
					_setstack.setCount(1);
					ItemHandlerHelper.giveItemToPlayer(_player, _setstack);
				}
			} else {
				if (entity instanceof Player _player && !_player.level.isClientSide())
					_player.displayClientMessage(Component.literal("You need taijutsu level" + " " + "50" + " " + "at least to learn this"), false);
			}
		} else if ((itemstack.getOrCreateTag().getDouble("learnerLevel")) == 2) {
			if ((entity.getCapability(ShinrotModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.orElse(new ShinrotModVariables.PlayerVariables())).taijutsu >= 75) {
				itemstack.getOrCreateTag().putDouble("learnerLevel", (itemstack.getOrCreateTag().getDouble("learnerLevel")) + 1);
				if (entity instanceof Player _player) {
					ItemStack _setstack = new ItemStack(ShinrotModItems.LEAF_HURRICANE.get());
					_setstack.setCount(1);
					ItemHandlerHelper.giveItemToPlayer(_player, _setstack);
				}
			} else {
				if (entity instanceof Player _player && !_player.level.isClientSide())
					_player.displayClientMessage(Component.literal("You need taijutsu level" + " " + "75" + " " + "at least to learn this"), false);
			}
		} else if ((itemstack.getOrCreateTag().getDouble("learnerLevel")) == 3) {
			if ((entity.getCapability(ShinrotModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.orElse(new ShinrotModVariables.PlayerVariables())).taijutsu >= 100) {
				itemstack.getOrCreateTag().putDouble("learnerLevel", (itemstack.getOrCreateTag().getDouble("learnerLevel")) + 1);
				if (entity instanceof Player _player) {
					ItemStack _setstack = new ItemStack(ShinrotModItems.EIGHT_GATES.get());
					_setstack.setCount(1);
					ItemHandlerHelper.giveItemToPlayer(_player, _setstack);
				}
			} else {
				if (entity instanceof Player _player && !_player.level.isClientSide())
					_player.displayClientMessage(Component.literal("You need taijutsu level" + " " + "100" + " " + "at least to learn this"), false);
			}
		} else if ((itemstack.getOrCreateTag().getDouble("learnerLevel")) == 4) {
			if ((entity.getCapability(ShinrotModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.orElse(new ShinrotModVariables.PlayerVariables())).taijutsu >= 125) {
				itemstack.getOrCreateTag().putDouble("learnerLevel", (itemstack.getOrCreateTag().getDouble("learnerLevel")) + 1);
				if (entity instanceof Player _player) {
					ItemStack _setstack = new ItemStack(ShinrotModItems.FRONT_LOTUS.get());
					_setstack.setCount(1);
					ItemHandlerHelper.giveItemToPlayer(_player, _setstack);
				}
			} else {
				if (entity instanceof Player _player && !_player.level.isClientSide())
					_player.displayClientMessage(Component.literal("You need taijutsu level" + " " + "125" + " " + "at least to learn this"), false);
			}
		} else if ((itemstack.getOrCreateTag().getDouble("learnerLevel")) == 5) {
			if ((entity.getCapability(ShinrotModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.orElse(new ShinrotModVariables.PlayerVariables())).taijutsu >= 150) {
				itemstack.getOrCreateTag().putDouble("learnerLevel", (itemstack.getOrCreateTag().getDouble("learnerLevel")) + 1);
				if (entity instanceof Player _player) {
					ItemStack _setstack = new ItemStack(ShinrotModItems.NIGHT_PHOENIX.get());
					_setstack.setCount(1);
					ItemHandlerHelper.giveItemToPlayer(_player, _setstack);
				}
			} else {
				if (entity instanceof Player _player && !_player.level.isClientSide())
					_player.displayClientMessage(Component.literal("You need taijutsu level" + " " + "150" + " " + "at least to learn this"), false);
			}
		} else if ((itemstack.getOrCreateTag().getDouble("learnerLevel")) == 6) {
			if ((entity.getCapability(ShinrotModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.orElse(new ShinrotModVariables.PlayerVariables())).taijutsu >= 175) {
				itemstack.getOrCreateTag().putDouble("learnerLevel", (itemstack.getOrCreateTag().getDouble("learnerLevel")) + 1);
				if (entity instanceof Player _player) {
					ItemStack _setstack = new ItemStack(ShinrotModItems.REVERSE_LOTUS.get());
					_setstack.setCount(1);
					ItemHandlerHelper.giveItemToPlayer(_player, _setstack);
				}
			} else {
				if (entity instanceof Player _player && !_player.level.isClientSide())
					_player.displayClientMessage(Component.literal("You need taijutsu level" + " " + "175" + " " + "at least to learn this"), false);
			}
		} else if ((itemstack.getOrCreateTag().getDouble("learnerLevel")) == 7) {
			if ((entity.getCapability(ShinrotModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.orElse(new ShinrotModVariables.PlayerVariables())).taijutsu >= 200) {
				itemstack.getOrCreateTag().putDouble("learnerLevel", (itemstack.getOrCreateTag().getDouble("learnerLevel")) + 1);
				if (entity instanceof Player _player) {
					ItemStack _setstack = new ItemStack(ShinrotModItems.EVENING_ELEPHANT.get());
					_setstack.setCount(1);
					ItemHandlerHelper.giveItemToPlayer(_player, _setstack);
				}
			} else {
				if (entity instanceof Player _player && !_player.level.isClientSide())
					_player.displayClientMessage(Component.literal("You need taijutsu level" + " " + "200" + " " + "at least to learn this"), false);
			}
		} else {
			if ((itemstack.getOrCreateTag().getDouble("learnerLevel")) == 8) {
				if (entity instanceof Player _player && !_player.level.isClientSide())
					_player.displayClientMessage(Component.literal("You have completed this skill learner!"), false);
			}
		}
	}
}
