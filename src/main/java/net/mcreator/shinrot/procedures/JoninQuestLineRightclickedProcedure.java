package net.mcreator.shinrot.procedures;

import net.mcreator.shinrot.init.ShinrotModItems;
import net.mcreator.shinrot.network.ShinrotModVariables;
import net.minecraft.network.chat.Component;
import net.minecraft.util.Mth;
import net.minecraft.util.RandomSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.block.Blocks;
import net.minecraftforge.items.ItemHandlerHelper;

public class JoninQuestLineRightclickedProcedure {

    public static void execute(Entity entity, ItemStack itemstack) {
        if (entity == null)
            return;
        double element = 0.0;
        if (entity instanceof Player _player && !_player.level.isClientSide())
            _player.displayClientMessage(Component.literal("§3Questline: "), false);
        if (itemstack.getOrCreateTag().getDouble("storylineProgress") == 0) {
            if (entity instanceof Player _player ? _player.getInventory().contains(new ItemStack(Items.NETHER_STAR)) : false) {
                {
                    double _setval = itemstack.getOrCreateTag().getDouble("storylineProgress") + 1;
                    itemstack.getOrCreateTag().putDouble("storylineProgress", _setval);
                }
                if (entity instanceof Player _player && !_player.level.isClientSide())
                    _player.displayClientMessage(Component.literal("You have progressed through the story!"), false);
                if (entity instanceof Player _player && !_player.level.isClientSide())
                    _player.displayClientMessage(Component.literal("Wow you really did it, heres a old scroll I found lying around im sure it could help you out"), false);
                element = Mth.nextInt(RandomSource.create(), 1, 5);
                if (element == 1) {
                    if (entity instanceof Player _player) {
                        ItemStack _setstack = new ItemStack(ShinrotModItems.LIGHTNING_SKILL_LEARNER.get());
                        _setstack.setCount(1);
                        ItemHandlerHelper.giveItemToPlayer(_player, _setstack);
                    }
                } else if (element == 2) {
                    if (entity instanceof Player _player) {
                        ItemStack _setstack = new ItemStack(ShinrotModItems.FIRE_SKILL_LEARNER.get());
                        _setstack.setCount(1);
                        ItemHandlerHelper.giveItemToPlayer(_player, _setstack);
                    }
                } else if (element == 3) {
                    if (entity instanceof Player _player) {
                        ItemStack _setstack = new ItemStack(ShinrotModItems.EARTH_SCROLL.get());
                        _setstack.setCount(1);
                        ItemHandlerHelper.giveItemToPlayer(_player, _setstack);
                    }
                } else if (element == 4) {
                    if (entity instanceof Player _player) {
                        ItemStack _setstack = new ItemStack(ShinrotModItems.WATER_SCROLL.get());
                        _setstack.setCount(1);
                        ItemHandlerHelper.giveItemToPlayer(_player, _setstack);
                    }
                } else if (element == 5) {
                    if (entity instanceof Player _player) {
                        ItemStack _setstack = new ItemStack(ShinrotModItems.WIND_SCROLL.get());
                        _setstack.setCount(1);
                        ItemHandlerHelper.giveItemToPlayer(_player, _setstack);
                    }
                }
            } else {
                if (entity instanceof Player _player && !_player.level.isClientSide())
                    _player.displayClientMessage(Component.literal("You have sure proven yourself, to advance and prove yourself as a jonin bring me the star of the wither"), false);
            }
        } else if (itemstack.getOrCreateTag().getDouble("storylineProgress") == 1) {
            if (entity instanceof Player _player ? _player.getInventory().contains(new ItemStack(Blocks.BEACON)) : false) {
                {
                    double _setval = itemstack.getOrCreateTag().getDouble("storylineProgress") + 1;
                    itemstack.getOrCreateTag().putDouble("storylineProgress", _setval);
                }
                if (entity instanceof Player _player && !_player.level.isClientSide())
                    _player.displayClientMessage(Component.literal("You have progressed through the story!"), false);
                if (entity instanceof Player _player && !_player.level.isClientSide())
                    _player.displayClientMessage(Component.literal("Heres a big point bonus for the work"), false);
                {
                    double _setval = (entity.getCapability(ShinrotModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ShinrotModVariables.PlayerVariables())).Points + 10;
                    entity.getCapability(ShinrotModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
                        capability.Points = _setval;
                        capability.syncPlayerVariables(entity);
                    });
                }
            } else {
                if (entity instanceof Player _player && !_player.level.isClientSide())
                    _player.displayClientMessage(Component.literal("Ill need you to use that star you got to make what the local shinobi are calling a beacon"), false);
            }
        } else if (itemstack.getOrCreateTag().getDouble("storylineProgress") == 2) {
            if (entity instanceof Player _player ? _player.getInventory().contains(new ItemStack(Items.ENDER_EYE)) : false) {
                {
                    double _setval = itemstack.getOrCreateTag().getDouble("storylineProgress") + 1;
                    itemstack.getOrCreateTag().putDouble("storylineProgress", _setval);
                }
                if (entity instanceof Player _player && !_player.level.isClientSide())
                    _player.displayClientMessage(Component.literal("You have progressed through the story!"), false);
            } else {
                if (entity instanceof Player _player && !_player.level.isClientSide())
                    _player.displayClientMessage(Component.literal("I require you to go to the end, to prove youre capable bring me a ender eye"), false);
            }
        } else if (itemstack.getOrCreateTag().getDouble("storylineProgress") == 3) {
            if (entity instanceof Player _player ? _player.getInventory().contains(new ItemStack(Blocks.END_STONE)) : false) {
                {
                    double _setval = itemstack.getOrCreateTag().getDouble("storylineProgress") + 1;
                    itemstack.getOrCreateTag().putDouble("storylineProgress", _setval);
                }
                if (entity instanceof Player _player && !_player.level.isClientSide())
                    _player.displayClientMessage(Component.literal("You have progressed through the story!"), false);
            } else {
                if (entity instanceof Player _player && !_player.level.isClientSide())
                    _player.displayClientMessage(Component.literal("Wow you did it, next up is going to the end and getting me some end stone"), false);
            }
        } else if (itemstack.getOrCreateTag().getDouble("storylineProgress") == 4) {
            if (entity instanceof Player _player ? _player.getInventory().contains(new ItemStack(Items.CHORUS_FRUIT)) : false) {
                {
                    double _setval = itemstack.getOrCreateTag().getDouble("storylineProgress") + 1;
                    itemstack.getOrCreateTag().putDouble("storylineProgress", _setval);
                }
                if (entity instanceof Player _player && !_player.level.isClientSide())
                    _player.displayClientMessage(Component.literal("You have now advanced past jonin!"), false);
                if (entity instanceof Player _player && !_player.level.isClientSide())
                    _player.displayClientMessage(Component.literal("Its been great teaching you shinobi - mossfern42"), false);
                if (entity instanceof Player _player && !_player.level.isClientSide())
                    _player.displayClientMessage(Component.literal("I found this old scroll in an old enemies dungeon, maybe it can be of some use to you"), false);
                if (entity instanceof Player _player) {
                    ItemStack _setstack = new ItemStack(ShinrotModItems.OROCHIMARU_SCROLL.get());
                    _setstack.setCount(1);
                    ItemHandlerHelper.giveItemToPlayer(_player, _setstack);
                }
                String _setval = "Top Tier Jonin";
                entity.getCapability(ShinrotModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
                    capability.rank = _setval;
                    capability.syncPlayerVariables(entity);
                });
            } else {
                if (entity instanceof Player _player && !_player.level.isClientSide())
                    _player.displayClientMessage(Component.literal("You continue to do the unthinkable, your last misson as a jonin is to bring me a chourus fruit which contains all sorts of chakra power"), false);
            }
        } else if (itemstack.getOrCreateTag().getDouble("storylineProgress") == 5) {
            if (entity instanceof Player _player && !_player.level.isClientSide())
                _player.displayClientMessage(Component.literal("This rank is below you!"), false);
        }
    }
}
