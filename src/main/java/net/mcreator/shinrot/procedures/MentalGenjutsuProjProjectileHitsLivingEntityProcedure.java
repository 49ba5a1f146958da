/*
 * Applies a staged genjutsu to the entity passed in: two mob effects at once, then, after two
 * queued delays, an animation, a message and 7 damage. The effects are added only where the
 * entity's level fails m_5776_. The inner queueServerWork(20) is scheduled only when the outer
 * queueServerWork(60) work runs, so the stages keep their order.
 */
package net.mcreator.shinrot.procedures;

import dev.kosmx.playerAnim.api.layered.IAnimation;
import dev.kosmx.playerAnim.api.layered.KeyframeAnimationPlayer;
import dev.kosmx.playerAnim.api.layered.ModifierLayer;
import dev.kosmx.playerAnim.minecraftApi.PlayerAnimationAccess;
import dev.kosmx.playerAnim.minecraftApi.PlayerAnimationRegistry;

import net.mcreator.shinrot.ShinrotMod;
import net.mcreator.shinrot.init.ShinrotModMobEffects;
import net.minecraft.client.player.AbstractClientPlayer;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.LevelAccessor;

public class MentalGenjutsuProjProjectileHitsLivingEntityProcedure {
	public static void execute(LevelAccessor world, Entity entity) {
		if (entity == null)
			return;
		// Both effects last 60 ticks and are visible and not ambient; KETSURYUGAN_EFFECT uses
		// amplifier 1 and GENJUTSU uses amplifier 2.
		if (entity instanceof LivingEntity _entity && !_entity.f_19853_.m_5776_())
			_entity.m_7292_(new MobEffectInstance(ShinrotModMobEffects.KETSURYUGAN_EFFECT.get(), 60, 1, (false), (true)));
		if (entity instanceof LivingEntity _entity && !_entity.f_19853_.m_5776_())
			_entity.m_7292_(new MobEffectInstance(ShinrotModMobEffects.GENJUTSU.get(), 60, 2, (false), (true)));
		ShinrotMod.queueServerWork(60, () -> {
			// The animation needs both the m_5776_ check and an AbstractClientPlayer target, and
			// it starts slit_wrist only on an idle player_animation layer.
			if (world.m_5776_() && entity instanceof AbstractClientPlayer player) {
				ModifierLayer<IAnimation> animation = (ModifierLayer<IAnimation>) PlayerAnimationAccess.getPlayerAssociatedData(player)
						.get(new ResourceLocation("shinrot", "player_animation"));
				if (animation != null && !animation.isActive()) {
					animation.setAnimation(new KeyframeAnimationPlayer(PlayerAnimationRegistry.getAnimation(new ResourceLocation("shinrot", "slit_wrist"))));
				}
			}
			ShinrotMod.queueServerWork(20, () -> {
				if (entity instanceof Player _player && !_player.f_19853_.m_5776_())
					_player.m_5661_(Component.m_237113_("You get a uncontrollable urge to use your sword upon yourself"), (true));
				// The damage applies to any LivingEntity, not only players, and is not guarded by
				// m_5776_; the message above reaches players only.
				if (entity instanceof LivingEntity _entity)
					_entity.m_6469_(new DamageSource("chinoike attack").m_19380_(), 7);
			});
		});
	}
}
