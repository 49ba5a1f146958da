/*
 * Handles use of the Uchiha eye item in one of three exclusive branches, tried in order. First, a
 * sharingan level of exactly 4 with sharingan in either eye raises the level to 5 and grants the
 * awaken_the_eternal_mangekyo advancement. Otherwise a left eye of "nil" becomes sharingan.
 * Otherwise a right eye of "nil" becomes sharingan. Each branch sends a message and takes one eye
 * item. When none matches, nothing changes and the item is kept.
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

public class UchihaEyeRightclickedProcedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		String dojutsuUse = "";
		dojutsuUse = "sharingan";
		// The level test is an exact double comparison, so 4.5 fails. Example: level 4, left eye
		// "nil", right eye "sharingan" takes this branch, so the level becomes 5 and the left eye
		// stays "nil".
		if ((entity.getCapability(ShinrotModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ShinrotModVariables.PlayerVariables())).sharingan_Level == 4
				&& ((entity.getCapability(ShinrotModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ShinrotModVariables.PlayerVariables())).L_eye.equals(dojutsuUse)
						|| (entity.getCapability(ShinrotModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ShinrotModVariables.PlayerVariables())).R_eye.equals(dojutsuUse))) {
			{
				double _setval = 5;
				entity.getCapability(ShinrotModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.sharingan_Level = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
			if (entity instanceof Player _player && !_player.f_19853_.m_5776_())
				_player.m_5661_(Component.m_237113_(("\u00A74You awaken the eternal mangekyo sharingan!")), false);
			if (entity instanceof ServerPlayer _player) {
				Advancement _adv = _player.f_8924_.m_129889_().m_136041_(new ResourceLocation("shinrot:awaken_the_eternal_mangekyo"));
				AdvancementProgress _ap = _player.m_8960_().m_135996_(_adv);
				if (!_ap.m_8193_()) {
					for (String criteria : _ap.m_8219_())
						_player.m_8960_().m_135988_(_adv, criteria);
				}
			}
			// Removal here happens after the advancement. The predicate matches on item type
			// alone, and 1 is the count asked for.
			if (entity instanceof Player _player) {
				ItemStack _stktoremove = new ItemStack(ShinrotModItems.UCHIHA_EYE.get());
				_player.m_150109_().m_36022_(p -> _stktoremove.m_41720_() == p.m_41720_(), 1, _player.f_36095_.m_39730_());
			}
		} else if ((entity.getCapability(ShinrotModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ShinrotModVariables.PlayerVariables())).L_eye.equals("nil")) {
			{
				// The left eye is tried first, so the right-eye branch is only reached once the
				// left eye holds something other than "nil".
				String _setval = ("sharingan");
				entity.getCapability(ShinrotModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.L_eye = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
			if (entity instanceof Player _player && !_player.f_19853_.m_5776_())
				_player.m_5661_(Component.m_237113_(("\u00A74You feel your left eye change into something powerful")), false);
			if (entity instanceof Player _player) {
				ItemStack _stktoremove = new ItemStack(ShinrotModItems.UCHIHA_EYE.get());
				_player.m_150109_().m_36022_(p -> _stktoremove.m_41720_() == p.m_41720_(), 1, _player.f_36095_.m_39730_());
			}
		} else if ((entity.getCapability(ShinrotModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ShinrotModVariables.PlayerVariables())).R_eye.equals("nil")) {
			{
				// Reached only when the level-4 branch failed and the left eye is already set. A
				// level-4 player lacking sharingan in both eyes can land here or in the branch
				// above.
				String _setval = ("sharingan");
				entity.getCapability(ShinrotModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.R_eye = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
			if (entity instanceof Player _player && !_player.f_19853_.m_5776_())
				_player.m_5661_(Component.m_237113_(("\u00A74You feel your right eye change into something powerful")), false);
			if (entity instanceof Player _player) {
				ItemStack _stktoremove = new ItemStack(ShinrotModItems.UCHIHA_EYE.get());
				_player.m_150109_().m_36022_(p -> _stktoremove.m_41720_() == p.m_41720_(), 1, _player.f_36095_.m_39730_());
			}
		}
	}
}
