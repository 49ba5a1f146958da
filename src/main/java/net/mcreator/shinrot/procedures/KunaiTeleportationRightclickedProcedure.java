/*
 * Spends 5 chakra and immediately launches one TELEPORTEntity projectile from the entity along its
 * look direction, with the entity recorded as shooter. It follows the same cost check,
 * deduct-and-sync, item-int and shortage-message steps as the kunai blitz procedure, but spawns
 * directly instead of through queued tasks.
 */
package net.mcreator.shinrot.procedures;

import net.mcreator.shinrot.entity.TELEPORTEntity;
import net.mcreator.shinrot.init.ShinrotModEntities;
import net.mcreator.shinrot.network.ShinrotModVariables;
import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.entity.projectile.AbstractArrow;
import net.minecraft.world.entity.projectile.Projectile;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

public class KunaiTeleportationRightclickedProcedure {

	public static void execute(Entity entity, ItemStack itemstack) {
		if (entity == null)
			return;
		double chakraSteal = 0;
		// With a cost of 5, the int passed alongside the item is 5 * 5 = 25, and the shortage
		// message reads "You need 5.0 chakra to use this move!".
		chakraSteal = 5;
		if ((entity.getCapability(ShinrotModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ShinrotModVariables.PlayerVariables())).currentChakra >= chakraSteal) {
			{
				double _setval = (entity.getCapability(ShinrotModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ShinrotModVariables.PlayerVariables())).currentChakra - chakraSteal;
				entity.getCapability(ShinrotModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.currentChakra = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
			if (entity instanceof Player _player)
				_player.m_36335_().m_41524_(itemstack.m_41720_(), (int) (5 * chakraSteal));
			if (!entity.f_19853_.m_5776_()) {
				Projectile projectile = new Object() {
					// Unlike the blitz helper, getArrow takes a shooter and passes the using
					// entity to m_5602_, and no type byte is applied.
					public Projectile getArrow(Level level, Entity shooter, float damage, int knockback) {
						AbstractArrow entityToSpawn = new TELEPORTEntity(ShinrotModEntities.TELEPORT.get(), level);
						entityToSpawn.m_5602_(shooter);
						entityToSpawn.m_36781_(damage);
						entityToSpawn.m_36735_(knockback);
						entityToSpawn.m_20225_(true);
						return entityToSpawn;
					}
				}.getArrow(entity.f_19853_, entity, (float) 0, 0);
				projectile.m_6034_(entity.m_20185_(), entity.m_20188_() - 0.1, entity.m_20189_());
				// The last two arguments are 1000 and 0, where the blitz kunai passes 1.5f and
				// 1.5f.
				projectile.m_6686_(entity.m_20154_().f_82479_, entity.m_20154_().f_82480_, entity.m_20154_().f_82481_, 1000, 0);
				entity.f_19853_.m_7967_(projectile);
			}
		} else {
			if (entity instanceof Player _player && !_player.f_19853_.m_5776_())
				_player.m_5661_(Component.m_237113_(("You need " + chakraSteal + " chakra to use this move!")), false);
		}
	}
}
