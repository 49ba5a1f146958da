/*
 * Handles a right-click that spends 80 chakra to launch a BlooddragonsprojEntity after a delay.
 * The entity's PlayerVariables capability is read again for chakra, the eye values and
 * dojutsu_active. When all checks pass, chakra is lowered and synced, the item gets a cooldown, a
 * hand_signs animation may start, and ShinrotMod.queueServerWork later spawns the projectile from
 * the entity's position along its look vector. Each failing check instead sends the player a chat
 * message, gated by m_5776_ on the player's level.
 */
package net.mcreator.shinrot.procedures;

import dev.kosmx.playerAnim.api.layered.IAnimation;
import dev.kosmx.playerAnim.api.layered.KeyframeAnimationPlayer;
import dev.kosmx.playerAnim.api.layered.ModifierLayer;
import dev.kosmx.playerAnim.minecraftApi.PlayerAnimationAccess;
import dev.kosmx.playerAnim.minecraftApi.PlayerAnimationRegistry;

import net.mcreator.shinrot.ShinrotMod;
import net.mcreator.shinrot.entity.BlooddragonsprojEntity;
import net.mcreator.shinrot.init.ShinrotModEntities;
import net.mcreator.shinrot.network.ShinrotModVariables;
import net.minecraft.client.player.AbstractClientPlayer;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.entity.projectile.AbstractArrow;
import net.minecraft.world.entity.projectile.Projectile;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;

public class BloodDragonRightclickedProcedure {
	public static void execute(LevelAccessor world, Entity entity, ItemStack itemstack) {
		if (entity == null)
			return;
		double chakraSteal = 0;
		String dojutsuUse = "";
		chakraSteal = 80;
		// When the capability is missing, orElse substitutes a fresh PlayerVariables, so the check
		// runs against that object's default chakra instead of failing.
		if (entity.getCapability(ShinrotModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ShinrotModVariables.PlayerVariables()).currentChakra >= chakraSteal) {
			dojutsuUse = "ketsuryugan";
			// Passes when either eye holds ketsuryugan or tenseigan; the message below still names
			// only ketsuryugan because it is built from dojutsuUse.
			if (!entity.getCapability(ShinrotModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ShinrotModVariables.PlayerVariables()).L_eye.equals(dojutsuUse)
					&& !entity.getCapability(ShinrotModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ShinrotModVariables.PlayerVariables()).R_eye.equals(dojutsuUse)
					&& !entity.getCapability(ShinrotModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ShinrotModVariables.PlayerVariables()).L_eye.equals(("tenseigan"))
					&& !entity.getCapability(ShinrotModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ShinrotModVariables.PlayerVariables()).R_eye.equals(("tenseigan"))) {
				if (entity instanceof Player _player && !_player.f_19853_.m_5776_())
					_player.m_5661_(Component.m_237113_("You need " + dojutsuUse + " to use this move!"), false);
			} else {
				if (entity.getCapability(ShinrotModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ShinrotModVariables.PlayerVariables()).dojutsu_active) {
					{
						// The new value is computed into a local first so the lambda can capture
						// it; if the capability is absent, ifPresent skips both the write and the
						// sync, so nothing is spent.
						double _setval = entity.getCapability(ShinrotModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ShinrotModVariables.PlayerVariables()).currentChakra - chakraSteal;
						entity.getCapability(ShinrotModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							capability.currentChakra = _setval;
							capability.syncPlayerVariables(entity);
						});
					}
					// Cooldown length is chakraSteal * 5, so 80 gives 400.
					if (entity instanceof Player _player)
						_player.m_36335_().m_41524_(itemstack.m_41720_(), (int) (chakraSteal * 5));
					if (world.m_5776_() && entity instanceof AbstractClientPlayer player) {
						// Looks up the layer registered under shinrot:player_animation; null means
						// no such layer is attached to this player, and the animation step is
						// skipped.
						ModifierLayer<IAnimation> animation = (ModifierLayer<IAnimation>) PlayerAnimationAccess.getPlayerAssociatedData(player).get(new ResourceLocation("shinrot", "player_animation"));
						if (animation != null) {
							// An animation already running is left alone, so repeated use does not
							// restart the hand signs.
							if (!animation.isActive()) {
								animation.setAnimation(new KeyframeAnimationPlayer(PlayerAnimationRegistry.getAnimation(new ResourceLocation("shinrot", "hand_signs"))));
							}
						}
					}
					// The lambda reads the entity's level, position and look vector when the
					// queued work runs, with a delay argument of 20, not at the click, so the
					// projectile follows wherever the entity has moved; chakra and cooldown are
					// already charged by then.
					ShinrotMod.queueServerWork(20, () -> {
						Entity _shootFrom = entity;
						Level projectileLevel = _shootFrom.f_19853_;
						if (!projectileLevel.m_5776_()) {
							// The anonymous object only builds and configures the projectile
							// inside one expression; here it gets damage 6 and knockback 0, and no
							// owner is set.
							Projectile _entityToSpawn = new Object() {
								public Projectile getArrow(Level level, float damage, int knockback) {
									AbstractArrow entityToSpawn = new BlooddragonsprojEntity(ShinrotModEntities.BLOODDRAGONSPROJ.get(), level);
									entityToSpawn.m_36781_(damage);
									entityToSpawn.m_36735_(knockback);
									entityToSpawn.m_20225_(true);
									return entityToSpawn;
								}
							}.getArrow(projectileLevel, (float) 6, (int) 0);
							// Spawn height is 0.1 below the value of m_20188_.
							_entityToSpawn.m_6034_(_shootFrom.m_20185_(), _shootFrom.m_20188_() - 0.1, _shootFrom.m_20189_());
							_entityToSpawn.m_6686_(_shootFrom.m_20154_().f_82479_, _shootFrom.m_20154_().f_82480_, _shootFrom.m_20154_().f_82481_, (float) 1.3, (float) 0);
							projectileLevel.m_7967_(_entityToSpawn);
						}
					});
				} else {
					if (entity instanceof Player _player && !_player.f_19853_.m_5776_())
						_player.m_5661_(Component.m_237113_("You need to turn your dojutsu active"), false);
				}
			}
		} else {
			// chakraSteal is a double, so the text reads "You need 80.0 chakra to use this move!".
			if (entity instanceof Player _player && !_player.f_19853_.m_5776_())
				_player.m_5661_(Component.m_237113_("You need " + chakraSteal + " chakra to use this move!"), false);
		}
	}
}
