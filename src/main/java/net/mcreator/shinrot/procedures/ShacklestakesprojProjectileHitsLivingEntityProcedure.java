/*
 * Runs when the shackle-stakes projectile hits a living entity. It applies a genjutsu effect to
 * any living target. If the target is a JinchurikiEntity at 50 health or less, the target is
 * removed and the shooter gets a random chance to receive a tailed-beast scroll, scaled by their
 * sharingan level. Both outcomes of that chance send a message to the shooter if it is a player.
 */
package net.mcreator.shinrot.procedures;

import net.mcreator.shinrot.entity.JinchurikiEntity;
import net.mcreator.shinrot.init.ShinrotModItems;
import net.mcreator.shinrot.init.ShinrotModMobEffects;
import net.mcreator.shinrot.network.ShinrotModVariables;
import net.minecraft.network.chat.Component;
import net.minecraft.util.Mth;
import net.minecraft.util.RandomSource;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.items.ItemHandlerHelper;

public class ShacklestakesprojProjectileHitsLivingEntityProcedure {
	public static void execute(Entity entity, Entity sourceentity) {
		if (entity == null || sourceentity == null)
			return;
		double divisionNumber = 0;
		// Lasts 100 ticks (5 seconds at 20 ticks per second) at amplifier 3, with the ambient and
		// visible flags both false.
		if (entity instanceof LivingEntity _entity && !_entity.f_19853_.m_5776_())
			_entity.m_7292_(new MobEffectInstance(ShinrotModMobEffects.GENJUTSU.get(), 100, 3, false, false));
		// Only the Jinchuriki entity can be sealed. The 50-health threshold means the target must
		// be weakened first.
		if ((entity instanceof JinchurikiEntity) && ((entity instanceof LivingEntity _livEnt ? _livEnt.m_21223_() : -1) <= 50)) {
			// The entity is discarded before the roll below, so a failed seal still removes it.
			if (!entity.f_19853_.m_5776_())
				entity.m_146870_();
			// Rolls an integer from 1 to 10 inclusive. A sharingan level of 3 succeeds on rolls 1
			// to 3, a 30% chance, and a level of 10 or more always succeeds. A source without the
			// capability uses the default level.
			if (sourceentity.getCapability(ShinrotModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ShinrotModVariables.PlayerVariables())
					.sharingan_Level >= Mth.m_216271_(RandomSource.m_216327_(), 1, 10)) {
				{
					if (sourceentity instanceof Player _player) {
						ItemStack _setstack = new ItemStack(ShinrotModItems.TAILED_BEAST_SCROLL.get());
						_setstack.m_41764_(1);
						// The scroll is given through Forge's helper, which drops it in the world
						// if the inventory has no room.
						ItemHandlerHelper.giveItemToPlayer(_player, _setstack);
					}
				}
				if (sourceentity instanceof Player _player && !_player.f_19853_.m_5776_())
					_player.m_5661_(Component.m_237113_("The sealing was successful!"), false);
			} else {
				if (sourceentity instanceof Player _player && !_player.f_19853_.m_5776_())
					_player.m_5661_(Component.m_237113_("The sealing was not successful"), false);
			}
		}
	}
}
