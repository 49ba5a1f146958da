/*
 * Spends 50 chakra from the user's capability data and, after queued work runs, hurts every other
 * living entity in a box around the point where the move was used and puts particles on every
 * other entity found there. Chakra is read, checked and written back through the capability, and
 * syncPlayerVariables follows the write. On the client side the player's "ground_smash" animation
 * starts if none is playing. With too little chakra the only effect is a message, sent from the
 * server side.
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
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;

public class GroundSmashRightclickedProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity, ItemStack itemstack) {
		if (entity == null)
			return;
		// ChakraSteal is the move's cost: it feeds the check, the deduction, the value passed with
		// the item and the failure message.
		double ChakraSteal = 0;
		ChakraSteal = 50;
		if ((entity.getCapability(ShinrotModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ShinrotModVariables.PlayerVariables())).currentChakra >= ChakraSteal) {
			{
				// The new total is worked out outside the lambda so it can be captured, for
				// example 120 chakra minus 50 gives 70.
				double _setval = (entity.getCapability(ShinrotModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ShinrotModVariables.PlayerVariables())).currentChakra
						- ChakraSteal;
				entity.getCapability(ShinrotModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.currentChakra = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
			if (entity instanceof Player _plr)
				_plr.m_36335_().m_41524_(itemstack.m_41720_(), (int) (ChakraSteal * 5));
			// Runs only on the client side and only for a client player, and only starts the
			// animation when the layer is idle, so a playing animation is not cut off.
			if (world.m_5776_() && entity instanceof AbstractClientPlayer player) {
				ModifierLayer<IAnimation> animationContainer = (ModifierLayer<IAnimation>) PlayerAnimationAccess
						.getPlayerAssociatedData(player).get(new ResourceLocation("shinrot", "player_animation"));
				if (animationContainer != null && !animationContainer.isActive()) {
					animationContainer.setAnimation(new KeyframeAnimationPlayer(
							PlayerAnimationRegistry.getAnimation(new ResourceLocation("shinrot", "ground_smash"))));
				}
			}
			// The lambda uses the x, y, z given to execute, so the blast centres on where the move
			// was used, not where the user stands once the delay of 20 has passed.
			ShinrotMod.queueServerWork(20, () -> {
				Vec3 _center = new Vec3(x, y, z);
				// A zero-size box grown by 5 on each side gives a 10-wide cube, the predicate
				// accepts every entity, and the list is sorted nearest first by squared distance.
				List<Entity> _entfound = world
						.m_6443_(Entity.class, new AABB(_center, _center).m_82400_(5), e -> true).stream()
						.sorted(Comparator
								.comparingDouble((Entity _entcnd) -> _entcnd.m_20238_(_center)))
						.collect(Collectors.toList());
				for (Entity entityiterator : _entfound) {
					// The user is skipped; entities that are not living get particles but no
					// damage.
					if (entity != entityiterator) {
						if (entityiterator instanceof LivingEntity _entity)
							_entity.m_6469_(new DamageSource("Ground Smash").m_19380_(), (float) 6);
						// Particles are spawned only on a server level: 30 of them, spread 1 on
						// each axis, speed 0.5.
						if (world instanceof ServerLevel _level)
							_level.m_8767_(ParticleTypes.f_123747_, entityiterator.m_20185_(), entityiterator.m_20186_(), entityiterator.m_20189_(), 30,
									1, 1, 1, 0.5);
					}
				}
			});
		} else {
			// The message is sent only from the server side, so the player does not see it twice.
			if (entity instanceof Player _player && !_player.f_19853_.m_5776_())
				_player.m_5661_(Component.m_237113_(("You need " + ChakraSteal + " chakra to use this move!")), false);
		}
	}
}
