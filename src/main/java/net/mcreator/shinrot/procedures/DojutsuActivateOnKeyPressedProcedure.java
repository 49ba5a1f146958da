/*
 * Toggles dojutsu_active in the player-variables capability and, on activation, can swap eye
 * values between "rinnegan" and "sharingan". If both eyes are "nil" it only sends a message, and
 * if dojutsu_active is already true it clears it. Otherwise it may swap eyes when m_6144_ is true,
 * then sends the activation message and starts the shinrot:dojutsu_activate animation on the
 * client player. Finally it sets dojutsu_active inside a lambda given to queueServerWork with 20.
 * Messages go out only where the level's m_5776_ is false.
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
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.LevelAccessor;

public class DojutsuActivateOnKeyPressedProcedure {
	public static void execute(LevelAccessor world, Entity entity) {
		if (entity == null)
			return;
		String dojutsuUse = "";
		// Both eyes must be "nil" to refuse, and one non-"nil" eye is enough to continue; a
		// missing capability reads as a fresh PlayerVariables, so this test then sees its default
		// values.
		if (((entity.getCapability(ShinrotModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ShinrotModVariables.PlayerVariables())).L_eye.equals("nil")) && ((entity.getCapability(ShinrotModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ShinrotModVariables.PlayerVariables())).R_eye.equals("nil"))) {
			if (entity instanceof Player _player && !_player.f_19853_.m_5776_())
				_player.m_5661_(Component.m_237113_("Your eyes possess no special chakra"), false);
		} else {
			// Deactivation is immediate and ends the call, with no animation and no eye swap.
			if ((entity.getCapability(ShinrotModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ShinrotModVariables.PlayerVariables())).dojutsu_active) {
				{
					boolean _setval = false;
					entity.getCapability(ShinrotModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.dojutsu_active = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
				if (entity instanceof Player _player && !_player.f_19853_.m_5776_())
					_player.m_5661_(Component.m_237113_("You deactivate your dojutsu"), false);
			} else {
				// Swapping needs m_6144_ to be true, and otherwise activation goes ahead with the
				// eyes unchanged. Each eye is tested and rewritten on its own, so with L_eye
				// "rinnegan" and R_eye "tenseigan" only L_eye becomes "sharingan". The reverse
				// swap is an else-if, so an eye turned to "sharingan" here is not turned back in
				// the same call.
				if ((entity.m_6144_())
						&& (((entity.getCapability(ShinrotModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ShinrotModVariables.PlayerVariables())).L_eye.equals("rinnegan"))
								|| ((entity.getCapability(ShinrotModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ShinrotModVariables.PlayerVariables())).R_eye.equals("rinnegan")))) {
					if ((entity.getCapability(ShinrotModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ShinrotModVariables.PlayerVariables())).L_eye.equals("rinnegan")) {
						{
							String _setval = "sharingan";
							entity.getCapability(ShinrotModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
								capability.L_eye = _setval;
								capability.syncPlayerVariables(entity);
							});
						}
					}
					if ((entity.getCapability(ShinrotModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ShinrotModVariables.PlayerVariables())).R_eye.equals("rinnegan")) {
						{
							String _setval = "sharingan";
							entity.getCapability(ShinrotModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
								capability.R_eye = _setval;
								capability.syncPlayerVariables(entity);
							});
						}
					}
					if (entity instanceof Player _player && !_player.f_19853_.m_5776_())
						_player.m_5661_(Component.m_237113_("\u00a74You switch your rinnegan for your sharingan"), false);
				} else if ((entity.m_6144_()
						&& ((entity.getCapability(ShinrotModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ShinrotModVariables.PlayerVariables())).has_rinnegan)
						&& (((entity.getCapability(ShinrotModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ShinrotModVariables.PlayerVariables())).L_eye.equals("sharingan"))
								|| ((entity.getCapability(ShinrotModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ShinrotModVariables.PlayerVariables())).R_eye.equals("sharingan"))))) {
					// The reverse swap also needs has_rinnegan; with has_rinnegan true, L_eye
					// "tenseigan" and R_eye "sharingan", only R_eye becomes "rinnegan".
					if ((entity.getCapability(ShinrotModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ShinrotModVariables.PlayerVariables())).L_eye.equals("sharingan")) {
						{
							String _setval = "rinnegan";
							entity.getCapability(ShinrotModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
								capability.L_eye = _setval;
								capability.syncPlayerVariables(entity);
							});
						}
					}
					if ((entity.getCapability(ShinrotModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ShinrotModVariables.PlayerVariables())).R_eye.equals("sharingan")) {
						{
							String _setval = "rinnegan";
							entity.getCapability(ShinrotModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
								capability.R_eye = _setval;
								capability.syncPlayerVariables(entity);
							});
						}
					}
					if (entity instanceof Player _player && !_player.f_19853_.m_5776_())
						_player.m_5661_(Component.m_237113_("\u00a75You switch your sharingan for your rinnegan"), false);
				}
				// Every activation path reaches this point, whether or not a swap happened, so a
				// swapping press also activates the dojutsu.
				if (entity instanceof Player _player && !_player.f_19853_.m_5776_())
					_player.m_5661_(Component.m_237113_("You activate your dojutsu"), false);
				if (world.m_5776_() && entity instanceof AbstractClientPlayer abstractClientPlayer) {
					ModifierLayer<IAnimation> animation = (ModifierLayer<IAnimation>) PlayerAnimationAccess.getPlayerAssociatedData(abstractClientPlayer)
							.get(new ResourceLocation("shinrot", "player_animation"));
					if (animation != null) {
						if (!animation.isActive()) {
							animation.setAnimation(new KeyframeAnimationPlayer(PlayerAnimationRegistry.getAnimation(new ResourceLocation("shinrot", "dojutsu_activate"))));
						}
					}
				}
				// dojutsu_active is set only inside this lambda, so until queueServerWork runs it
				// the flag still reads false, and another key press takes the activation branch
				// again.
				ShinrotMod.queueServerWork(20, () -> {
					boolean _setval = true;
					entity.getCapability(ShinrotModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.dojutsu_active = _setval;
						capability.syncPlayerVariables(entity);
					});
				});
			}
		}
	}
}
