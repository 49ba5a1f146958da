/*
 * Handles a right-click ability that costs 120 chakra. When the entity's stored currentChakra
 * covers the cost, it is reduced and synced, the item gets a value derived from the cost through
 * the player's m_36335_(), and a hand-sign animation may start. A task queued with
 * ShinrotMod.queueServerWork then runs 20 later and walks each other entity found in a box around
 * the click point. Living ones get the GENJUTSU effect, and each one gets a dust particle command
 * and three further delayed steps. With too little chakra, only a chat message is sent.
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
import net.minecraft.commands.CommandSource;
import net.minecraft.commands.CommandSourceStack;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec2;
import net.minecraft.world.phys.Vec3;

public class BlackHoleRightclickedProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity, ItemStack itemstack) {
		if (entity == null)
			return;
		double chakraSteal = 0;
		chakraSteal = 120;
		// If the capability is absent, orElse reads a fresh default PlayerVariables for this
		// check, and ifPresent below then changes nothing, so no chakra is taken. The check is
		// inclusive: exactly 120 passes and leaves 0.
		if (entity.getCapability(ShinrotModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ShinrotModVariables.PlayerVariables()).currentChakra >= chakraSteal) {
			{
				// The new value is computed outside the lambda so it can be captured as an
				// effectively final local; for example, 150 - 120 = 30.
				double _setval = entity.getCapability(ShinrotModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ShinrotModVariables.PlayerVariables()).currentChakra - chakraSteal;
				entity.getCapability(ShinrotModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.currentChakra = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
			// The integer passed is the cost times five: 120 * 5 = 600.
			if (entity instanceof Player _player)
				_player.m_36335_().m_41524_(itemstack.m_41720_(), (int) (chakraSteal * 5));
			// Runs only where world.m_5776_() is true and the entity is an AbstractClientPlayer;
			// otherwise the animation step is skipped.
			if (world.m_5776_() && entity instanceof AbstractClientPlayer player) {
				ModifierLayer<IAnimation> animation = (ModifierLayer<IAnimation>) PlayerAnimationAccess.getPlayerAssociatedData(player).get(new ResourceLocation("shinrot", "player_animation"));
				if (animation != null) {
					// The hand-sign animation is only set when the layer is idle, so a repeated
					// use does not restart one already playing.
					if (!animation.isActive()) {
						animation.setAnimation(new KeyframeAnimationPlayer(PlayerAnimationRegistry.getAnimation(new ResourceLocation("shinrot", "hand_signs"))));
					}
				}
			}
			ShinrotMod.queueServerWork(20, () -> {
				{
					// The center uses the x, y, z captured at the click, not the entity's position
					// when this task runs.
					Vec3 _center = new Vec3(x, y, z);
					// Entities are sorted nearest first by m_20238_ to the center; the caster is
					// also inside the box and is skipped by the identity check below.
					List<Entity> _entfound = world.m_6443_(Entity.class, new AABB(_center, _center).m_82400_(10.0), e -> true).stream().sorted(Comparator.comparingDouble(_ent -> _ent.m_20238_(_center))).collect(Collectors.toList());
					for (Entity entityiterator : _entfound) {
						if (entity != entityiterator) {
							if (entityiterator instanceof LivingEntity _entity && !_entity.f_19853_.m_5776_())
								_entity.m_7292_(new MobEffectInstance(ShinrotModMobEffects.GENJUTSU.get(), 20, 3, false, false));
							// The particle command only runs when world is a ServerLevel; it is
							// issued at each target's coordinates from a source built with
							// permission level 4.
							if (world instanceof ServerLevel _level)
								_level.m_7654_().m_129892_().m_230957_(new CommandSourceStack(CommandSource.f_80164_, new Vec3(entityiterator.m_20185_(), entityiterator.m_20186_(), entityiterator.m_20189_()), Vec2.f_82462_,
										_level, 4, "", Component.m_237113_(""), _level.m_7654_(), null).m_81324_(),
										"particle dust 0 0 0 600 ~ ~3 ~ 0 0 0 0 1");
							// lift the target, slam it down, then deal the fall damage
							ShinrotMod.queueServerWork(20, () -> {
								entityiterator.m_20256_(new Vec3((0), (2), (0)));
							});
							ShinrotMod.queueServerWork(30, () -> {
								entityiterator.m_20256_(new Vec3((0), (-2), (0)));
							});
							// Only LivingEntity targets take this damage: 8 as a float, with the
							// "Genjutsu Drop" source.
							ShinrotMod.queueServerWork(40, () -> {
								if (entityiterator instanceof LivingEntity _livEnt)
									_livEnt.m_6469_(new DamageSource("Genjutsu Drop").m_19380_(), (float) (8));
							});
						}
					}
				}
			});
		} else {
			// chakraSteal is a double, so the message reads "You need 120.0 chakra to use this
			// move!".
			if (entity instanceof Player _player && !_player.f_19853_.m_5776_())
				_player.m_5661_(Component.m_237113_("You need " + chakraSteal + " chakra to use this move!"), false);
		}
	}
}
