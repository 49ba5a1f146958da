/*
 * Uses the same right-click gate as the blood dragon move, but for 50 chakra and only ketsuryugan
 * in either eye. The KetsuryuganGenjutsuProjEntity is spawned immediately in the same call rather
 * than queued, and there is no animation step. The entity is passed as shooter through m_5602_,
 * damage is 0 and the piercing byte is 1.
 */
package net.mcreator.shinrot.procedures;

import net.mcreator.shinrot.entity.KetsuryuganGenjutsuProjEntity;
import net.mcreator.shinrot.init.ShinrotModEntities;
import net.mcreator.shinrot.network.ShinrotModVariables;
import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.entity.projectile.AbstractArrow;
import net.minecraft.world.entity.projectile.Projectile;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

public class BloodiedGenjutsuRightclickedProcedure {
	public static void execute(Entity entity, ItemStack itemstack) {
		if (entity == null)
			return;
		String dojutsuUse = "";
		double chakraSteal = 0;
		chakraSteal = 50;
		// A missing capability falls back to a fresh PlayerVariables, so this compares against its
		// default chakra.
		if (entity.getCapability(ShinrotModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ShinrotModVariables.PlayerVariables()).currentChakra >= chakraSteal) {
			dojutsuUse = "ketsuryugan";
			// Unlike the blood dragon move, tenseigan does not satisfy this check.
			if (!entity.getCapability(ShinrotModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ShinrotModVariables.PlayerVariables()).L_eye.equals(dojutsuUse)
					&& !entity.getCapability(ShinrotModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ShinrotModVariables.PlayerVariables()).R_eye.equals(dojutsuUse)) {
				if (entity instanceof Player _player && !_player.f_19853_.m_5776_())
					_player.m_5661_(Component.m_237113_("You need " + dojutsuUse + " to use this move!"), false);
			} else {
				if (entity.getCapability(ShinrotModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ShinrotModVariables.PlayerVariables()).dojutsu_active) {
					{
						// Computed before ifPresent so the lambda captures a final value; with no
						// capability present, no chakra is removed and nothing is synced.
						double _setval = entity.getCapability(ShinrotModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ShinrotModVariables.PlayerVariables()).currentChakra - chakraSteal;
						entity.getCapability(ShinrotModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							capability.currentChakra = _setval;
							capability.syncPlayerVariables(entity);
						});
					}
					// Cooldown is (int)(50 * 5) = 250.
					if (entity instanceof Player _player)
						_player.m_36335_().m_41524_(itemstack.m_41720_(), (int) (chakraSteal * 5));
					// The projectile is created synchronously here, so the spawn uses the entity's
					// position and look vector at the moment of use.
					Entity _shootFrom = entity;
					Level projectileLevel = _shootFrom.f_19853_;
					// Chakra and cooldown are applied before this test, so they are charged on
					// either branch; only the spawn is limited to when m_5776_ is false.
					if (!projectileLevel.m_5776_()) {
						Projectile _entityToSpawn = new Object() {
							public Projectile getArrow(Level level, Entity shooter, float damage, int knockback, byte piercing) {
								AbstractArrow entityToSpawn = new KetsuryuganGenjutsuProjEntity(ShinrotModEntities.KETSURYUGAN_GENJUTSU_PROJ.get(), level);
								entityToSpawn.m_5602_(shooter);
								entityToSpawn.m_36781_(damage);
								entityToSpawn.m_36735_(knockback);
								entityToSpawn.m_20225_(true);
								entityToSpawn.m_36767_(piercing);
								return entityToSpawn;
							}
						}.getArrow(projectileLevel, entity, (float) 0, (int) 0, (byte) 1);
						_entityToSpawn.m_6034_(_shootFrom.m_20185_(), _shootFrom.m_20188_() - 0.1, _shootFrom.m_20189_());
						// The fourth argument is 1000 here against 1.3 in the blood dragon move,
						// with the same 0 as the fifth.
						_entityToSpawn.m_6686_(_shootFrom.m_20154_().f_82479_, _shootFrom.m_20154_().f_82480_, _shootFrom.m_20154_().f_82481_, (float) 1000, (float) 0);
						projectileLevel.m_7967_(_entityToSpawn);
					}
				} else {
					if (entity instanceof Player _player && !_player.f_19853_.m_5776_())
						_player.m_5661_(Component.m_237113_("You need to turn your dojutsu active"), false);
				}
			}
		} else {
			// Prints the double, giving "You need 50.0 chakra to use this move!".
			if (entity instanceof Player _player && !_player.f_19853_.m_5776_())
				_player.m_5661_(Component.m_237113_("You need " + chakraSteal + " chakra to use this move!"), false);
		}
	}
}
