/*
 * Right-click action that charges the user 100 currentChakra and, after a queued delay, affects
 * every other entity in a box around the given point. The cost is checked and paid at once. The
 * item is also passed a value of chakraSteal times 5. Where the level check passes and the user is
 * a client player, a hand_signs animation starts on the shinrot:player_animation layer. The queued
 * task cuts each other entity's currentChakra to 30%, applies an effect and resets its
 * tailed-beast toggle, sage-mode and curse-mark flags through the shared player-variables
 * capability.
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
import net.mcreator.shinrot.init.ShinrotModMobEffects;
import net.mcreator.shinrot.network.ShinrotModVariables;
import net.minecraft.client.player.AbstractClientPlayer;
import net.minecraft.core.BlockPos;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;

public class TenthEdictWoodCageRightclickedProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity, ItemStack itemstack) {
		if (entity == null)
			return;
		double chakraSteal = 0;
		// chakraSteal is both the cost and, times 5, the int passed with the item below: 100 * 5 =
		// 500.
		chakraSteal = 100;
		if (entity.getCapability(ShinrotModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ShinrotModVariables.PlayerVariables()).currentChakra >= chakraSteal) {
			{
				double _setval = (entity.getCapability(ShinrotModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ShinrotModVariables.PlayerVariables()).currentChakra - chakraSteal);
				entity.getCapability(ShinrotModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.currentChakra = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
			if (entity instanceof Player _player)
				_player.m_36335_().m_41524_(itemstack.m_41720_(), (int) (chakraSteal * 5));
			if (world.m_5776_() && (entity instanceof AbstractClientPlayer player)) {
				ModifierLayer<IAnimation> animation = (ModifierLayer<IAnimation>) PlayerAnimationAccess.getPlayerAssociatedData(player)
						.get(new ResourceLocation("shinrot", "player_animation"));
				// The animation starts only if the layer exists and is not already active, so
				// using the move again does not restart a running animation.
				if (animation != null && !animation.isActive()) {
					animation.setAnimation(
							new KeyframeAnimationPlayer((PlayerAnimationRegistry.getAnimation(new ResourceLocation("shinrot", "hand_signs")))));
				}
			}
			// Queued with a delay argument of 20, the task captures world, x, y, z and entity, so
			// the area is centred where the move was used. The chakra is already paid even if no
			// one is in range when the task runs.
			ShinrotMod.queueServerWork(20, () -> {
				Vec3 center = new Vec3(x, y, z);
				// The box starts as a point at center and is extended by 5. The predicate accepts
				// every entity, and the list is sorted by each candidate's distance value to
				// center.
				List<Entity> entitiesFound = world.m_6443_(Entity.class, new AABB(center, center).m_82400_(5), e -> true).stream()
						.sorted(Comparator.comparingDouble(candidate -> candidate.m_20238_(center))).collect(Collectors.toList());
				for (Entity entityiterator : entitiesFound) {
					// Only the caster is excluded, by identity, so every other entity in the box
					// is affected, whether or not it is a player.
					if (entity != entityiterator) {
						// Posts level event 2001 at the entity's block position, with the id of a
						// vanilla block's default state.
						world.m_46796_(2001, new BlockPos(entityiterator.m_20185_(), entityiterator.m_20186_(), entityiterator.m_20189_()),
								Block.m_49956_(Blocks.f_49999_.m_49966_()));
						if (entityiterator instanceof LivingEntity _entity && !_entity.f_19853_.m_5776_())
							_entity.m_7292_(new MobEffectInstance(MobEffects.f_19597_, 100, 10));
						// Keeps 30% of the target's current chakra: 500 becomes 150. Targets
						// without the capability read a default value and the ifPresent write is
						// skipped, so only capability holders lose chakra.
						double _setval1 = (entityiterator.getCapability(ShinrotModVariables.PLAYER_VARIABLES_CAPABILITY, null)
								.orElse(new ShinrotModVariables.PlayerVariables()).currentChakra * 0.3);
						entityiterator.getCapability(ShinrotModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							capability.currentChakra = _setval1;
							capability.syncPlayerVariables(entityiterator);
						});
						if (entityiterator instanceof LivingEntity _entity)
							_entity.m_21195_(ShinrotModMobEffects.BEAST_TAKEOVER.get());
						{
							// Each of the three flag resets syncs on its own, so a capability
							// holder is synced four times per drain, counting the chakra write.
							boolean _setval2 = false;
							entityiterator.getCapability(ShinrotModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
								capability.Tailed_Beast_Toggle = _setval2;
								capability.syncPlayerVariables(entityiterator);
							});
						}
						{
							boolean _setval = false;
							entityiterator.getCapability(ShinrotModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
								capability.sage_mode_active = _setval;
								capability.syncPlayerVariables(entityiterator);
							});
						}
						{
							boolean _setval = false;
							entityiterator.getCapability(ShinrotModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
								capability.Has_CurseMark = _setval;
								capability.syncPlayerVariables(entityiterator);
							});
						}
						if (entityiterator instanceof Player _player && !_player.f_19853_.m_5776_())
							_player.m_5661_(Component.m_237113_("You feel chakra drain from your body"), false);
					}
				}
			});
		} else {
			// chakraSteal is a double, so the message reads "You need 100.0 chakra to use this
			// move!".
			if (entity instanceof Player _player && !_player.f_19853_.m_5776_())
				_player.m_5661_(Component.m_237113_(("You need " + chakraSteal + " chakra to use this move!")), false);
		}
	}
}
