/*
 * Implants the ketsuryugan into a player's left eye when the scalpel item is used, provided the
 * medical stat is at least 50. One scalpel is taken at once, an implant animation may start for a
 * client player, and after a 20-tick delay L_eye is set, synced and announced. Below 50 medical
 * only a message is sent.
 */
package net.mcreator.shinrot.procedures;

import dev.kosmx.playerAnim.api.layered.KeyframeAnimationPlayer;
import dev.kosmx.playerAnim.api.layered.ModifierLayer;
import dev.kosmx.playerAnim.minecraftApi.PlayerAnimationAccess;
import dev.kosmx.playerAnim.minecraftApi.PlayerAnimationRegistry;

import net.mcreator.shinrot.ShinrotMod;
import net.mcreator.shinrot.init.ShinrotModItems;
import net.mcreator.shinrot.network.ShinrotModVariables;
import net.minecraft.client.player.AbstractClientPlayer;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.LevelAccessor;

public class KetsuryuganLeftEyeScalpelRightclickedProcedure {
	public static void execute(LevelAccessor world, Entity entity) {
		if (entity == null)
			return;
		// The threshold is inclusive: 50 medical passes, and 49 goes to the message branch.
		if ((entity.getCapability(ShinrotModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ShinrotModVariables.PlayerVariables())).medical >= 50) {
			if (entity instanceof Player _player) {
				final ItemStack _setstack = new ItemStack(ShinrotModItems.KETSURYUGAN_LEFT_EYE_SCALPEL.get());
				// Removes at most one item by matching the item type rather than the exact stack,
				// so any scalpel stack in the inventory can supply it.
				_player.m_150109_().m_36022_(p -> _setstack.m_41720_() == p.m_41720_(), 1, _player.f_36095_.m_39730_());
			}
			// The animation only plays for an AbstractClientPlayer. An animation already active in
			// the player_animation layer is left running rather than restarted.
			if (world.m_5776_() && entity instanceof AbstractClientPlayer player1) {
				var animationContainer = (ModifierLayer) PlayerAnimationAccess.getPlayerAssociatedData(player1).get(new ResourceLocation("shinrot", "player_animation"));
				if (animationContainer != null && !animationContainer.isActive())
					animationContainer.setAnimation(new KeyframeAnimationPlayer(PlayerAnimationRegistry.getAnimation(new ResourceLocation("shinrot", "dojutsu_implant"))));
			}
			// The eye change is deferred 20 ticks, and the captured entity is used when the task
			// finally runs.
			ShinrotMod.queueServerWork(20, () -> {
				String eye = "ketsuryugan";
				{
					final String _setval = eye;
					entity.getCapability(ShinrotModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.L_eye = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
				if (entity instanceof Player _player && !_player.f_19853_.m_5776_())
					_player.m_5661_(Component.m_237113_("Your left eye is now the ketsuryugan "), false);
			});
		} else {
			if (entity instanceof Player _player && !_player.f_19853_.m_5776_())
				_player.m_5661_(Component.m_237113_("You need 50 medical to do this!"), false);
		}
	}
}
