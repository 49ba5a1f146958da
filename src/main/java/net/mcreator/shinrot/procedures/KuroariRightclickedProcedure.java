/*
 * Handles right-clicking the trapping item, choosing one of two moves by whether the user is
 * sneaking. Each move checks the chakra_threading stat and then the currentChakra stat, both from
 * the player-variables capability. It then deducts the chakra cost, syncs the variables and puts
 * the item on a cooldown of five ticks per chakra point. Not sneaking fires a trapping projectile.
 * Sneaking hurts every nearby entity that already carries the trap effect, which the
 * projectile-hit procedure applies, so the two moves are meant to be used in that order.
 */
package net.mcreator.shinrot.procedures;

import java.util.Comparator;
import java.util.List;
import java.util.stream.Collectors;

import net.mcreator.shinrot.entity.KuroariTrappingProjEntity;
import net.mcreator.shinrot.init.ShinrotModEntities;
import net.mcreator.shinrot.init.ShinrotModMobEffects;
import net.mcreator.shinrot.network.ShinrotModVariables;
import net.minecraft.network.chat.Component;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.entity.projectile.AbstractArrow;
import net.minecraft.world.entity.projectile.Projectile;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;

public class KuroariRightclickedProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity, ItemStack itemstack) {
		if (entity == null)
			return;
		// Holds the chakra cost of whichever move runs, and is reused for the cooldown length and
		// the shortage message, so it must be set before the chakra check.
		double chakraSteal = 0;
		// Not sneaking: fire the trapping projectile
		if (!entity.m_6144_()) {
			// An entity without the capability is checked against a freshly made default variables
			// object rather than failing.
			if ((entity.getCapability(ShinrotModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.orElse(new ShinrotModVariables.PlayerVariables())).chakra_threading >= 100) {
				chakraSteal = 50;
				if ((entity.getCapability(ShinrotModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new ShinrotModVariables.PlayerVariables())).currentChakra >= chakraSteal) {
					{
						// The new total is computed outside the lambda because the lambda may only
						// capture an effectively final value; the sync call pushes the change to
						// the client.
						double _setval = (entity.getCapability(ShinrotModVariables.PLAYER_VARIABLES_CAPABILITY, null)
								.orElse(new ShinrotModVariables.PlayerVariables())).currentChakra - chakraSteal;
						entity.getCapability(ShinrotModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							capability.currentChakra = _setval;
							capability.syncPlayerVariables(entity);
						});
					}
					// The cooldown is 50 × 5 = 250 ticks and is keyed to the item type, so every
					// stack of this item waits.
					if (entity instanceof Player _player)
						_player.m_36335_().m_41524_(itemstack.m_41720_(), (int) (chakraSteal * 5));
					{
						Entity _shootFrom = entity;
						Level projectileLevel = _shootFrom.f_19853_;
						// The projectile is only spawned on the server; the chakra and cooldown
						// changes above still run on both sides.
						if (!projectileLevel.m_5776_()) {
							// The anonymous helper builds the trapping projectile with base damage
							// 0, knockback 1 and silent flight.
							Projectile _entityToSpawn = new Object() {
								public Projectile getArrow(Level level, float damage, int knockback) {
									AbstractArrow entityToSpawn = new KuroariTrappingProjEntity(ShinrotModEntities.KUROARI_TRAPPING_PROJ.get(), level);
									entityToSpawn.m_36781_(damage);
									entityToSpawn.m_36735_(knockback);
									entityToSpawn.m_20225_(true);
									return entityToSpawn;
								}
							}.getArrow(projectileLevel, 0, 1);
							// The projectile starts at the user's eye height less 0.1.
							_entityToSpawn.m_6034_(_shootFrom.m_20185_(), _shootFrom.m_20188_() - 0.1, _shootFrom.m_20189_());
							// The projectile is launched along the user's look direction at speed
							// 1.5 with no spread.
							_entityToSpawn.m_6686_(_shootFrom.m_20154_().f_82479_, _shootFrom.m_20154_().f_82480_, _shootFrom.m_20154_().f_82481_, 1.5f, 0);
							projectileLevel.m_7967_(_entityToSpawn);
						}
					}
				} else {
					// The cost is a double, so the message reads "50.0".
					if (entity instanceof Player _player && !_player.f_19853_.m_5776_())
						_player.m_5661_(Component.m_237113_("You need " + chakraSteal + " chakra to use this move!"), false);
				}
			} else {
				if (entity instanceof Player _player && !_player.f_19853_.m_5776_())
					_player.m_5661_(Component.m_237113_("You need 30 levels in chakra threading to use this move"), false);
			}
		} else if (entity.m_6144_()) {
			// Sneaking: damage every nearby entity carrying the trap effect
			if ((entity.getCapability(ShinrotModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.orElse(new ShinrotModVariables.PlayerVariables())).chakra_threading >= 110) {
				// This move costs 100 chakra, which gives a 500-tick cooldown.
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
					if (entity instanceof Player _player)
						_player.m_36335_().m_41524_(itemstack.m_41720_(), (int) (chakraSteal * 5));
					{
						Vec3 _center = new Vec3(x, y, z);
						// The search area is a box reaching 25 blocks in each direction from the
						// given position, not a sphere. Results are sorted nearest first by
						// squared distance.
						List<Entity> _entfound = world.m_6443_(Entity.class, new AABB(_center, _center).m_82400_(25), e -> true).stream()
								.sorted(Comparator.comparingDouble(_entcnd -> _entcnd.m_20238_(_center))).collect(Collectors.toList());
						for (Entity entityiterator : _entfound) {
							// The user is never hit by its own move.
							if (!(entity == entityiterator)) {
								// Only living entities with the trap effect take 12 damage, from a
								// source that ignores armour.
								if (entityiterator instanceof LivingEntity _livEnt && _livEnt.m_21023_(ShinrotModMobEffects.KUROARI_TRAP.get())) {
									if (entityiterator instanceof LivingEntity _entity)
										_entity.m_6469_(new DamageSource("Puppet Stabbing").m_19380_(), (float) 12);
								}
							}
						}
					}
				} else {
					if (entity instanceof Player _player && !_player.f_19853_.m_5776_())
						_player.m_5661_(Component.m_237113_("You need " + chakraSteal + " chakra to use this move!"), false);
				}
			} else {
				if (entity instanceof Player _player && !_player.f_19853_.m_5776_())
					_player.m_5661_(Component.m_237113_("You need 80 levels in chakra threading to use this move"), false);
			}
		}
	}
}
