/*
 * On right-click, grafts one sharingan onto the skin graphing item by consuming one of three eye
 * items and raising the stack's "SharAmount" count by one. The count is capped at 8.
 */
package net.mcreator.shinrot.procedures;

import net.mcreator.shinrot.init.ShinrotModItems;
import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;

public class SkinGraphingRightclickedProcedure {

    public static void execute(Entity entity, ItemStack itemstack) {
        if (entity == null)
            return;
        // The cap is checked before adding, so a count of 7 can go to 8 and a count of 8 is
        // refused.
        if (itemstack.m_41784_().m_128459_("SharAmount") < 8) {
            // The sources are tried in a fixed order: left eye scalpel, then right eye scalpel,
            // then uchiha eye. Only the first one found is consumed, so one click adds at most
            // one.
            if ((entity instanceof Player _playerHasItem ? _playerHasItem.m_150109_().m_36063_(new ItemStack(ShinrotModItems.SHARINGAN_LEFT_EYE_SCALPEL.get())) : false)) {
                {
                    if (entity instanceof Player _player) {
                        ItemStack _stktoremove = new ItemStack(ShinrotModItems.SHARINGAN_LEFT_EYE_SCALPEL.get());
                        // Removal matches on item type only and takes a count of 1, the same item
                        // that the check above found.
                        _player.m_150109_().m_36022_(p -> _stktoremove.m_41720_() == p.m_41720_(), 1, _player.f_36095_.m_39730_());
                    }
                }
                // The count is stored back as a double on the held stack, not on the player, so it
                // moves with the item.
                itemstack.m_41784_().m_128347_("SharAmount", (itemstack.m_41784_().m_128459_("SharAmount") + 1));
                if (entity instanceof Player _player && !_player.f_19853_.m_5776_())
                    _player.m_5661_(Component.m_237113_("A sharingan has been graped to your skin"), (false));
            } else if ((entity instanceof Player _playerHasItem ? _playerHasItem.m_150109_().m_36063_(new ItemStack(ShinrotModItems.SHARINGAN_RIGHT_EYE_SCALPEL.get())) : false)) {
                {
                    if (entity instanceof Player _player) {
                        ItemStack _stktoremove = new ItemStack(ShinrotModItems.SHARINGAN_RIGHT_EYE_SCALPEL.get());
                        _player.m_150109_().m_36022_(p -> _stktoremove.m_41720_() == p.m_41720_(), 1, _player.f_36095_.m_39730_());
                    }
                }
                itemstack.m_41784_().m_128347_("SharAmount", (itemstack.m_41784_().m_128459_("SharAmount") + 1));
                if (entity instanceof Player _player && !_player.f_19853_.m_5776_())
                    _player.m_5661_(Component.m_237113_("A sharingan has been graped to your skin"), (false));
            } else if ((entity instanceof Player _playerHasItem ? _playerHasItem.m_150109_().m_36063_(new ItemStack(ShinrotModItems.UCHIHA_EYE.get())) : false)) {
                {
                    if (entity instanceof Player _player) {
                        ItemStack _stktoremove = new ItemStack(ShinrotModItems.UCHIHA_EYE.get());
                        _player.m_150109_().m_36022_(p -> _stktoremove.m_41720_() == p.m_41720_(), 1, _player.f_36095_.m_39730_());
                    }
                }
                itemstack.m_41784_().m_128347_("SharAmount", (itemstack.m_41784_().m_128459_("SharAmount") + 1));
                if (entity instanceof Player _player && !_player.f_19853_.m_5776_())
                    _player.m_5661_(Component.m_237113_("A sharingan has been graped to your skin"), (false));
            }
        } else {
            // Sent only when the count is already 8 or more.
            if (entity instanceof Player _player && !_player.f_19853_.m_5776_())
                _player.m_5661_(Component.m_237113_("You cannot have more then 8 sharingan graphed on your body"), (false));
        }
    }
}
