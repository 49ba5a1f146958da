/*
 * Each inventory tick, lets the held crow item clear its holder's GENJUTSU effect up to three
 * times, counting spent rescues in the stack's "uses" tag and telling a player they were freed.
 */
package net.mcreator.shinrot.procedures;

import net.mcreator.shinrot.init.ShinrotModMobEffects;
import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;

public class SharinganCrowItemInInventoryTickProcedure {
	public static void execute(Entity entity, ItemStack itemstack) {
		if (entity == null)
			return;
		// The ternary binds last, so this reads (uses < 3 && living) ? GENJUTSU test : false;
		// counts 0, 1 and 2 pass, giving three rescues before 3 blocks it.
		if (itemstack.m_41784_().m_128459_("uses") < 3 && entity instanceof LivingEntity _livEnt ? _livEnt.m_21023_(ShinrotModMobEffects.GENJUTSU.get()) : false) {
			if (entity instanceof LivingEntity _entity)
				_entity.m_21195_(ShinrotModMobEffects.GENJUTSU.get());
			itemstack.m_41784_().m_128347_("uses", (itemstack.m_41784_().m_128459_("uses") + 1));
			if (entity instanceof Player _player && !_player.f_19853_.m_5776_())
				_player.m_5661_(Component.m_237113_("\u00A74Your crow pulls you out of the genjutsu"), false);
		}
	}
}
