/*
 * Handles a right-click of a ketsuryugan technique. It checks the stored player variables for at
 * least 50 chakra, a ketsuryugan in either eye and an active dojutsu, and reports the first failed
 * check to the player. On success it deducts and syncs the chakra and sets the item cooldown. On
 * the server only, it then spawns an ExplosiveGenjutsuProjEntity aimed along the user's look
 * direction.
 */
package net.mcreator.shinrot.procedures;

import net.mcreator.shinrot.entity.ExplosiveGenjutsuProjEntity;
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

public class ExplosiveGenjutsuRightclickedProcedure {
	public static void execute(Entity entity, ItemStack itemstack) {
		if (entity == null)
			return;
		// chakraSteal becomes 50 inside the next comparison, so the shortfall message shows
		// "50.0", and the cooldown works out to (int)(50 * 5) = 250.
		double chakraSteal = 0;
		String dojutsuUse = "";
		if ((entity.getCapability(ShinrotModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ShinrotModVariables.PlayerVariables())).currentChakra >= (chakraSteal = 50)) {
			dojutsuUse = "ketsuryugan";
			if ((entity.getCapability(ShinrotModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ShinrotModVariables.PlayerVariables())).L_eye.equals(dojutsuUse)
					|| (entity.getCapability(ShinrotModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ShinrotModVariables.PlayerVariables())).R_eye.equals(dojutsuUse)) {
				if ((entity.getCapability(ShinrotModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ShinrotModVariables.PlayerVariables())).dojutsu_active) {
					{
						// This is the same deduction as the sun god technique: when no capability
						// is present, ifPresent skips both the write and the sync.
						double _setval = (entity.getCapability(ShinrotModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ShinrotModVariables.PlayerVariables())).currentChakra - chakraSteal;
						entity.getCapability(ShinrotModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							capability.currentChakra = _setval;
							capability.syncPlayerVariables(entity);
						});
					}
					// Cooldown scales with the chakra cost
					if (entity instanceof Player _player)
						_player.m_36335_().m_41524_(itemstack.m_41720_(), (int) (chakraSteal * 5));
					// The projectile is created and added only when the level is not client-side.
					if (!entity.f_19853_.m_5776_()) {
						// Fire the projectile from just below eye level along the look direction
						Projectile _entToSpawn = new Object() {
							// The anonymous object only builds and configures the arrow. It is
							// called once, with damage 0, knockback 0 and piercing 1, so the
							// arrow's own damage setting is 0.
							public Projectile getArrow(Level level, Entity shooter, float damage, int knockback, byte piercing) {
								AbstractArrow entityToSpawn = new ExplosiveGenjutsuProjEntity((EntityType<? extends ExplosiveGenjutsuProjEntity>) ShinrotModEntities.EXPLOSIVE_GENJUTSU_PROJ.get(),
										level);
								entityToSpawn.m_5602_(shooter);
								entityToSpawn.m_36781_(damage);
								entityToSpawn.m_36735_(knockback);
								entityToSpawn.m_20225_(true);
								entityToSpawn.m_36767_(piercing);
								return entityToSpawn;
							}
						}.getArrow(entity.f_19853_, entity, (float) 0, (int) 0, (byte) 1);
						// The spawn point is the user's x and z, with y set 0.1 below eye height.
						_entToSpawn.m_6034_(entity.m_20185_(), (entity.m_20188_() - 0.1), entity.m_20189_());
						// The look vector's three components give the direction, and 1000 and 0
						// are passed as the remaining two floats.
						_entToSpawn.m_6686_(entity.m_20154_().f_82479_, entity.m_20154_().f_82480_, entity.m_20154_().f_82481_, (float) 1000, (float) 0);
						entity.f_19853_.m_7967_(_entToSpawn);
					}
				} else {
					if (entity instanceof Player _player && !_player.f_19853_.m_5776_())
						_player.m_5661_(Component.m_237113_("You need to turn your dojutsu active"), (false));
				}
			} else {
				if (entity instanceof Player _player && !_player.f_19853_.m_5776_())
					_player.m_5661_(Component.m_237113_("You need " + dojutsuUse + " to use this move!"), (false));
			}
		} else {
			if (entity instanceof Player _player && !_player.f_19853_.m_5776_())
				_player.m_5661_(Component.m_237113_("You need " + chakraSteal + " chakra to use this move!"), (false));
		}
	}
}
