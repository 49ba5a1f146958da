/*
 * Handles each LivingAttackEvent by reading the attacker's and the target's ShinrotModVariables
 * capability and the attacker's persistent data, then adding effects. The subscriber takes the
 * target, its level, its position, the attacker from the damage source and the amount, and hands
 * them to the private execute. The public execute overload runs the same logic with no event. The
 * attacker's sage_mode adds a particle or an effect, the target's karma_active state can feed the
 * amount back through m_21153_, and the attacker's reaperOn flag drives a sealing branch that
 * differs for a JinchurikiEntity, a Player and any other target.
 */
package net.mcreator.shinrot.procedures;

import javax.annotation.Nullable;

import net.mcreator.shinrot.ShinrotMod;
import net.mcreator.shinrot.entity.JinchurikiEntity;
import net.mcreator.shinrot.entity.SealEntity;
import net.mcreator.shinrot.init.ShinrotModEntities;
import net.mcreator.shinrot.init.ShinrotModItems;
import net.mcreator.shinrot.init.ShinrotModMobEffects;
import net.mcreator.shinrot.network.ShinrotModVariables;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.util.Mth;
import net.minecraft.util.RandomSource;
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
import net.minecraftforge.event.entity.living.LivingAttackEvent;
import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.items.ItemHandlerHelper;

@Mod.EventBusSubscriber
public class EntityHurtProcedure {
	@SubscribeEvent
	public static void onEntityAttacked(LivingAttackEvent event) {
		if (event != null && event.getEntity() != null) {
			// If the source value passed here is null, execute returns before doing anything.
			execute(event, event.getEntity().f_19853_, event.getEntity().m_20185_(),
					event.getEntity().m_20186_(), event.getEntity().m_20189_(), event.getEntity(), event.getSource().m_7639_(), event.getAmount());
		}
	}

