package net.mcreator.shinrot.procedures;

import dev.kosmx.playerAnim.api.layered.IAnimation;
import dev.kosmx.playerAnim.api.layered.KeyframeAnimationPlayer;
import dev.kosmx.playerAnim.api.layered.ModifierLayer;
import dev.kosmx.playerAnim.minecraftApi.PlayerAnimationAccess;
import dev.kosmx.playerAnim.minecraftApi.PlayerAnimationRegistry;

import net.mcreator.shinrot.ShinrotMod;
import net.mcreator.shinrot.entity.SummonMeteorPrjEntity;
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

public class TengaiShinseiRightclickedProcedure {
	public static void execute(LevelAccessor world, Entity entity, ItemStack itemstack) {
		if (entity == null)
			return;
		double chakraSteal = 0;
		String dojutsuUse = "";
		chakraSteal = 500;
		if ((entity.getCapability(ShinrotModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new ShinrotModVariables.PlayerVariables())).currentChakra >= chakraSteal) {
			{
				double _setval = (entity.getCapability(ShinrotModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new ShinrotModVariables.PlayerVariables())).currentChakra - chakraSteal;
				entity.getCapability(ShinrotModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.currentChakra = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
			if (entity instanceof Player _player) {
				_player.getCooldowns().addCooldown(itemstack.getItem(), (int) (chakraSteal * 5));
			}
			dojutsuUse = "rinnegan";
			if ((entity.getCapability(ShinrotModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.orElse(new ShinrotModVariables.PlayerVariables())).L_eye.equals(dojutsuUse)
					|| (entity.getCapability(ShinrotModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.orElse(new ShinrotModVariables.PlayerVariables())).R_eye.equals(dojutsuUse)) {
				if ((entity.getCapability(ShinrotModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new ShinrotModVariables.PlayerVariables())).dojutsu_active) {
					if (world.isClientSide()) {
						if (entity instanceof AbstractClientPlayer player) {
							ModifierLayer<IAnimation> animation = (ModifierLayer<IAnimation>) PlayerAnimationAccess.getPlayerAssociatedData(player)
									.get(new ResourceLocation("shinrot", "player_animation"));
							if (animation != null && !animation.isActive()) {
								animation.setAnimation(new KeyframeAnimationPlayer(
										PlayerAnimationRegistry.getAnimation(new ResourceLocation("shinrot", "hand_signs"))));
							}
						}
					}
					ShinrotMod.queueServerWork(20, () -> {
						{
							Entity _shootFrom = entity;
							Level projectileLevel = _shootFrom.level;
							if (!projectileLevel.isClientSide()) {
								Projectile _entityToSpawn = new Object() {
									public Projectile getArrow(Level level, float damage, int knockback, byte piercing) {
										AbstractArrow entityToSpawn = new SummonMeteorPrjEntity((EntityType) ShinrotModEntities.SUMMON_METEOR_PRJ.get(), level);
										entityToSpawn.setBaseDamage(damage);
										entityToSpawn.setKnockback(knockback);
										entityToSpawn.setSilent(true);
										entityToSpawn.setPierceLevel(piercing);
										entityToSpawn.setSecondsOnFire(100);
										return entityToSpawn;
									}
								}.getArrow(projectileLevel, 0, 0, (byte) 5);
								_entityToSpawn.setPos(_shootFrom.getX(), (_shootFrom.getEyeY() - 0.1), _shootFrom.getZ());
								_entityToSpawn.shoot((_shootFrom.getLookAngle().x), (_shootFrom.getLookAngle().y), (_shootFrom.getLookAngle().z), 1000, 0);
								projectileLevel.addFreshEntity(_entityToSpawn);
							}
						}
					});
				} else {
					if (entity instanceof Player _player && !_player.level.isClientSide())
						_player.displayClientMessage(Component.literal(("You need to turn your dojutsu active")), false);
				}
			} else {
				if (entity instanceof Player _player && !_player.level.isClientSide())
					_player.displayClientMessage(Component.literal(("You need " + dojutsuUse + " to use this move!")), false);
			}
		} else {
			if (entity instanceof Player _player && !_player.level.isClientSide())
				_player.displayClientMessage(Component.literal(("You need " + chakraSteal + " " + "chakra to use this move!")), false);
		}
	}
}
