/*
 * Spends 200 chakra to seal everything within 7.5 blocks of the cast point. The cost is checked
 * against and taken from the player-variables capability, the item gets a cooldown, and the client
 * plays a hand-signs animation. Twenty ticks later the server-side work finds the nearby entities
 * and handles each of them except the caster. Each one gets a SealEntity spawned at its feet, a
 * short status effect, a chat notice if it is a player, a dust particle burst and a halving of its
 * chakra. A user without enough chakra only gets a refusal message.
 */
package net.mcreator.shinrot.procedures;

import dev.kosmx.playerAnim.api.layered.IAnimation;
import dev.kosmx.playerAnim.api.layered.KeyframeAnimationPlayer;
import dev.kosmx.playerAnim.api.layered.ModifierLayer;
import dev.kosmx.playerAnim.minecraftApi.PlayerAnimationAccess;
import dev.kosmx.playerAnim.minecraftApi.PlayerAnimationRegistry;

import java.util.Comparator;
import java.util.List;
import java.util.stream.Collectors;

import net.mcreator.shinrot.ShinrotMod;
import net.mcreator.shinrot.entity.SealEntity;
import net.mcreator.shinrot.init.ShinrotModEntities;
import net.mcreator.shinrot.network.ShinrotModVariables;
import net.minecraft.client.player.AbstractClientPlayer;
import net.minecraft.commands.CommandSource;
import net.minecraft.commands.CommandSourceStack;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.MobSpawnType;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec2;
import net.minecraft.world.phys.Vec3;

public class ChakraSealingRightclickedProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity, ItemStack itemstack) {
		if (entity == null)
			return;
		double chakra_steal = 0;
		// stored_Chakra is declared but never read in this method.
		double stored_Chakra = 0;
		chakra_steal = 200;
		if ((entity.getCapability(ShinrotModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ShinrotModVariables.PlayerVariables()).currentChakra) >= chakra_steal) {
			double _setval = (entity.getCapability(ShinrotModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ShinrotModVariables.PlayerVariables()).currentChakra) - chakra_steal;
			entity.getCapability(ShinrotModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.currentChakra = _setval;
				capability.syncPlayerVariables(entity);
			});
			if (entity instanceof Player _player)
				_player.m_36335_().m_41524_(itemstack.m_41720_(), (int) (chakra_steal * 5));
			if (world.m_5776_() && entity instanceof AbstractClientPlayer _playerAnim) {
				ModifierLayer<IAnimation> _animation = (ModifierLayer<IAnimation>) PlayerAnimationAccess.getPlayerAssociatedData(_playerAnim)
						.get(new ResourceLocation("shinrot", "player_animation"));
				if (_animation != null && !_animation.isActive()) {
					_animation.setAnimation(new KeyframeAnimationPlayer(PlayerAnimationRegistry.getAnimation((new ResourceLocation("shinrot", "hand_signs")))));
				}
			}
			// The delayed task uses the x, y and z captured at cast time, so the sealed area is
			// where the user stood when casting.
			ShinrotMod.queueServerWork(20, () -> {
				{
					// A zero-size box at the cast point is grown by 7.5 in every direction, giving
					// a 15-block cube. The results are sorted nearest first. The list is built
					// before any seals spawn, so new seals are not processed as targets.
					List<Entity> _entfound = world.m_6443_(Entity.class, new AABB(new Vec3(x, y, z), new Vec3(x, y, z)).m_82400_(7.5), e -> true).stream()
							.sorted(Comparator.comparingDouble(_entcnd -> _entcnd.m_20238_(new Vec3(x, y, z)))).collect(Collectors.toList());
					for (Entity entityiterator : _entfound) {
						// Only the caster is skipped; items, projectiles and earlier seals in
						// range are still handled.
						if (!(entity == entityiterator)) {
							if (world instanceof ServerLevel _level) {
								Entity entityToSpawn = new SealEntity((EntityType) ShinrotModEntities.SEAL.get(), _level);
								// Each seal is placed at its target's position with a random yaw
								// between 0 and 360 degrees.
								entityToSpawn.m_7678_(entityiterator.m_20185_(), entityiterator.m_20186_(), entityiterator.m_20189_(), world.m_213780_().m_188501_() * 360F, 0);
								if (entityToSpawn instanceof Mob _mobToSpawn) {
									// finalizeSpawn runs only if the seal is a Mob. It is given
									// the local difficulty at the seal's block position.
									_mobToSpawn.m_6518_(_level, world.m_6436_(entityToSpawn.m_20183_()), MobSpawnType.MOB_SUMMONED, null, null);
								}
								world.m_7967_(entityToSpawn);
							}
							if (entityiterator instanceof LivingEntity _entity && !_entity.f_19853_.m_5776_())
								_entity.m_7292_(new MobEffectInstance(MobEffects.f_19604_, 40, 1, false, false));
							// The final true sends this as an action-bar message rather than a
							// chat line.
							if (entityiterator instanceof Player _player && !_player.f_19853_.m_5776_())
								_player.m_5661_(Component.m_237113_("You feel a huge amount of chakra drain from your body"), true);
							// The particle command runs at permission level 4 from a source placed
							// at the target. The ~ ~1 ~ offset puts the dust one block above the
							// target's feet.
							if (world instanceof ServerLevel _level)
								_level.m_7654_().m_129892_().m_230957_(new CommandSourceStack(CommandSource.f_80164_,
										new Vec3(entityiterator.m_20185_(), entityiterator.m_20186_(), entityiterator.m_20189_()), Vec2.f_82462_, _level, 4, "", Component.m_237113_(""),
										_level.m_7654_(), null).m_81324_(),
										("particle dust 0.99 0.94 0.36 100 ~ ~1 ~ 0 0 0 0 1"));
							// Halves the target's chakra, e.g. 300 becomes 150. Targets without
							// the capability are skipped by ifPresent. Repeated casts keep halving
							// the value.
							double _setval1 = (entityiterator.getCapability(ShinrotModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ShinrotModVariables.PlayerVariables()).currentChakra)
									/ 2.0d;
							entityiterator.getCapability(ShinrotModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
								capability.currentChakra = _setval1;
								capability.syncPlayerVariables(entityiterator);
							});
						}
					}
				}
			});
		} else {
			if (entity instanceof Player _player && !_player.f_19853_.m_5776_())
				_player.m_5661_(Component.m_237113_(("You need " + chakra_steal + " chakra to use this move!")), false);
		}
	}
}
