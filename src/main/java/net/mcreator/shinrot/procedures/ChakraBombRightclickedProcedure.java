/*
 * Spends 120 chakra to drop a chakra bomb projectile from 30 blocks above the cast position one
 * second later. The cost check reads the player-variables capability, and the deduction is written
 * back and synced. After that come an item cooldown, a client-side animation and a delayed
 * server-side spawn. A user short of chakra only gets a chat message.
 */
package net.mcreator.shinrot.procedures;

import dev.kosmx.playerAnim.api.layered.IAnimation;
import dev.kosmx.playerAnim.api.layered.KeyframeAnimationPlayer;
import dev.kosmx.playerAnim.api.layered.ModifierLayer;
import dev.kosmx.playerAnim.minecraftApi.PlayerAnimationAccess;
import dev.kosmx.playerAnim.minecraftApi.PlayerAnimationRegistry;

import net.mcreator.shinrot.ShinrotMod;
import net.mcreator.shinrot.entity.ChakraBombProjEntity;
import net.mcreator.shinrot.init.ShinrotModEntities;
import net.mcreator.shinrot.network.ShinrotModVariables;
import net.minecraft.client.player.AbstractClientPlayer;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.entity.projectile.AbstractArrow;
import net.minecraft.world.entity.projectile.Projectile;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;

public class ChakraBombRightclickedProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity, ItemStack itemstack) {
		if (entity == null)
			return;
		// The cost is kept in one variable so the check, the deduction, the cooldown length and
		// the refusal message all use the same number.
		double chakra_steal = 0;
		chakra_steal = 120;
		// When the capability is missing, the comparison runs against a fresh default
		// PlayerVariables instance, and the ifPresent below then writes nothing.
		if ((entity.getCapability(ShinrotModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ShinrotModVariables.PlayerVariables()).currentChakra) >= chakra_steal) {
			double _setval = (entity.getCapability(ShinrotModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ShinrotModVariables.PlayerVariables()).currentChakra) - chakra_steal;
			entity.getCapability(ShinrotModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.currentChakra = _setval;
				capability.syncPlayerVariables(entity);
			});
			if (entity instanceof Player _player)
				_player.m_36335_().m_41524_(itemstack.m_41720_(), (int) (chakra_steal * 5));
			// The animation plays only on the logical client, and only if nothing is already
			// playing on the mod's animation layer, so a running animation is not cut off.
			if (world.m_5776_() && entity instanceof AbstractClientPlayer _playerAnim) {
				ModifierLayer<IAnimation> _animation = (ModifierLayer<IAnimation>) PlayerAnimationAccess.getPlayerAssociatedData(_playerAnim)
						.get(new ResourceLocation("shinrot", "player_animation"));
				if (_animation != null && !_animation.isActive()) {
					_animation.setAnimation(new KeyframeAnimationPlayer(PlayerAnimationRegistry.getAnimation((new ResourceLocation("shinrot", "pull_down")))));
				}
			}
			// Runs 20 ticks later with x, y and z captured at call time, so the bomb appears over
			// where the user stood when casting, even if they have since moved.
			ShinrotMod.queueServerWork(20, () -> {
				if (world instanceof ServerLevel projectileLevel) {
					Projectile _entityToSpawn = (new Object() {
						public Projectile getArrow(Level level, Entity shooter, float damage, int knockback, byte piercing) {
							AbstractArrow entityToSpawn = new ChakraBombProjEntity((EntityType<? extends ChakraBombProjEntity>) ShinrotModEntities.CHAKRA_BOMB_PROJ.get(),
									level);
							entityToSpawn.m_5602_(shooter);
							entityToSpawn.m_36781_(damage);
							entityToSpawn.m_36735_(knockback);
							entityToSpawn.m_20225_(true);
							entityToSpawn.m_36767_(piercing);
							return entityToSpawn;
						}
					}).getArrow(projectileLevel, entity, (float) 0, 0, (byte) 2);
					_entityToSpawn.m_6034_(x, y + 30, z);
					// The shoot call is given zero direction, speed and inaccuracy, so the
					// projectile starts with no launch velocity.
					_entityToSpawn.m_6686_(0, 0, 0, (float) 0, 0);
					projectileLevel.m_7967_(_entityToSpawn);
				}
			});
		} else {
			// The refusal is sent only from the server side, so the player sees it once.
			if (entity instanceof Player _player && !_player.f_19853_.m_5776_())
				_player.m_5661_(Component.m_237113_(("You need " + chakra_steal + " chakra to use this move!")), false);
		}
	}
}
