/*
 * Has no chakra or stat check. It puts the used item on a 1000-tick cooldown and plays
 * mode_activate on the client. After 20 ticks it sets butterflyMode true and applies six effects
 * of 300 ticks each. A nested task 300 ticks later clears the flag and sets health to 0, so the
 * flag and the effects start at tick 20 and end together at tick 320 after use.
 */
package net.mcreator.shinrot.procedures;

import dev.kosmx.playerAnim.api.layered.IAnimation;
import dev.kosmx.playerAnim.api.layered.KeyframeAnimationPlayer;
import dev.kosmx.playerAnim.api.layered.ModifierLayer;
import dev.kosmx.playerAnim.minecraftApi.PlayerAnimationAccess;
import dev.kosmx.playerAnim.minecraftApi.PlayerAnimationRegistry;

import net.mcreator.shinrot.ShinrotMod;
import net.minecraft.client.player.AbstractClientPlayer;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.LevelAccessor;

public class RedPillButterflyJutsuRightclickedProcedure {
	public static void execute(LevelAccessor world, Entity entity, ItemStack itemstack) {
		if (entity == null)
			return;
		// The fixed 1000-tick cooldown outlasts the 320-tick run, so the item cannot be reused
		// while the mode is active.
		if (entity instanceof Player _player)
			_player.m_36335_().m_41524_(itemstack.m_41720_(), (int) 1000);
		if (world.m_5776_() && entity instanceof AbstractClientPlayer player) {
			ModifierLayer<IAnimation> animation = (ModifierLayer<IAnimation>) PlayerAnimationAccess.getPlayerAssociatedData(player).get(new ResourceLocation("shinrot", "player_animation"));
			if (animation != null && !animation.isActive())
				animation.setAnimation(new KeyframeAnimationPlayer(PlayerAnimationRegistry.getAnimation(new ResourceLocation("shinrot", "mode_activate"))));
		}
		// The first delay lets the activation animation play before the flag and effects apply.
		ShinrotMod.queueServerWork(20, () -> {
			{
				final String _tagName = "butterflyMode";
				final boolean _tagValue = true;
				entity.getPersistentData().m_128379_(_tagName, _tagValue);
			}
			// Each effect lasts 300 ticks, with amplifiers 1, 5, 1, 3, 3 and 3 (levels 2, 6, 2, 4,
			// 4 and 4) and both boolean flags false. Each is applied only off the client side.
			if (entity instanceof LivingEntity _entity && !_entity.f_19853_.m_5776_())
				_entity.m_7292_(new MobEffectInstance(MobEffects.f_19619_, 300, 1, (false), (false)));
			if (entity instanceof LivingEntity _entity && !_entity.f_19853_.m_5776_())
				_entity.m_7292_(new MobEffectInstance(MobEffects.f_19617_, 300, 5, (false), (false)));
			if (entity instanceof LivingEntity _entity && !_entity.f_19853_.m_5776_())
				_entity.m_7292_(new MobEffectInstance(MobEffects.f_19609_, 300, 1, (false), (false)));
			if (entity instanceof LivingEntity _entity && !_entity.f_19853_.m_5776_())
				_entity.m_7292_(new MobEffectInstance(MobEffects.f_19603_, 300, 3, (false), (false)));
			if (entity instanceof LivingEntity _entity && !_entity.f_19853_.m_5776_())
				_entity.m_7292_(new MobEffectInstance(MobEffects.f_19600_, 300, 3, (false), (false)));
			if (entity instanceof LivingEntity _entity && !_entity.f_19853_.m_5776_())
				_entity.m_7292_(new MobEffectInstance(MobEffects.f_19596_, 300, 3, (false), (false)));
			// This delay counts from when the outer task runs, so it fires 320 ticks after use,
			// just as the 300-tick effects run out.
			ShinrotMod.queueServerWork(300, () -> {
				{
					final String _tagName = "butterflyMode";
					final boolean _tagValue = false;
					entity.getPersistentData().m_128379_(_tagName, _tagValue);
				}
				// the mode ends by killing the user
				if (entity instanceof LivingEntity _entity)
					_entity.m_21153_(0);
			});
		});
	}
}