	/**
	 * The event argument is not read by the shared body, so passing null changes nothing.
	 */
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity, Entity sourceentity, double amount) {
		execute(null, world, x, y, z, entity, sourceentity, amount);
	}

	private static void execute(@Nullable Event event, LevelAccessor world, double x, double y, double z, Entity entity, Entity sourceentity,
			double amount) {
		if (entity == null || sourceentity == null)
			return;
		double count = 0;
		// Capability values are read through orElse, so an attacker without the capability is
		// judged by the defaults of a fresh PlayerVariables.
		if ((sourceentity.getCapability(ShinrotModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ShinrotModVariables.PlayerVariables())).sage_mode == 1
				&& (sourceentity.getCapability(ShinrotModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ShinrotModVariables.PlayerVariables())).sage_mode_active) {
			// With sage_mode 1 active, the particle gets the target's coordinates and then 0, 1,
			// 0.
			world.m_7106_(ParticleTypes.f_123747_, x, y, z, 0, 1, 0);
		}
		if ((sourceentity.getCapability(ShinrotModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ShinrotModVariables.PlayerVariables())).sage_mode == 2
				&& (sourceentity.getCapability(ShinrotModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ShinrotModVariables.PlayerVariables())).sage_mode_active) {
			// With sage_mode 2 active, a living target gets a MobEffectInstance built from 60 and
			// 1, only when m_5776_ on its level is false.
			if (entity instanceof LivingEntity _entity && !_entity.f_19853_.m_5776_())
				_entity.m_7292_(new MobEffectInstance(MobEffects.f_19614_, (int) 60, (int) 1, (false), (false)));
		}
		// This check and the next one are independent, so a karma_active target with
		// amount_otsusuki below 5 and ABSORBTIONEFFECT active can take both branches on the same
		// hit.
		if ((entity.getCapability(ShinrotModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ShinrotModVariables.PlayerVariables())).amount_otsusuki < 5
				&& (entity.getCapability(ShinrotModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ShinrotModVariables.PlayerVariables())).karma_active) {
			// The draw has bounds 1 and 10 and must equal 1 for the absorption to happen.
			if (Mth.m_216271_(RandomSource.m_216327_(), 1, 10) == 1) {
				// The target's m_21223_ value plus the attack amount is passed to m_21153_. The -1
				// fallback in the ternary is never taken, because the outer instanceof already
				// holds.
				if (entity instanceof LivingEntity _entity)
					_entity.m_21153_((float) ((entity instanceof LivingEntity _livEnt ? _livEnt.m_21223_() : -1) + amount));
				// The second argument is false here, while the ABSORBTIONEFFECT branch below
				// passes true.
				if (entity instanceof Player _player && !_player.f_19853_.m_5776_())
					_player.m_5661_(Component.m_237113_("Attack Absorbed"), (false));
			}
		}
		if ((entity.getCapability(ShinrotModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ShinrotModVariables.PlayerVariables())).karma_active) {
			// Unlike the draw above, this branch has no amount_otsusuki limit and runs on every
			// hit while ABSORBTIONEFFECT is present.
			if (entity instanceof LivingEntity _livEnt0 && _livEnt0.m_21023_((ShinrotModMobEffects.ABSORBTIONEFFECT.get()))) {
				if (entity instanceof LivingEntity _entity)
					_entity.m_21153_((float) ((entity instanceof LivingEntity _livEnt ? _livEnt.m_21223_() : -1) + amount));
				if (entity instanceof Player _player && !_player.f_19853_.m_5776_())
					_player.m_5661_(Component.m_237113_("Attack Absorbed"), (true));
			}
		}
		if (sourceentity.getPersistentData().m_128471_("reaperOn") == true) {
			if ((entity instanceof JinchurikiEntity)) {
				// A JinchurikiEntity is sealed only when its m_21223_ value is at or below 50.
				// Above that, only a message is sent and reaperOn stays set, so a later hit tries
				// again.
				if ((entity instanceof LivingEntity _livEnt ? _livEnt.m_21223_() : -1) <= 50) {
					if (world instanceof ServerLevel _level) {
						// The SealEntity is placed at the attacker's position, with a random value
						// scaled by 360 and then 0. Because it is a Mob, it goes through m_6518_
						// as MOB_SUMMONED before m_7967_ adds it.
						Entity entityToSpawn = new SealEntity((EntityType) ShinrotModEntities.SEAL.get(), _level);
						entityToSpawn.m_7678_(sourceentity.m_20185_(), sourceentity.m_20186_(), sourceentity.m_20189_(),
								world.m_213780_().m_188501_() * 360F, 0);
						if (entityToSpawn instanceof Mob _mobToSpawn)
							_mobToSpawn.m_6518_(_level, world.m_6436_(entityToSpawn.m_20183_()), MobSpawnType.MOB_SUMMONED, null,
									null);
						world.m_7967_(entityToSpawn);
					}
					sourceentity.getPersistentData().m_128379_("reaperOn", false);
					// The target is removed only when m_5776_ on its level is false.
					if (!entity.f_19853_.m_5776_())
						entity.m_146870_();
					if (sourceentity instanceof Player _player) {
						// giveItemToPlayer drops the scroll at the player when it cannot be placed
						// in the inventory.
						ItemStack _setstack = new ItemStack((ShinrotModItems.TAILED_BEAST_SCROLL.get()));
						_setstack.m_41764_(1);
						ItemHandlerHelper.giveItemToPlayer(_player, _setstack);
					}
					if (sourceentity instanceof Player _player && !_player.f_19853_.m_5776_())
						_player.m_5661_(Component.m_237113_("The sealing was successful!"), (false));
					if (sourceentity instanceof Player _player && !_player.f_19853_.m_5776_())
						_player.m_5661_(Component.m_237113_("§6You feel the effects of the sealing taking effect of you"), (false));
					// The lambda holds sourceentity, so once the delay of 20 has passed, the
					// attacker gets m_21153_ with 0.
					ShinrotMod.queueServerWork(20, () -> {
						if (sourceentity instanceof LivingEntity _entity)
							_entity.m_21153_(0);
					});
				} else {
					if (sourceentity instanceof Player _player && !_player.f_19853_.m_5776_())
						_player.m_5661_(Component.m_237113_("The jinchuriki has too much heath at this moment to perform this jutsu successfully"), (false));
				}
			} else if ((entity instanceof Player)) {
				// Against a Player, two SealEntity instances are spawned, one at the target and
				// one at the attacker.
				if (world instanceof ServerLevel _level) {
					Entity entityToSpawn = new SealEntity((EntityType) ShinrotModEntities.SEAL.get(), _level);
					entityToSpawn.m_7678_(entity.m_20185_(), entity.m_20186_(), entity.m_20189_(), world.m_213780_().m_188501_() * 360F, 0);
					if (entityToSpawn instanceof Mob _mobToSpawn)
						_mobToSpawn.m_6518_(_level, world.m_6436_(entityToSpawn.m_20183_()), MobSpawnType.MOB_SUMMONED, null, null);
					world.m_7967_(entityToSpawn);
				}
				if (world instanceof ServerLevel _level) {
					Entity entityToSpawn = new SealEntity((EntityType) ShinrotModEntities.SEAL.get(), _level);
					entityToSpawn.m_7678_(sourceentity.m_20185_(), sourceentity.m_20186_(), sourceentity.m_20189_(), world.m_213780_().m_188501_() * 360F,
							0);
					if (entityToSpawn instanceof Mob _mobToSpawn)
						_mobToSpawn.m_6518_(_level, world.m_6436_(entityToSpawn.m_20183_()), MobSpawnType.MOB_SUMMONED, null, null);
					world.m_7967_(entityToSpawn);
				}
				sourceentity.getPersistentData().m_128379_("reaperOn", false);
				// Both players get the same MobEffectInstance built from 60 and 100. After a delay
				// of 60, both get m_21153_ with 0.
				if (entity instanceof LivingEntity _entity && !_entity.f_19853_.m_5776_())
					_entity.m_7292_(new MobEffectInstance(MobEffects.f_19597_, (int) 60, (int) 100));
				if (sourceentity instanceof LivingEntity _entity && !_entity.f_19853_.m_5776_())
					_entity.m_7292_(new MobEffectInstance(MobEffects.f_19597_, (int) 60, (int) 100));
				ShinrotMod.queueServerWork(60, () -> {
					if (sourceentity instanceof LivingEntity _entity)
						_entity.m_21153_(0);
					if (entity instanceof LivingEntity _entity)
						_entity.m_21153_(0);
				});
			} else {
				// For any other target, the flag is cleared and the attacker and the target each
				// get m_21153_ with a third of their m_21223_ value. The division is floating
				// point, so 20 becomes about 6.67.
				sourceentity.getPersistentData().m_128379_("reaperOn", false);
				if (sourceentity instanceof LivingEntity _entity)
					_entity.m_21153_((float) ((sourceentity instanceof LivingEntity _livEnt ? _livEnt.m_21223_() : -1) / 3));
				if (entity instanceof LivingEntity _entity)
					_entity.m_21153_((float) ((entity instanceof LivingEntity _livEnt ? _livEnt.m_21223_() : -1) / 3));
			}
		}
	}
}
