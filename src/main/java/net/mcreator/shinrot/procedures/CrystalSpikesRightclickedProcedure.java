/*
 * Runs an 80-chakra crystal-spike move that damages everything near the use point. It reads
 * `currentChakra` from the player-variables capability and compares it with the cost. On success
 * it deducts and syncs the chakra, puts a timer of five times the cost on the item, and starts a
 * hand-sign animation on the client. It then queues two 20-tick waves of server work. In those
 * waves every other entity in a box around the use coordinates gets two particle columns 20 ticks
 * apart, and every living one takes 7 damage at the end.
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
import net.minecraft.world.InteractionHand;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;

public class CrystalSpikesRightclickedProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity, ItemStack itemstack) {
		if (entity == null)
			return;
		// chakraSteal is the move's cost, used for the check, the deduction, the item timer and
		// the failure message.
		double chakraSteal = 0;
		double yRaise = 0;
		chakraSteal = 80;
		// When the capability is absent, a fresh PlayerVariables is used, so the check runs
		// against default values; with 100 current chakra and cost 80 the branch is taken.
		if ((entity.getCapability(ShinrotModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ShinrotModVariables.PlayerVariables())).currentChakra >= chakraSteal) {
			{
				// The new value is computed outside the lambda so it is an effectively final
				// local; 100 - 80 stores 20, and the sync sends it to the player.
				double _setval = (entity.getCapability(ShinrotModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ShinrotModVariables.PlayerVariables())).currentChakra - chakraSteal;
				entity.getCapability(ShinrotModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.currentChakra = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
			// (int) (80 * 5) gives 400, the timer placed on this item's type for players only.
			if (entity instanceof Player _player)
				_player.m_36335_().m_41524_(itemstack.m_41720_(), (int) (chakraSteal * 5));
			// The animation only runs where the level flag is set and the entity is an
			// AbstractClientPlayer. The layer lookup can return null, and an active animation is
			// never interrupted.
			if (world.m_5776_() && entity instanceof AbstractClientPlayer player) {
				// ✅ Get animation controller
				ModifierLayer<IAnimation> animation = (ModifierLayer<IAnimation>) PlayerAnimationAccess.getPlayerAssociatedData(player).get(new ResourceLocation("shinrot", "player_animation"));

				if (animation != null && !animation.isActive()) {
					animation.setAnimation(new KeyframeAnimationPlayer(PlayerAnimationRegistry.getAnimation(new ResourceLocation("shinrot", "hand_signs"))));
				}
			}
			// The query box is built from the captured x, y, z, so it stays at the use position
			// even if the caster moves during the 20-tick delay.
			ShinrotMod.queueServerWork(20, () -> {
				Vec3 center = new Vec3(x, y, z);
				// The filter accepts everything, so the caster and non-living entities are
				// included; the list is sorted ascending by distance to center.
				List<Entity> foundEntities = world.m_6443_(Entity.class, new AABB(center, center).m_82400_(5), e -> {
					return true;
				}).stream().sorted(Comparator.comparingDouble(entityIterator -> entityIterator.m_20238_(center))).collect(Collectors.toList());
				for (Entity entityiterator : foundEntities) {
					// Every living entity in range, the caster included, gets this effect for 20
					// ticks at amplifier 10, but only where its level flag is false.
					if (entityiterator instanceof LivingEntity livingEntity && !livingEntity.f_19853_.m_5776_())
						livingEntity.m_7292_(new MobEffectInstance(MobEffects.f_19597_, 20, 10, false, false));
					// The caster is compared by reference and excluded from particles, swings and
					// damage.
					if (!(entity == entityiterator)) {
						// Animate the caster
						if (entity instanceof LivingEntity _entityToAnimate)
							_entityToAnimate.m_21011_(InteractionHand.MAIN_HAND, true);
						// Five particles stacked at heights 0 to 4, each with upward velocity 1,
						// form a column; the caster swings once per target, so three targets mean
						// three swings.
						world.m_7106_(ParticleTypes.f_123799_, entityiterator.m_20185_(), entityiterator.m_20186_() + 0, entityiterator.m_20189_(), 0, 1, 0);
						world.m_7106_(ParticleTypes.f_123799_, entityiterator.m_20185_(), entityiterator.m_20186_() + 1, entityiterator.m_20189_(), 0, 1, 0);
						world.m_7106_(ParticleTypes.f_123799_, entityiterator.m_20185_(), entityiterator.m_20186_() + 2, entityiterator.m_20189_(), 0, 1, 0);
						world.m_7106_(ParticleTypes.f_123799_, entityiterator.m_20185_(), entityiterator.m_20186_() + 3, entityiterator.m_20189_(), 0, 1, 0);
						world.m_7106_(ParticleTypes.f_123799_, entityiterator.m_20185_(), entityiterator.m_20186_() + 4, entityiterator.m_20189_(), 0, 1, 0);
						// The second wave runs 20 ticks later, 40 after use. It reads each
						// target's position again, so the column follows a target that has moved.
						ShinrotMod.queueServerWork(20, () -> {
							// Animate the caster
							if (entity instanceof LivingEntity _entityToAnimate)
								_entityToAnimate.m_21011_(InteractionHand.MAIN_HAND, true);
							world.m_7106_(ParticleTypes.f_123799_, entityiterator.m_20185_(), entityiterator.m_20186_() + 0, entityiterator.m_20189_(), 0, 1, 0);
							world.m_7106_(ParticleTypes.f_123799_, entityiterator.m_20185_(), entityiterator.m_20186_() + 1, entityiterator.m_20189_(), 0, 1, 0);
							world.m_7106_(ParticleTypes.f_123799_, entityiterator.m_20185_(), entityiterator.m_20186_() + 2, entityiterator.m_20189_(), 0, 1, 0);
							world.m_7106_(ParticleTypes.f_123799_, entityiterator.m_20185_(), entityiterator.m_20186_() + 3, entityiterator.m_20189_(), 0, 1, 0);
							world.m_7106_(ParticleTypes.f_123799_, entityiterator.m_20185_(), entityiterator.m_20186_() + 4, entityiterator.m_20189_(), 0, 1, 0);
							// Each living target takes 7 damage from a "Crystal" source;
							// non-living entities only get particles.
							if (entityiterator instanceof LivingEntity _entity)
								_entity.m_6469_(new DamageSource("Crystal").m_19380_(), 7);
						});
					}
				}
			});
		} else {
			// The failure message is sent only when the player's level flag is false, so it shows
			// once.
			if (entity instanceof Player _player && !_player.f_19853_.m_5776_())
				_player.m_5661_(Component.m_237113_("You need " + chakraSteal + " chakra to use this move!"), (false));
		}
	}
}
