/*
 * Handles a right-click with an item by checking the entity's player-variable capability in a
 * fixed order: at least 150 chakra, "sharingan" in either eye, the dojutsu switched on, and a
 * sharingan level of at least 4. The first check that fails sends its own chat message and stops.
 * Passing all of them deducts the chakra and syncs it, hands a cost-derived value to the player
 * with the item, and starts a hand-sign animation on the client. It then queues a projectile spawn
 * twenty ticks later through the mod's server work queue.
 */
package net.mcreator.shinrot.procedures;

import dev.kosmx.playerAnim.api.layered.IAnimation;
import dev.kosmx.playerAnim.api.layered.KeyframeAnimationPlayer;
import dev.kosmx.playerAnim.api.layered.ModifierLayer;
import dev.kosmx.playerAnim.minecraftApi.PlayerAnimationAccess;
import dev.kosmx.playerAnim.minecraftApi.PlayerAnimationRegistry;

import net.mcreator.shinrot.ShinrotMod;
import net.mcreator.shinrot.entity.HinokagutsuchiprojEntity;
import net.mcreator.shinrot.init.ShinrotModEntities;
import net.mcreator.shinrot.network.ShinrotModVariables;
import net.minecraft.client.player.AbstractClientPlayer;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.entity.projectile.AbstractArrow;
import net.minecraft.world.entity.projectile.Projectile;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;

public class HinokagutsuchiRightclickedProcedure {
	public static void execute(LevelAccessor world, Entity entity, ItemStack itemstack) {
		if (entity == null)
			return;
		double ChakraSteal = 0;
		String dojutsu = "";
		ChakraSteal = 150;
		// Each read falls back to a fresh PlayerVariables when the capability is absent, so the
		// checks see its default values instead of failing.
		if ((entity.getCapability(ShinrotModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ShinrotModVariables.PlayerVariables())).currentChakra >= ChakraSteal) {
			dojutsu = "sharingan";
			// The test passes when either eye holds the string, so one sharingan eye is enough.
			if (((entity.getCapability(ShinrotModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ShinrotModVariables.PlayerVariables())).L_eye).equals(dojutsu)
					|| ((entity.getCapability(ShinrotModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ShinrotModVariables.PlayerVariables())).R_eye).equals(dojutsu)) {
				if ((entity.getCapability(ShinrotModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ShinrotModVariables.PlayerVariables())).dojutsu_active) {
					if ((entity.getCapability(ShinrotModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ShinrotModVariables.PlayerVariables())).sharingan_Level >= 4) {
						{
							// The new value is computed before ifPresent so the lambda captures a
							// single fixed value; with 400 chakra it stores 250, and without the
							// capability nothing is written.
							double _setval = (entity.getCapability(ShinrotModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ShinrotModVariables.PlayerVariables())).currentChakra
									- ChakraSteal;
							entity.getCapability(ShinrotModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
								capability.currentChakra = _setval;
								capability.syncPlayerVariables(entity);
							});
						}
						if (entity instanceof Player _plr)
							_plr.m_36335_().m_41524_(itemstack.m_41720_(), (int) (ChakraSteal * 5));
						// The animation starts only on the client and only when nothing is playing
						// in the mod's animation layer, so repeated clicks don't restart it.
						if (world.m_5776_() && entity instanceof AbstractClientPlayer player) {
							ModifierLayer<IAnimation> animationContainer = (ModifierLayer<IAnimation>) PlayerAnimationAccess
									.getPlayerAssociatedData(player).get(new ResourceLocation("shinrot", "player_animation"));
							if (animationContainer != null && !animationContainer.isActive()) {
								animationContainer.setAnimation(new KeyframeAnimationPlayer(
										PlayerAnimationRegistry.getAnimation(new ResourceLocation("shinrot", "hand_signs"))));
							}
						}
						// The task reads the entity's level when it runs, twenty ticks later, and
						// spawns nothing when that level reports the client side.
						ShinrotMod.queueServerWork(20, () -> {
							Level projectileLevel = entity.f_19853_;
							if (!projectileLevel.m_5776_()) {
								Projectile _entityToSpawn = new Object() {
									// Builds the projectile through an anonymous helper; the call
									// below passes damage 0, knockback 0 and a piercing value of
									// 2.
									public Projectile getArrow(Level level, float damage, int knockback, byte piercing) {
										AbstractArrow entityToSpawn = new HinokagutsuchiprojEntity((EntityType<? extends AbstractArrow>) ShinrotModEntities.HINOKAGUTSUCHIPROJ.get(),
												level);
										entityToSpawn.m_36781_(damage);
										entityToSpawn.m_36735_(knockback);
										entityToSpawn.m_20225_(true);
										entityToSpawn.m_36767_(piercing);
										return entityToSpawn;
									}
								}.getArrow(projectileLevel, (float) 0, (int) 0, (byte) 2);
								// The projectile starts at the entity's x and z, 0.1 lower than
								// the height m_20188_ returns.
								_entityToSpawn.m_6034_(entity.m_20185_(), (entity.m_20188_() - 0.1), entity.m_20189_());
								// The direction comes from the three components of the entity's
								// m_20154_ vector, with 2000 and 0 as the last two arguments.
								_entityToSpawn.m_6686_(entity.m_20154_().f_82479_, entity.m_20154_().f_82480_, entity.m_20154_().f_82481_, (float) 2000, (float) 0);
								projectileLevel.m_7967_(_entityToSpawn);
							}
						});
					} else {
						if (entity instanceof Player _player && !_player.f_19853_.m_5776_())
							_player.m_5661_(Component.m_237113_("This move requires a stronger sharingan"), false);
					}
				} else {
					if (entity instanceof Player _player && !_player.f_19853_.m_5776_())
						_player.m_5661_(Component.m_237113_("You need to turn your dojutsu active"), false);
				}
			} else {
				// dojutsu was set to "sharingan" before this branch, so the message names it.
				if (entity instanceof Player _player && !_player.f_19853_.m_5776_())
					_player.m_5661_(Component.m_237113_("You need " + dojutsu + " to use this move!"), false);
			}
		} else {
			// ChakraSteal is a double, so the message prints it as 150.0.
			if (entity instanceof Player _player && !_player.f_19853_.m_5776_())
				_player.m_5661_(Component.m_237113_(("You need " + ChakraSteal + " chakra to use this move!")), false);
		}
	}
}
