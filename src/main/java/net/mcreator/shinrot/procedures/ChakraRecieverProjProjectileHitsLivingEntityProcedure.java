/*
 * Handles a hit of entity by sourceentity. A living target gets two status effects for 60 ticks on
 * the server. Its dojutsu_active and Tailed_Beast_Toggle flags are turned off and synced, and a
 * player target gets a chat message. A JinchurikiEntity target at 50 health or less is removed on
 * the server, and a player source gets one tailed beast scroll.
 */
package net.mcreator.shinrot.procedures;

import net.mcreator.shinrot.entity.JinchurikiEntity;
import net.mcreator.shinrot.init.ShinrotModItems;
import net.mcreator.shinrot.network.ShinrotModVariables;
import net.minecraft.network.chat.Component;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.items.ItemHandlerHelper;

public class ChakraRecieverProjProjectileHitsLivingEntityProcedure {
	public static void execute(Entity entity, Entity sourceentity) {
		if (entity == null || sourceentity == null)
			return;
		double chakra_steal = 0;
		if (entity instanceof LivingEntity _entity && !_entity.f_19853_.m_5776_())
			_entity.m_7292_(new MobEffectInstance(MobEffects.f_19619_, 60, 1, false, false));
		if (entity instanceof LivingEntity _entity && !_entity.f_19853_.m_5776_())
			_entity.m_7292_(new MobEffectInstance(MobEffects.f_19604_, 60, 1, false, false));
		{
			boolean _setval = false;
			// Each flag is cleared in its own block and synced separately. Targets without the
			// capability, such as most mobs, are skipped by ifPresent.
			entity.getCapability(ShinrotModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.dojutsu_active = _setval;
				capability.syncPlayerVariables(entity);
			});
		}
		{
			boolean _setval = false;
			entity.getCapability(ShinrotModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.Tailed_Beast_Toggle = _setval;
				capability.syncPlayerVariables(entity);
			});
		}
		if (entity instanceof Player _player && !_player.f_19853_.m_5776_())
			_player.m_5661_(Component.m_237113_("You feel powers inside you being repressed"), false);
		// Health is compared inclusively, so a target at exactly 50 qualifies while one at 50.5
		// does not.
		if (entity instanceof JinchurikiEntity && (entity instanceof LivingEntity _livEnt ? _livEnt.m_21223_() : -1) <= 50) {
			if (!entity.f_19853_.m_5776_())
				entity.m_146870_();
			// Forge's giveItemToPlayer drops the scroll at the player's position when the
			// inventory has no room for it.
			if (sourceentity instanceof Player _player) {
				ItemStack _setstack = new ItemStack(ShinrotModItems.TAILED_BEAST_SCROLL.get());
				_setstack.m_41764_(1);
				ItemHandlerHelper.giveItemToPlayer(_player, _setstack);
			}
		}
	}
}
