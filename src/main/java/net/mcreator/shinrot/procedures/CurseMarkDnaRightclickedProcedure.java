/*
 * Uses a curse-mark DNA item once the `kinjutsu` stat reaches 100. On success it refills
 * `currentChakra` to `maxChakra`, removes one matching item, sets `Has_CurseMark` and syncs. The
 * player then gets a message, and the living entity gets a 60-tick effect at amplifier 1, with the
 * message and effect only where the level flag is false. Below 100 only a failure message is sent.
 */
package net.mcreator.shinrot.procedures;

import net.mcreator.shinrot.init.ShinrotModItems;
import net.mcreator.shinrot.network.ShinrotModVariables;
import net.minecraft.network.chat.Component;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;

public class CurseMarkDnaRightclickedProcedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		double stat = 0;
		double statAmount = 0;
		statAmount = 100;
		// The stat is read once, with defaults when the capability is absent; 100 passes, 99
		// fails.
		stat = (entity.getCapability(ShinrotModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ShinrotModVariables.PlayerVariables())).kinjutsu;
		if (stat >= statAmount) {
			{
				// The refill copies `maxChakra` whatever the current value, so 40 of 300 becomes
				// 300.
				double _setval = (entity.getCapability(ShinrotModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ShinrotModVariables.PlayerVariables())).maxChakra;
				entity.getCapability(ShinrotModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.currentChakra = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
			if (entity instanceof Player _player) {
				ItemStack _stktoremove = new ItemStack(ShinrotModItems.CURSE_MARK_DNA.get());
				// Removal matches on item type alone and removes at most one, so any curse-mark
				// DNA item in the inventory counts.
				_player.m_150109_().m_36022_(p -> _stktoremove.m_41720_() == p.m_41720_(), (int) 1, _player.f_36095_.m_39730_());
			}
			// The flag is set to true on every successful use, even when it is already true.
			boolean hasCurseMark = true;
			entity.getCapability(ShinrotModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.Has_CurseMark = hasCurseMark;
				capability.syncPlayerVariables(entity);
			});
			if (entity instanceof Player _player && !_player.f_19853_.m_5776_())
				_player.m_5661_(Component.m_237113_("You feel a massive surge of power roll through your body"), (false));
			if (entity instanceof LivingEntity _entity && !_entity.f_19853_.m_5776_())
				_entity.m_7292_(new MobEffectInstance(MobEffects.f_19604_, 60, 1, false, false));
		} else {
			if (entity instanceof Player _player && !_player.f_19853_.m_5776_())
				_player.m_5661_(Component.m_237113_("You do not meet the stat requirements"), (false));
		}
	}
}
