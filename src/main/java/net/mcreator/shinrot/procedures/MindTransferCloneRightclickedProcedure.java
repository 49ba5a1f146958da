/*
 * Spends 100 chakra to put every entity near a point under GENJUTSU and to damage each of them
 * except the caster. After the usual check, deduction, sync, m_41524_ call and hand_signs
 * animation, a queued task gathers entities around (x, y, z), applies the effect and the
 * slit_wrist animation, and queues 8 damage per target. The point comes from the arguments rather
 * than from the caster's position, and its value is captured when execute is called.
 */
package net.mcreator.shinrot.procedures;

import dev.kosmx.playerAnim.api.layered.IAnimation;
import dev.kosmx.playerAnim.api.layered.KeyframeAnimationPlayer;
import dev.kosmx.playerAnim.api.layered.ModifierLayer;
import dev.kosmx.playerAnim.minecraftApi.PlayerAnimationAccess;
import dev.kosmx.playerAnim.minecraftApi.PlayerAnimationRegistry;

import java.util.Comparator;

import net.mcreator.shinrot.ShinrotMod;
import net.mcreator.shinrot.init.ShinrotModMobEffects;
import net.mcreator.shinrot.network.ShinrotModVariables;
import net.minecraft.client.player.AbstractClientPlayer;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;

public class MindTransferCloneRightclickedProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity, ItemStack itemstack) {
		if (entity == null)
			return;
		double chakraSteal = 0;
		chakraSteal = 100;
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
				// For a cost of 100, (int)(chakraSteal * 5) gives 500.
				_player.m_36335_().m_41524_(itemstack.m_41720_(), (int) (chakraSteal * 5));
			}
			if (world.m_5776_() && entity instanceof AbstractClientPlayer player) {
				ModifierLayer<IAnimation> animation = (ModifierLayer<IAnimation>) PlayerAnimationAccess.getPlayerAssociatedData(player)
						.get(new ResourceLocation("shinrot", "player_animation"));
				if (animation != null && !animation.isActive()) {
					animation.setAnimation(new KeyframeAnimationPlayer(PlayerAnimationRegistry.getAnimation(new ResourceLocation("shinrot", "hand_signs"))));
				}
			}
			ShinrotMod.queueServerWork(20, () -> {
				// A zero-size box at (x, y, z) goes through m_82400_(7.5), every entity m_6443_
				// returns for it passes e -> true, and the list is sorted ascending by m_20238_ to
				// that point before the loop. The query runs when the queued task runs, so it sees
				// the entities present at that moment.
				for (Entity entityiterator : world
						.m_6443_(Entity.class, new AABB(new Vec3(x, y, z), new Vec3(x, y, z)).m_82400_(7.5), e -> true).stream()
						.sorted(Comparator.comparingDouble(_entcnd -> _entcnd.m_20238_(new Vec3(x, y, z)))).toList()) {
					// The caster is not excluded here, so if it is returned by the query it also
					// gets GENJUTSU for 40 ticks at amplifier 3, hidden and not ambient.
					if (entityiterator instanceof LivingEntity _entity && !_entity.f_19853_.m_5776_())
						_entity.m_7292_(new MobEffectInstance(ShinrotModMobEffects.GENJUTSU.get(), 40, 3, (false), (false)));
					if (world.m_5776_() && entityiterator instanceof AbstractClientPlayer player1) {
						ModifierLayer<IAnimation> animation1 = (ModifierLayer<IAnimation>) PlayerAnimationAccess.getPlayerAssociatedData(player1)
								.get(new ResourceLocation("shinrot", "player_animation"));
						if (animation1 != null && !animation1.isActive()) {
							animation1.setAnimation(new KeyframeAnimationPlayer(PlayerAnimationRegistry.getAnimation(new ResourceLocation("shinrot", "slit_wrist"))));
						}
					}
					// Only the caster is skipped for damage; each other entity gets its own queued
					// task, and entities that are not living are filtered out inside that task
					// rather than here.
					if (entity != entityiterator) {
						ShinrotMod.queueServerWork(20, () -> {
							if (entityiterator instanceof LivingEntity _entity)
								_entity.m_6469_(new DamageSource("Mind Transfer Clone").m_19380_(), 8);
						});
					}
				}
			});
		} else {
			if (entity instanceof Player _player && !_player.f_19853_.m_5776_())
				_player.m_5661_(Component.m_237113_("You need " + chakraSteal + " chakra to use this move!"), (false));
		}
	}
}
