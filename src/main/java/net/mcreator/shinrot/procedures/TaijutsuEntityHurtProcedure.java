/*
 * Reacts to every living-entity attack event with two independent contests, one for taijutsu and
 * one for kenjutsu. When both attacker and target are bare-handed, or when both hold one of eight
 * listed blades, the target may block. Otherwise the target takes extra damage from a fixed
 * source, scaled by the attacker's skill, and particles are shown around it. A block cancels the
 * event and tells an attacking player. Skill values come from the player-variables capability,
 * with a default object used when it is missing.
 */
package net.mcreator.shinrot.procedures;

import javax.annotation.Nullable;

import net.mcreator.shinrot.init.ShinrotModItems;
import net.mcreator.shinrot.network.ShinrotModVariables;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.util.Mth;
import net.minecraft.util.RandomSource;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.LevelAccessor;
import net.minecraftforge.event.entity.living.LivingAttackEvent;
import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber
public class TaijutsuEntityHurtProcedure {
	@SubscribeEvent
	public static void onEntityAttacked(LivingAttackEvent event) {
		if (event == null || event.getEntity() == null)
			return;
		execute(event, event.getEntity().f_19853_, event.getEntity(), event.getSource().m_7639_());
	}

	/**
	 * Passes a null event, so when called this way a block only sends the message and cannot
	 * cancel anything.
	 */
	public static void execute(LevelAccessor world, Entity entity, Entity sourceentity) {
		execute(null, world, entity, sourceentity);
	}

	private static void execute(@Nullable Event event, LevelAccessor world, Entity entity, Entity sourceentity) {
		if (entity == null || sourceentity == null)
			return;
		// Comparing the main-hand item with the empty stack's item tests for an empty hand.
		// Non-living attackers count as empty-handed.
		if ((sourceentity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).m_41720_() == ItemStack.f_41583_.m_41720_()) {
			if ((entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).m_41720_() == ItemStack.f_41583_.m_41720_()) {
				// The block chance is the skill difference against a roll from 1 to 100 inclusive.
				// For example, with a defender at 80 and an attacker at 30, the difference is 50,
				// so rolls 1 to 50 block, a 50% chance. If the difference is 0 or less, the attack
				// is never blocked.
				if (((entity.getCapability(ShinrotModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ShinrotModVariables.PlayerVariables())).taijutsu
						- (sourceentity.getCapability(ShinrotModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ShinrotModVariables.PlayerVariables())).taijutsu) >= Mth
								.m_216271_(RandomSource.m_216327_(), 1, 100)) {
					// The event is cancelled only when it exists and is cancelable, so the
					// original attack is dropped.
					if (event != null && event.isCancelable())
						event.setCanceled(true);
					if (sourceentity instanceof Player _player && !_player.f_19853_.m_5776_())
						_player.m_5661_(Component.m_237113_("Attack blocked"), false);
				} else {
					// Extra damage is the attacker's taijutsu divided by 100, so 250 gives 2.5.
					// This is added on top of the attack's own damage.
					entity.m_6469_(DamageSource.f_19318_,
							(float) ((sourceentity.getCapability(ShinrotModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ShinrotModVariables.PlayerVariables())).taijutsu / 100));
					if (world instanceof ServerLevel _level)
						_level.m_8767_(ParticleTypes.f_123808_, entity.m_20185_(), entity.m_20186_(), entity.m_20189_(), 5, 1, 1, 1, 0.2);
				}
			} else {
				// A defender holding anything cannot block a bare-handed attack and always takes
				// the bonus damage.
				entity.m_6469_(DamageSource.f_19318_,
						(float) ((sourceentity.getCapability(ShinrotModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ShinrotModVariables.PlayerVariables())).taijutsu / 100));
				if (world instanceof ServerLevel _level)
					_level.m_8767_(ParticleTypes.f_123808_, entity.m_20185_(), entity.m_20186_(), entity.m_20189_(), 5, 1, 1, 1, 0.2);
			}
		}
		// The blade list is evaluated only for the attacker here. The kenjutsu contest runs after
		// the taijutsu one, not instead of it.
		if ((sourceentity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).m_41720_() == Items.f_42420_
				|| (sourceentity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).m_41720_() == ShinrotModItems.CRYSTAL_BLADETOOL.get()
				|| (sourceentity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).m_41720_() == Items.f_42425_
				|| (sourceentity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).m_41720_() == ShinrotModItems.BONE_BLADE.get()
				|| (sourceentity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).m_41720_() == Items.f_42383_
				|| (sourceentity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).m_41720_() == Items.f_42430_
				|| (sourceentity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).m_41720_() == Items.f_42388_
				|| (sourceentity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).m_41720_() == Items.f_42393_) {
			if ((entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).m_41720_() == Items.f_42420_
					|| (entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).m_41720_() == ShinrotModItems.CRYSTAL_BLADETOOL.get()
					|| (entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).m_41720_() == Items.f_42425_
					|| (entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).m_41720_() == ShinrotModItems.BONE_BLADE.get()
					|| (entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).m_41720_() == Items.f_42383_
					|| (entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).m_41720_() == Items.f_42430_
					|| (entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).m_41720_() == Items.f_42388_
					|| (entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).m_41720_() == Items.f_42393_) {
				// The roll here runs from 1 to 200, so the same skill gap blocks half as often. A
				// defender ahead by 50 kenjutsu blocks on rolls 1 to 50, a 25% chance.
				if (((entity.getCapability(ShinrotModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ShinrotModVariables.PlayerVariables())).kenjutsu
						- (sourceentity.getCapability(ShinrotModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ShinrotModVariables.PlayerVariables())).kenjutsu) >= Mth
								.m_216271_(RandomSource.m_216327_(), 1, 200)) {
					if (event != null && event.isCancelable())
						event.setCanceled(true);
					if (sourceentity instanceof Player _player && !_player.f_19853_.m_5776_())
						_player.m_5661_(Component.m_237113_("Attack blocked"), false);
				} else {
					// Bonus damage is kenjutsu divided by 100, with particles of a different type
					// from the taijutsu branch.
					entity.m_6469_(DamageSource.f_19318_,
							(float) ((sourceentity.getCapability(ShinrotModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ShinrotModVariables.PlayerVariables())).kenjutsu / 100));
					if (world instanceof ServerLevel _level)
						_level.m_8767_(ParticleTypes.f_123806_, entity.m_20185_(), entity.m_20186_(), entity.m_20189_(), 5, 1, 1, 1, 0.2);
				}
			} else {
				// A defender without a listed blade never gets a kenjutsu block roll against a
				// blade attack.
				entity.m_6469_(DamageSource.f_19318_,
						(float) ((sourceentity.getCapability(ShinrotModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ShinrotModVariables.PlayerVariables())).kenjutsu / 100));
				if (world instanceof ServerLevel _level)
					_level.m_8767_(ParticleTypes.f_123806_, entity.m_20185_(), entity.m_20186_(), entity.m_20189_(), 5, 1, 1, 1, 0.2);
			}
		}
	}
}
