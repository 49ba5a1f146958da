/*
 * Handles right-clicks for a move that costs 80 chakra. It charges the user, puts the held item on
 * cooldown and, on the client, starts a hand-signs animation. After 20 ticks a queued server task
 * finds every other entity near (x, y, z), marks each with particles and, 5 ticks after that, sets
 * off an explosion at its position that breaks no blocks. Without enough chakra, the player only
 * gets a chat message naming the cost.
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
import net.mcreator.shinrot.network.ShinrotModVariables;
import net.minecraft.client.player.AbstractClientPlayer;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Explosion;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;

public class GroundRisingRightclickedProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity, ItemStack itemstack) {
		if (entity == null)
			return;
		double chakra_steal = 0;
		chakra_steal = 80;
		// When the capability is absent, the chakra read falls back to a new default
		// PlayerVariables. Exactly 80 chakra is enough, because the test is >=.
		if (((entity.getCapability(ShinrotModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ShinrotModVariables.PlayerVariables())).currentChakra >= chakra_steal)) {
			{
				double _setval = ((entity.getCapability(ShinrotModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ShinrotModVariables.PlayerVariables())).currentChakra
						- chakra_steal);
				entity.getCapability(ShinrotModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.currentChakra = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
			if (entity instanceof Player _player)
				_player.m_36335_().m_41524_(itemstack.m_41720_(), (int) (chakra_steal * 5));
			if (world.m_5776_()) {
				if (entity instanceof AbstractClientPlayer player) {
					// If no layer is stored under shinrot:player_animation, the lookup returns
					// null and no animation plays. An animation that is already running is left
					// alone rather than restarted.
					ModifierLayer<IAnimation> animation = (ModifierLayer<IAnimation>) PlayerAnimationAccess.getPlayerAssociatedData(player)
							.get(new ResourceLocation("shinrot", "player_animation"));
					if (animation != null) {
						if (!animation.isActive()) {
							animation.setAnimation(new KeyframeAnimationPlayer(PlayerAnimationRegistry.getAnimation(new ResourceLocation("shinrot", "hand_signs"))));
						}
					}
				}
			}
			ShinrotMod.queueServerWork(20, () -> {
				{
					Vec3 _center = new Vec3(x, y, z);
					// A zero-size box at the centre, inflated by 5, gives a 10-block cube. Results
					// are sorted nearest first by squared distance, so particles and explosions
					// are queued in that order. The centre is the clicked position, not where the
					// user stands 20 ticks later.
					List<Entity> _entfound = world
							.m_6443_(Entity.class, new AABB(_center, _center).m_82400_(5.0), e -> true)
							.stream().sorted(Comparator.comparingDouble(_entcnd -> _entcnd.m_20238_(_center))).collect(Collectors.toList());
					for (Entity entityiterator : _entfound) {
						// The reference comparison skips only the user itself.
						if (!(entity == entityiterator)) {
							if (world instanceof ServerLevel _level)
								_level.m_8767_(ParticleTypes.f_123797_, entityiterator.m_20185_(), entityiterator.m_20186_(), entityiterator.m_20189_(), 30, 1, 1, 1, 0.5);
							// Each target gets its own task 5 ticks after its particles. The
							// explosion has power 4, the user as its source and
							// BlockInteraction.NONE, and it uses the target's coordinates at the
							// moment it fires.
							ShinrotMod.queueServerWork(5, () -> {
								if (world instanceof Level _level) {
									if (!_level.m_5776_()) {
										_level.m_46511_(entity, entityiterator.m_20185_(), entityiterator.m_20186_(), entityiterator.m_20189_(), 4, Explosion.BlockInteraction.NONE);
									}
								}
							});
						}
					}
				}
			});
		} else {
			// The cost prints as a double, for example "You need 80.0 chakra to use this move!".
			if (entity instanceof Player _player && !_player.f_19853_.m_5776_())
				_player.m_5661_(Component.m_237113_(("You need " + chakra_steal + " chakra to use this move!")), false);
		}
	}
}
