/*
 * Handles a right-click ability that needs two capability values: sage_mode_active must be true
 * and senjutsu must be at least 1000. On success it takes 1000 senjutsu and syncs it. It then
 * calls m_41524_ on the player with the held item and 5000, and starts the hand_signs animation on
 * a client player. A task queued for 20 ticks later spawns particles in a column at the click
 * position, sets health from the max-health attribute and refills currentChakra to maxChakra. If
 * either check fails, the player gets a chat message instead.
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
import net.minecraft.commands.CommandSource;
import net.minecraft.commands.CommandSourceStack;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.phys.Vec2;
import net.minecraft.world.phys.Vec3;

public class SkinSheddingRightclickedProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity, ItemStack itemstack) {
		if (entity == null)
			return;
		double chakraSteal = 0;
		// The read falls back to a fresh PlayerVariables, so an entity without the capability is
		// judged on default values. Every write below goes through ifPresent, so nothing is
		// written for such an entity.
		if ((entity.getCapability(ShinrotModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ShinrotModVariables.PlayerVariables())).sage_mode_active == (true)) {
			chakraSteal = 1000;
			if ((entity.getCapability(ShinrotModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ShinrotModVariables.PlayerVariables())).senjutsu >= chakraSteal) {
				{
					// The new value is computed outside the lambda so the lambda can capture it as
					// a final local. For senjutsu 1200 it becomes 200, and because the check is
					// >=, exactly 1000 leaves 0 instead of being refused.
					final double _setval = (entity.getCapability(ShinrotModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ShinrotModVariables.PlayerVariables())).senjutsu
							- chakraSteal;
					entity.getCapability(ShinrotModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.senjutsu = _setval;
						// Sync runs after the field is set, so it carries the new value.
						capability.syncPlayerVariables(entity);
					});
				}
				if (entity instanceof Player _player)
					_player.m_36335_().m_41524_(itemstack.m_41720_(), (int) (chakraSteal * 5));
				// Only a client player instance gets the animation. The layer registered under
				// player_animation may be missing, and an animation that is already running is not
				// replaced.
				if (world.m_5776_() && entity instanceof AbstractClientPlayer player) {
					ModifierLayer<IAnimation> animation = (ModifierLayer<IAnimation>) PlayerAnimationAccess.getPlayerAssociatedData(player).get(new ResourceLocation("shinrot", "player_animation"));
					if (animation != null && !animation.isActive())
						animation.setAnimation(new KeyframeAnimationPlayer(PlayerAnimationRegistry.getAnimation(new ResourceLocation("shinrot", "hand_signs"))));
				}
				// After a second: particles, full heal and chakra refill
				ShinrotMod.queueServerWork(20, () -> {
					// The lambda captured x, y and z at click time. So the particle commands at y,
					// y + 1 and y + 2 appear where the ability was used, even if the player moved
					// during the delay, and only on a ServerLevel.
					if (world instanceof ServerLevel _level)
						_level.m_7654_().m_129892_().m_230957_(new CommandSourceStack(CommandSource.f_80164_, new Vec3(x, y, z), Vec2.f_82462_, _level, 4, "", Component.m_237113_(""),
								_level.m_7654_(), null).m_81324_(), "particle dust 0.89 0.89 0.89 1.5 ~ ~ ~ 0 0 0 0 1");
					if (world instanceof ServerLevel _level)
						_level.m_7654_().m_129892_().m_230957_(new CommandSourceStack(CommandSource.f_80164_, new Vec3(x, (y + 1), z), Vec2.f_82462_, _level, 4, "", Component.m_237113_(""),
								_level.m_7654_(), null).m_81324_(), "particle dust 0.89 0.89 0.89 1.5 ~ ~ ~ 0 0 0 0 1");
					if (world instanceof ServerLevel _level)
						_level.m_7654_().m_129892_().m_230957_(new CommandSourceStack(CommandSource.f_80164_, new Vec3(x, (y + 2), z), Vec2.f_82462_, _level, 4, "", Component.m_237113_(""),
								_level.m_7654_(), null).m_81324_(), "particle dust 0.89 0.89 0.89 1.5 ~ ~ ~ 0 0 0 0 1");
					if (entity instanceof LivingEntity _entity)
						_entity.m_21153_((float) ((LivingEntity) entity).m_21051_(Attributes.f_22276_).m_22115_());
					{
						// maxChakra is read when the task runs, not at click time, so a change
						// made during the delay is used.
						final double _setval = (entity.getCapability(ShinrotModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ShinrotModVariables.PlayerVariables())).maxChakra;
						entity.getCapability(ShinrotModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							capability.currentChakra = _setval;
							capability.syncPlayerVariables(entity);
						});
					}
				});
			} else {
				// chakraSteal is a double, so this message reads "You need 1000.0 senjutsu to use
				// this move!".
				if (entity instanceof Player _player && !_player.f_19853_.m_5776_())
					_player.m_5661_(Component.m_237113_("You need " + chakraSteal + " senjutsu to use this move!"), false);
			}
		} else {
			if (entity instanceof Player _player && !_player.f_19853_.m_5776_())
				_player.m_5661_(Component.m_237113_("You need to turn on sage mode to use this move"), false);
		}
	}
}
