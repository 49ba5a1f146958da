/*
 * Toggles Tailed_Beast_Toggle in the user's capability data on a key press. It needs tailed_Beast
 * and Tailed_Beast_Level both above -1, so a value of 0 passes, and otherwise it sends a refusal
 * message. Switching off takes effect at once. Switching on emits particles, plays mode_activate
 * on the client, and sets the flag true only 20 ticks later, after a second particle burst.
 */
package net.mcreator.shinrot.procedures;

import dev.kosmx.playerAnim.api.layered.IAnimation;
import dev.kosmx.playerAnim.api.layered.KeyframeAnimationPlayer;
import dev.kosmx.playerAnim.api.layered.ModifierLayer;
import dev.kosmx.playerAnim.minecraftApi.PlayerAnimationAccess;
import dev.kosmx.playerAnim.minecraftApi.PlayerAnimationRegistry;

import net.mcreator.shinrot.ShinrotMod;
import net.mcreator.shinrot.network.ShinrotModVariables;
import net.minecraft.client.player.AbstractClientPlayer;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.LevelAccessor;

public class ToggleBeastOnKeyPressedProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		if ((entity.getCapability(ShinrotModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ShinrotModVariables.PlayerVariables())).tailed_Beast > -1) {
			if ((entity.getCapability(ShinrotModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ShinrotModVariables.PlayerVariables())).Tailed_Beast_Level > -1) {
				// While the toggle is true, one press clears it at once and syncs it, with no
				// delay and no particles.
				if ((entity.getCapability(ShinrotModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ShinrotModVariables.PlayerVariables())).Tailed_Beast_Toggle == true) {
					if (entity instanceof Player _player && !_player.f_19853_.m_5776_())
						_player.m_5661_(Component.m_237113_("You deactivate the beast inside"), true);
					{
						boolean _setval = false;
						entity.getCapability(ShinrotModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							capability.Tailed_Beast_Toggle = _setval;
							capability.syncPlayerVariables(entity);
						});
					}
				} else {
					// On this path the flag stays false through the 20-tick delay, so a second
					// press in that window runs activation again and queues another write of true.
					world.m_7106_(ParticleTypes.f_123747_, x, y, z, 0, 1, 0);
					if (entity instanceof Player _player && !_player.f_19853_.m_5776_())
						_player.m_5661_(Component.m_237113_("You activate the beast inside!"), true);
					// mode_activate starts only for a client player whose animation layer is idle.
					if (world.m_5776_() && entity instanceof AbstractClientPlayer player) {
						ModifierLayer<IAnimation> animation = (ModifierLayer<IAnimation>) PlayerAnimationAccess.getPlayerAssociatedData(player).get(new ResourceLocation("shinrot", "player_animation"));
						if (animation != null && !animation.isActive()) {
							animation.setAnimation(new KeyframeAnimationPlayer(PlayerAnimationRegistry.getAnimation(new ResourceLocation("shinrot", "mode_activate"))));
						}
					}
					// The queued work reuses the x, y, z captured at the press for its second
					// particle burst, then sets and syncs the flag.
					ShinrotMod.queueServerWork(20, () -> {
						world.m_7106_(ParticleTypes.f_123747_, x, y, z, 0, 1, 0);
						{
							boolean _setval = true;
							entity.getCapability(ShinrotModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
								capability.Tailed_Beast_Toggle = _setval;
								capability.syncPlayerVariables(entity);
							});
						}
					});
				}
			} else {
				// Reached when tailed_Beast passes but Tailed_Beast_Level is -1 or lower.
				if (entity instanceof Player _player && !_player.f_19853_.m_5776_())
					_player.m_5661_(Component.m_237113_("The beast rejects your call to their chakra"), true);
			}
		} else {
			// Reached when tailed_Beast is -1 or lower, before the level is checked.
			if (entity instanceof Player _player && !_player.f_19853_.m_5776_())
				_player.m_5661_(Component.m_237113_("You dont have a tailed beast to activate"), true);
		}
	}
}
