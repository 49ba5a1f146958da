/*
 * Turns a player into a one-tailed host once their medical value is at least 100. On success it
 * takes one spirit item from the player, writes three tailed-beast fields to the player
 * capability, awards every unfinished criterion of the new_jinchuriki advancement and sends a chat
 * message. Otherwise it only sends the requirement message. Each field is written through its own
 * capability lookup, followed by its own sync call.
 */
package net.mcreator.shinrot.procedures;

import java.util.Iterator;

import net.mcreator.shinrot.init.ShinrotModItems;
import net.mcreator.shinrot.network.ShinrotModVariables;
import net.minecraft.advancements.Advancement;
import net.minecraft.advancements.AdvancementProgress;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;

public class OneTailsSpiritRightclickedProcedure {
   public static void execute(Entity entity) {
      if (entity != null) {
         double TailedBeast = 0.0D;
         // TailedBeast feeds both the stored tailed_Beast field and the chat text, so one change
         // alters both. Being a double, it prints as "1.0" in the message.
         TailedBeast = 1.0D;
         // Without the capability, orElse reads a fresh PlayerVariables and its default medical
         // value. The check is inclusive, so 100 passes and 99.9 fails.
         if ((entity.getCapability(ShinrotModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ShinrotModVariables.PlayerVariables())).medical >= 100.0D) {
            if (entity instanceof Player) {
               Player _player = (Player)entity;
               ItemStack _setstack = new ItemStack(ShinrotModItems.ONE_TAILS_SPIRIT.get());
               // The predicate compares only the item type, so any stack of the spirit item
               // matches whatever its count or data; 1 is the count passed with it.
               _player.m_150109_().m_36022_((p) -> {
                  return _setstack.m_41720_() == p.m_41720_();
               }, 1, _player.f_36095_.m_39730_());
            }

            double _setval = 100000.0D;
            entity.getCapability(ShinrotModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent((capability) -> {
               capability.Tailed_Beast_Chakra_Amount = _setval;
               capability.syncPlayerVariables(entity);
            });
            final double _setval1 = TailedBeast;
            entity.getCapability(ShinrotModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent((capability) -> {
               capability.tailed_Beast = _setval1;
               capability.syncPlayerVariables(entity);
            });
            // The level field is set to -1, while the beast number is 1 and the chakra amount is
            // 100000.
            final double _setval2 = -1.0D;
            entity.getCapability(ShinrotModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent((capability) -> {
               capability.Tailed_Beast_Level = _setval2;
               capability.syncPlayerVariables(entity);
            });
            if (entity instanceof ServerPlayer) {
               ServerPlayer _player = (ServerPlayer)entity;
               Advancement _adv = _player.f_8924_.m_129889_().m_136041_(new ResourceLocation("shinrot:new_jinchuriki"));
               AdvancementProgress _ap = _player.m_8960_().m_135996_(_adv);
               // Only an unfinished advancement is touched: each remaining criterion is awarded in
               // turn, which completes it.
               if (!_ap.m_8193_()) {
                  Iterator _iterator = _ap.m_8219_().iterator();

                  while(_iterator.hasNext()) {
                     String _criterion = (String)_iterator.next();
                     _player.m_8960_().m_135988_(_adv, _criterion);
                  }
               }
            }

            if (entity instanceof Player) {
               Player _player = (Player)entity;
               // The chat message is sent only when m_5776_ is false on the player's level, and
               // the failure message below uses the same rule.
               if (!_player.f_19853_.m_5776_()) {
                  _player.m_5661_(Component.m_237113_("Youre now the " + TailedBeast + " tailed jinchuriki!"), false);
               }
            }
         } else if (entity instanceof Player) {
            Player _player = (Player)entity;
            if (!_player.f_19853_.m_5776_()) {
               _player.m_5661_(Component.m_237113_("You need 100 medical to do this!"), false);
            }
         }

      }
   }
}
