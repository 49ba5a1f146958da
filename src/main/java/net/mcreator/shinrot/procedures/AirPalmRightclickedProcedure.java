/*
 * Handles a right-click with an item: reads the entity's chakra, eye values and dojutsu_active
 * flag from the player-variables capability, and only when all checks pass deducts chakra, calls
 * the player's m_36335_ with the item and spawns an AirpalmprojEntity along the entity's m_20154_
 * vector. Checks run in order (chakra, then eye, then active flag), and the first failure sends
 * the player a message instead. A missing capability reads as a fresh PlayerVariables, so its
 * defaults decide the checks.
 */
package net.mcreator.shinrot.procedures;

import net.mcreator.shinrot.entity.AirpalmprojEntity;
import net.mcreator.shinrot.init.ShinrotModEntities;
import net.mcreator.shinrot.network.ShinrotModVariables;
import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.entity.projectile.AbstractArrow;
import net.minecraft.world.entity.projectile.Projectile;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

public class AirPalmRightclickedProcedure {

	public static void execute(Entity entity, ItemStack itemstack) {
		if (entity == null)
			return;
		double chakraSteal = 0;
		String requirement = "";
		double currentchakra = 0;
		// chakraSteal is the move's cost, 10, and also scales the value passed to m_36335_.
		chakraSteal = 10;
		currentchakra = entity.getCapability(ShinrotModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ShinrotModVariables.PlayerVariables()).currentChakra;
		// Equality passes: 10 chakra is enough and leaves 0.
		if (currentchakra >= chakraSteal) {
			requirement = "byakugan";
			// Either eye holding "byakugan" or "tenseigan" qualifies; requirement is set first so
			// the failure message names byakugan.
			if ((entity.getCapability(ShinrotModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ShinrotModVariables.PlayerVariables())).L_eye.equals(requirement)
					|| (entity.getCapability(ShinrotModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ShinrotModVariables.PlayerVariables())).R_eye.equals(requirement)
					|| (entity.getCapability(ShinrotModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ShinrotModVariables.PlayerVariables())).L_eye.equals("tenseigan")
					|| (entity.getCapability(ShinrotModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ShinrotModVariables.PlayerVariables())).R_eye.equals("tenseigan")) {
				if ((entity.getCapability(ShinrotModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ShinrotModVariables.PlayerVariables())).dojutsu_active) {
					{
						// The new value is recomputed from a fresh read, e.g. 25 - 10 = 15;
						// ifPresent writes nothing without a capability, yet the projectile is
						// still spawned.
						double _setval = entity.getCapability(ShinrotModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ShinrotModVariables.PlayerVariables()).currentChakra - chakraSteal;
						entity.getCapability(ShinrotModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							capability.currentChakra = _setval;
							capability.syncPlayerVariables(entity);
						});
					}
					// Only players get the m_36335_ call, with 10 * 5 = 50.
					if (entity instanceof Player _player)
						_player.m_36335_().m_41524_(itemstack.m_41720_(), (int) (chakraSteal * 5));
					{
						Entity _shootFrom = entity;
						Level projectileLevel = _shootFrom.f_19853_;
						// Spawning happens only when m_5776_ returns false.
						if (!projectileLevel.m_5776_()) {
							// The anonymous object builds the projectile with damage 5 and
							// knockback 2.
							Projectile _entityToSpawn = new Object() {
								public Projectile getArrow(Level level, float damage, int knockback) {
									AbstractArrow entityToSpawn = new AirpalmprojEntity((EntityType) ShinrotModEntities.AIRPALMPROJ.get(), level);
									entityToSpawn.m_36781_(damage);
									entityToSpawn.m_36735_(knockback);
									entityToSpawn.m_20225_(true);
									return entityToSpawn;
								}
							}.getArrow(projectileLevel, (float) 5, (int) 2);
							// The spawn point is the entity's x and z, with height m_20188_ minus
							// 0.1.
							_entityToSpawn.m_6034_(_shootFrom.m_20185_(), _shootFrom.m_20188_() - 0.1, _shootFrom.m_20189_());
							_entityToSpawn.m_6686_(_shootFrom.m_20154_().f_82479_, _shootFrom.m_20154_().f_82480_, _shootFrom.m_20154_().f_82481_, 2f, 0);
							projectileLevel.m_7967_(_entityToSpawn);
						}
					}
				} else {
					if (entity instanceof Player _player && !_player.f_19853_.m_5776_())
						_player.m_5661_(Component.m_237113_("You need to turn your dojutsu active"), false);
				}
			} else {
				if (entity instanceof Player _player && !_player.f_19853_.m_5776_())
					_player.m_5661_(Component.m_237113_(("You need " + requirement + " to use this move!")), false);
			}
		} else {
			// chakraSteal is a double, so the message reads "10.0".
			if (entity instanceof Player _player && !_player.f_19853_.m_5776_())
				_player.m_5661_(Component.m_237113_(("You need " + chakraSteal + " chakra to use this move!")), false);
		}
	}
}
