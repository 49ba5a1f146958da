/*
 * Gives the entity one TAIJUTSU_SKILL_LEARNER stack through Forge's
 * ItemHandlerHelper.giveItemToPlayer.
 */
package net.mcreator.shinrot.procedures;

import net.mcreator.shinrot.init.ShinrotModItems;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.items.ItemHandlerHelper;

public class GainTaiSkillsProcedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		// Only Player entities receive the item; any other entity makes this call do nothing.
		if (entity instanceof Player _player) {
			ItemStack _setstack = new ItemStack(ShinrotModItems.TAIJUTSU_SKILL_LEARNER.get());
			_setstack.m_41764_(1);
			ItemHandlerHelper.giveItemToPlayer(_player, _setstack);
		}
	}
}
