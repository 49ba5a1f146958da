/*
 * Turns a five tails spirit item into jinchuriki status for a player whose medical stat is at
 * least 100. It removes one spirit item and writes three capability fields in turn: tailed_Beast
 * to 5, Tailed_Beast_Level to -1 and Tailed_Beast_Chakra_Amount to 300000, syncing after each
 * write. It then sends a chat message and awards every criterion of the shinrot:new_jinchuriki
 * advancement that is not yet complete. The current tailed_Beast is not checked first, so an
 * earlier value is overwritten.
 */
package net.mcreator.shinrot.procedures;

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

public class FiveTailsSpiritRightclickedProcedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		double TailedBeast = 0;
		TailedBeast = 5;
		// The threshold is inclusive, so medical of exactly 100 passes.
		if ((entity.getCapability(ShinrotModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ShinrotModVariables.PlayerVariables())).medical >= 100) {
			if (entity instanceof Player _player) {
				ItemStack _stktoremove = new ItemStack(ShinrotModItems.FIVE_TAILS_SPIRIT.get());
				// The predicate compares only the item type, so any FIVE_TAILS_SPIRIT stack
				// matches whatever its data, and at most 1 item is removed.
				_player.m_150109_().m_36022_(p -> _stktoremove.m_41720_() == p.m_41720_(), (int) 1, _player.f_36095_.m_39730_());
			}
			{
				// Each of the three writes calls syncPlayerVariables itself, so a single use sends
				// three syncs.
				double _setval = TailedBeast;
				entity.getCapability(ShinrotModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.tailed_Beast = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
			{
				double _setval = -1;
				entity.getCapability(ShinrotModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.Tailed_Beast_Level = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
			{
				double _setval = 300000;
				entity.getCapability(ShinrotModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.Tailed_Beast_Chakra_Amount = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
			// TailedBeast is a double, so the concatenated message reads "5.0 tailed jinchuriki".
			if (entity instanceof Player _player && !_player.f_19853_.m_5776_())
				_player.m_5661_(Component.m_237113_("Youre now the " + TailedBeast + " tailed jinchuriki!"), false);
			if (entity instanceof ServerPlayer _player) {
				Advancement _adv = _player.f_8924_.m_129889_().m_136041_(new ResourceLocation("shinrot:new_jinchuriki"));
				AdvancementProgress _ap = _player.m_8960_().m_135996_(_adv);
				// When the advancement is already done the loop is skipped; otherwise every
				// remaining criterion is awarded, which completes it.
				if (!_ap.m_8193_()) {
					for (String criteria : _ap.m_8219_())
						_player.m_8960_().m_135988_(_adv, criteria);
				}
			}
		} else {
			if (entity instanceof Player _player && !_player.f_19853_.m_5776_())
				_player.m_5661_(Component.m_237113_("You need 100 medical to do this!"), false);
		}
	}
}
