/*
 * Consumes one download gift item on right-click and gives the player 15 kunai, 32 of a vanilla
 * item and one note, then sends two chat messages. The rewards do not depend on whether the
 * removal step found a gift item.
 */
package net.mcreator.shinrot.procedures;

import net.mcreator.shinrot.init.ShinrotModItems;
import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraftforge.items.ItemHandlerHelper;

public class SixThousandDownloadsGiftRightclickedProcedure {

    public static void execute(Entity entity) {
        if (entity == null)
            return;
        {
            if (entity instanceof Player _player) {
                ItemStack _stktoremove = new ItemStack(ShinrotModItems.SIX_THOUSAND_DOWNLOADS_GIFT.get());
                // The predicate matches on item type alone, so one gift of any tag data is taken,
                // with a count of 1.
                _player.m_150109_().m_36022_(p -> _stktoremove.m_41720_() == p.m_41720_(), 1, _player.f_36095_.m_39730_());
            }
        }
        {
            if (entity instanceof Player _player) {
                ItemStack _setstack = new ItemStack(ShinrotModItems.KUNAI.get());
                // The stack size is set after construction; the constructor gives a count of one.
                _setstack.m_41764_(15);
                // Forge's giveItemToPlayer inserts into the inventory and drops whatever does not
                // fit into the world, so a full inventory loses nothing.
                ItemHandlerHelper.giveItemToPlayer(_player, _setstack);
            }
        }
        {
            if (entity instanceof Player _player) {
                ItemStack _setstack = new ItemStack(Items.f_42406_);
                _setstack.m_41764_(32);
                ItemHandlerHelper.giveItemToPlayer(_player, _setstack);
            }
        }
        {
            if (entity instanceof Player _player) {
                ItemStack _setstack = new ItemStack(ShinrotModItems.NOTE.get());
                _setstack.m_41764_(1);
                ItemHandlerHelper.giveItemToPlayer(_player, _setstack);
            }
        }
        // The two messages share the same guard and are sent in this order, one chat line each.
        if (entity instanceof Player _player && !_player.f_19853_.m_5776_())
            _player.m_5661_(Component.m_237113_("Heres some food, kunai, and a explaination note for some of the mods features"), (false));
        if (entity instanceof Player _player && !_player.f_19853_.m_5776_())
            _player.m_5661_(Component.m_237113_("Have a good time exploring and learning shinobi!"), (false));
    }
}
