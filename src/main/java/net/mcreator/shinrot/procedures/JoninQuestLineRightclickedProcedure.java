/*
 * Advances a quest stage stored as a double under "storylineProgress" in the clicked stack's data,
 * one stage per right-click. Each call first sends a header message and then runs the branch for
 * the current stage. If the player's inventory holds that stage's required item, the stage is
 * incremented and a reward may follow; otherwise a hint message is sent. Stages 0 to 4 require a
 * nether star, a beacon, an ender eye, end stone and chorus fruit in turn, stage 5 only replies,
 * and any other value gets just the header. Rewards are written into the shared player-variables
 * capability (Points, rank), with a sync after each write.
 */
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

    /**
     * entity is the clicker and itemstack holds the stage. A non-player entity gets past the null
     * check but fails every Player test, so for it nothing changes and nothing is sent.
     */
    public static void execute(Entity entity, ItemStack itemstack) {
        if (entity == null)
            return;
        // Holds the random roll for the stage-0 reward and stays 0 on every other path.
        double element = 0.0;
        if (entity instanceof Player _player && !_player.f_19853_.m_5776_())
            _player.m_5661_(Component.m_237113_("§3Questline: "), false);
        // The stage is reread for each comparison, but the tests form one else-if chain, so at
        // most one stage is handled per click. For example, a player at stage 0 who holds both a
        // nether star and a beacon ends this click at stage 1 and needs a second click for the
        // beacon. A stack with no stored value reads as 0 and starts here.
        if (itemstack.m_41784_().m_128459_("storylineProgress") == 0) {
            // The required item is only tested for presence and stays in the inventory. The
            // ternary yields false for non-players, sending them to the hint branch.
            if (entity instanceof Player _player ? _player.m_150109_().m_36063_(new ItemStack(Items.NETHER_STAR)) : false) {
                {
                    // The new value is the stored value plus one, so 0 becomes 1 and the next
                    // click falls into the stage-1 branch.
                    double _setval = itemstack.m_41784_().m_128459_("storylineProgress") + 1;
                    itemstack.m_41784_().m_128347_("storylineProgress", _setval);
                }
                if (entity instanceof Player _player && !_player.f_19853_.m_5776_())
                    _player.m_5661_(Component.m_237113_("You have progressed through the story!"), false);
                if (entity instanceof Player _player && !_player.f_19853_.m_5776_())
                    _player.m_5661_(Component.m_237113_("Wow you really did it, heres a old scroll I found lying around im sure it could help you out"), false);
                // Rolls an integer from 1 to 5 with both ends included, using a new random source
                // each call. The chain below maps 1 to lightning, 2 to fire, 3 to earth, 4 to
                // water and 5 to wind, so a roll of 3 gives one EARTH_SCROLL.
                element = Mth.m_216271_(RandomSource.m_216327_(), 1, 5);
                if (element == 1) {
                    if (entity instanceof Player _player) {
                        ItemStack _setstack = new ItemStack(ShinrotModItems.LIGHTNING_SKILL_LEARNER.get());
                        _setstack.m_41764_(1);
                        // giveItemToPlayer puts the stack into the player's inventory and drops it
                        // at the player if it does not fit.
                        ItemHandlerHelper.giveItemToPlayer(_player, _setstack);
                    }
                } else if (element == 2) {
                    if (entity instanceof Player _player) {
                        ItemStack _setstack = new ItemStack(ShinrotModItems.FIRE_SKILL_LEARNER.get());
                        _setstack.m_41764_(1);
                        ItemHandlerHelper.giveItemToPlayer(_player, _setstack);
                    }
                } else if (element == 3) {
                    if (entity instanceof Player _player) {
                        ItemStack _setstack = new ItemStack(ShinrotModItems.EARTH_SCROLL.get());
                        _setstack.m_41764_(1);
                        ItemHandlerHelper.giveItemToPlayer(_player, _setstack);
                    }
                } else if (element == 4) {
                    if (entity instanceof Player _player) {
                        ItemStack _setstack = new ItemStack(ShinrotModItems.WATER_SCROLL.get());
                        _setstack.m_41764_(1);
                        ItemHandlerHelper.giveItemToPlayer(_player, _setstack);
                    }
                } else if (element == 5) {
                    if (entity instanceof Player _player) {
                        ItemStack _setstack = new ItemStack(ShinrotModItems.WIND_SCROLL.get());
                        _setstack.m_41764_(1);
                        ItemHandlerHelper.giveItemToPlayer(_player, _setstack);
                    }
                }
            } else {
                // Stage 0 without a nether star only gets a hint; the stage stays 0.
                if (entity instanceof Player _player && !_player.f_19853_.m_5776_())
                    _player.m_5661_(Component.m_237113_("You have sure proven yourself, to advance and prove yourself as a jonin bring me the star of the wither"), false);
            }
        } else if (itemstack.m_41784_().m_128459_("storylineProgress") == 1) {
            // Stage 1 looks for the beacon block as an item stack in the inventory.
            if (entity instanceof Player _player ? _player.m_150109_().m_36063_(new ItemStack(Blocks.BEACON)) : false) {
                {
                    double _setval = itemstack.m_41784_().m_128459_("storylineProgress") + 1;
                    itemstack.m_41784_().m_128347_("storylineProgress", _setval);
                }
                if (entity instanceof Player _player && !_player.f_19853_.m_5776_())
                    _player.m_5661_(Component.m_237113_("You have progressed through the story!"), false);
                if (entity instanceof Player _player && !_player.f_19853_.m_5776_())
                    _player.m_5661_(Component.m_237113_("Heres a big point bonus for the work"), false);
                {
                    // Points is read through orElse, which falls back to a fresh PlayerVariables
                    // when the capability is absent, but the write happens only through ifPresent,
                    // so such an entity gets no points. With Points at 25 the new value is 35.
                    double _setval = (entity.getCapability(ShinrotModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ShinrotModVariables.PlayerVariables())).Points + 10;
                    entity.getCapability(ShinrotModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
                        capability.Points = _setval;
                        capability.syncPlayerVariables(entity);
                    });
                }
            } else {
                if (entity instanceof Player _player && !_player.f_19853_.m_5776_())
                    _player.m_5661_(Component.m_237113_("Ill need you to use that star you got to make what the local shinobi are calling a beacon"), false);
            }
        } else if (itemstack.m_41784_().m_128459_("storylineProgress") == 2) {
            // Stages 2 and 3 only raise the stage and grant no reward.
            if (entity instanceof Player _player ? _player.m_150109_().m_36063_(new ItemStack(Items.ENDER_EYE)) : false) {
                {
                    double _setval = itemstack.m_41784_().m_128459_("storylineProgress") + 1;
                    itemstack.m_41784_().m_128347_("storylineProgress", _setval);
                }
                if (entity instanceof Player _player && !_player.f_19853_.m_5776_())
                    _player.m_5661_(Component.m_237113_("You have progressed through the story!"), false);
            } else {
                if (entity instanceof Player _player && !_player.f_19853_.m_5776_())
                    _player.m_5661_(Component.m_237113_("I require you to go to the end, to prove youre capable bring me a ender eye"), false);
            }
        } else if (itemstack.m_41784_().m_128459_("storylineProgress") == 3) {
            if (entity instanceof Player _player ? _player.m_150109_().m_36063_(new ItemStack(Blocks.END_STONE)) : false) {
                {
                    double _setval = itemstack.m_41784_().m_128459_("storylineProgress") + 1;
                    itemstack.m_41784_().m_128347_("storylineProgress", _setval);
                }
                if (entity instanceof Player _player && !_player.f_19853_.m_5776_())
                    _player.m_5661_(Component.m_237113_("You have progressed through the story!"), false);
            } else {
                if (entity instanceof Player _player && !_player.f_19853_.m_5776_())
                    _player.m_5661_(Component.m_237113_("Wow you did it, next up is going to the end and getting me some end stone"), false);
            }
        } else if (itemstack.m_41784_().m_128459_("storylineProgress") == 4) {
            // Stage 4 is the last one that can advance: holding chorus fruit moves the stage to 5,
            // gives one OROCHIMARU_SCROLL and sets the capability's rank.
            if (entity instanceof Player _player ? _player.m_150109_().m_36063_(new ItemStack(Items.CHORUS_FRUIT)) : false) {
                {
                    double _setval = itemstack.m_41784_().m_128459_("storylineProgress") + 1;
                    itemstack.m_41784_().m_128347_("storylineProgress", _setval);
                }
                if (entity instanceof Player _player && !_player.f_19853_.m_5776_())
                    _player.m_5661_(Component.m_237113_("You have now advanced past jonin!"), false);
                if (entity instanceof Player _player && !_player.f_19853_.m_5776_())
                    _player.m_5661_(Component.m_237113_("Its been great teaching you shinobi - mossfern42"), false);
                if (entity instanceof Player _player && !_player.f_19853_.m_5776_())
                    _player.m_5661_(Component.m_237113_("I found this old scroll in an old enemies dungeon, maybe it can be of some use to you"), false);
                if (entity instanceof Player _player) {
                    ItemStack _setstack = new ItemStack(ShinrotModItems.OROCHIMARU_SCROLL.get());
                    _setstack.m_41764_(1);
                    ItemHandlerHelper.giveItemToPlayer(_player, _setstack);
                }
                // rank is replaced outright, not combined with the old value, and as with Points
                // nothing is written when the capability is absent.
                String _setval = "Top Tier Jonin";
                entity.getCapability(ShinrotModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
                    capability.rank = _setval;
                    capability.syncPlayerVariables(entity);
                });
            } else {
                if (entity instanceof Player _player && !_player.f_19853_.m_5776_())
                    _player.m_5661_(Component.m_237113_("You continue to do the unthinkable, your last misson as a jonin is to bring me a chourus fruit which contains all sorts of chakra power"), false);
            }
        } else if (itemstack.m_41784_().m_128459_("storylineProgress") == 5) {
            // Stage 5 is the end state, since no branch raises it further, so all later clicks get
            // only this reply.
            if (entity instanceof Player _player && !_player.f_19853_.m_5776_())
                _player.m_5661_(Component.m_237113_("This rank is below you!"), false);
        }
    }
}
