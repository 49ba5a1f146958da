/*
 * Toggles a Susanoo for the given entity and keeps its state in the player-variables capability.
 * When sussanoo_active is set, it clears and syncs that flag, removes this entity's nearby Susanoo
 * entities and reports it. Otherwise it requires sharingan in either eye, an active dojutsu, a
 * sharingan_Level of at least 4 and a susanoo_level of at least 1. It then sets and syncs the flag
 * and spawns one Susanoo form at x, y, z. Each failed requirement sends its own message.
 */
package net.mcreator.shinrot.procedures;

import java.util.Comparator;
import java.util.List;
import java.util.stream.Collectors;

import net.mcreator.shinrot.entity.SusArmouredEntity;
import net.mcreator.shinrot.entity.SusCompleteEntity;
import net.mcreator.shinrot.entity.SusPerfectEntity;
import net.mcreator.shinrot.entity.SusRibCageEntity;
import net.mcreator.shinrot.entity.SusSkelEntity;
import net.mcreator.shinrot.init.ShinrotModEntities;
import net.mcreator.shinrot.network.ShinrotModVariables;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.MobSpawnType;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;

public class ActivateSusanooOnKeyPressedProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		// dojutsuUse is the required eye value: it is matched against L_eye and R_eye and also
		// spliced into the failure message, e.g. "You need sharingan to use this move!".
		String dojutsuUse = "";
		dojutsuUse = "sharingan";
		// Every read uses orElse with a fresh PlayerVariables, so an entity without the capability
		// is judged on default values, and each ifPresent write below is skipped for it.
		if ((entity.getCapability(ShinrotModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ShinrotModVariables.PlayerVariables())).sussanoo_active) {
			entity.m_20260_(true);
			{
				boolean _setval = false;
				// The flag is cleared even when no Susanoo is found nearby, so the next press goes
				// through the activation checks.
				entity.getCapability(ShinrotModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.sussanoo_active = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
			{
				Vec3 _center = new Vec3(x, y, z);
				// Searches the zero-size box at (x, y, z) grown by 25 in each direction and sorts
				// the hits by m_20238_ to that point.
				List<Entity> _entfound = world.m_6443_(Entity.class, new AABB(_center, _center).m_82400_(25), e -> true).stream().sorted(new Object() {
					Comparator<Entity> compareDistOf(double x, double y, double z) {
						return Comparator.comparingDouble(e -> e.m_20238_(new Vec3(x, y, z)));
					}
				}.compareDistOf(x, y, z)).collect(Collectors.toList());
				for (Entity entityiterator : _entfound) {
					// Only the five Susanoo classes qualify, on a level whose m_5776_() is false,
					// and only if their susanooOwner tag is empty or equals this entity's m_20149_
					// string; another entity's Susanoo in range is left in place.
					if ((entityiterator instanceof SusRibCageEntity || entityiterator instanceof SusSkelEntity || entityiterator instanceof SusCompleteEntity || entityiterator instanceof SusArmouredEntity
							|| entityiterator instanceof SusPerfectEntity) && !entityiterator.f_19853_.m_5776_()
							&& (entityiterator.getPersistentData().m_128461_("susanooOwner").isEmpty() || entityiterator.getPersistentData().m_128461_("susanooOwner").equals(entity.m_20149_())))
						entityiterator.m_146870_();
				}
			}
			if (entity instanceof Player _player && !_player.f_19853_.m_5776_())
				_player.m_5661_(Component.m_237113_(("\u00A76You deactivate your Susanoo")), false);
		} else if ((entity.getCapability(ShinrotModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ShinrotModVariables.PlayerVariables())).L_eye.equals(dojutsuUse)
				|| (entity.getCapability(ShinrotModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ShinrotModVariables.PlayerVariables())).R_eye.equals(dojutsuUse)) {
			// The checks run in a fixed order, each with its own message: eye, then active
			// dojutsu, then levels. For example, sharingan in R_eye with dojutsu_active false
			// gives "You need to turn your dojutsu active".
			if ((entity.getCapability(ShinrotModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ShinrotModVariables.PlayerVariables())).dojutsu_active) {
				// Both thresholds must hold: a sharingan_Level of 4 with a susanoo_level of 0 is
				// refused with the stronger-sharingan message.
				if ((entity.getCapability(ShinrotModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ShinrotModVariables.PlayerVariables())).sharingan_Level >= 4
						&& (entity.getCapability(ShinrotModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ShinrotModVariables.PlayerVariables())).susanoo_level >= 1) {
					{
						// The flag is set before the form is chosen, so it becomes true even when
						// world is not a ServerLevel and nothing is spawned.
						boolean _setval = true;
						entity.getCapability(ShinrotModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							capability.sussanoo_active = _setval;
							capability.syncPlayerVariables(entity);
						});
					}
					// susanoo_level picks the form: 1 gives SusRibCageEntity, 2 SusSkelEntity, 3
					// SusCompleteEntity and 4 SusArmouredEntity; any other value that passed the
					// >= 1 check, such as 5, gives SusPerfectEntity.
					if ((entity.getCapability(ShinrotModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ShinrotModVariables.PlayerVariables())).susanoo_level == 1) {
						if (world instanceof ServerLevel _level) {
							Entity entityToSpawn = new SusRibCageEntity((EntityType) ShinrotModEntities.SUS_RIB_CAGE.get(), _level);
							// The owner tag is written before the entity joins the world;
							// deactivation compares it to decide which Susanoo this entity may
							// remove.
							entityToSpawn.getPersistentData().m_128359_("susanooOwner", entity.m_20149_());
							// Placed at the activating entity's x, y, z, with the world's random
							// float times 360 as the first rotation argument and 0 as the second.
							entityToSpawn.m_7678_(x, y, z, world.m_213780_().m_188501_() * 360F, 0);
							// Mobs receive m_6518_ with MobSpawnType.MOB_SUMMONED before m_7967_
							// adds them to the world.
							if (entityToSpawn instanceof Mob _mobToSpawn)
								_mobToSpawn.m_6518_(_level, world.m_6436_(entityToSpawn.m_20183_()), MobSpawnType.MOB_SUMMONED, null, null);
							world.m_7967_(entityToSpawn);
						}
					} else if ((entity.getCapability(ShinrotModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ShinrotModVariables.PlayerVariables())).susanoo_level == 2) {
						if (world instanceof ServerLevel _level) {
							Entity entityToSpawn = new SusSkelEntity((EntityType) ShinrotModEntities.SUS_SKEL.get(), _level);
							entityToSpawn.getPersistentData().m_128359_("susanooOwner", entity.m_20149_());
							entityToSpawn.m_7678_(x, y, z, world.m_213780_().m_188501_() * 360F, 0);
							if (entityToSpawn instanceof Mob _mobToSpawn)
								_mobToSpawn.m_6518_(_level, world.m_6436_(entityToSpawn.m_20183_()), MobSpawnType.MOB_SUMMONED, null, null);
							world.m_7967_(entityToSpawn);
						}
					} else if ((entity.getCapability(ShinrotModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ShinrotModVariables.PlayerVariables())).susanoo_level == 3) {
						if (world instanceof ServerLevel _level) {
							Entity entityToSpawn = new SusCompleteEntity((EntityType) ShinrotModEntities.SUS_COMPLETE.get(), _level);
							entityToSpawn.getPersistentData().m_128359_("susanooOwner", entity.m_20149_());
							entityToSpawn.m_7678_(x, y, z, world.m_213780_().m_188501_() * 360F, 0);
							if (entityToSpawn instanceof Mob _mobToSpawn)
								_mobToSpawn.m_6518_(_level, world.m_6436_(entityToSpawn.m_20183_()), MobSpawnType.MOB_SUMMONED, null, null);
							world.m_7967_(entityToSpawn);
						}
					} else if ((entity.getCapability(ShinrotModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ShinrotModVariables.PlayerVariables())).susanoo_level == 4) {
						if (world instanceof ServerLevel _level) {
							Entity entityToSpawn = new SusArmouredEntity((EntityType) ShinrotModEntities.SUS_ARMOURED.get(), _level);
							entityToSpawn.getPersistentData().m_128359_("susanooOwner", entity.m_20149_());
							entityToSpawn.m_7678_(x, y, z, world.m_213780_().m_188501_() * 360F, 0);
							if (entityToSpawn instanceof Mob _mobToSpawn)
								_mobToSpawn.m_6518_(_level, world.m_6436_(entityToSpawn.m_20183_()), MobSpawnType.MOB_SUMMONED, null, null);
							world.m_7967_(entityToSpawn);
						}
					} else {
						if (world instanceof ServerLevel _level) {
							Entity entityToSpawn = new SusPerfectEntity((EntityType) ShinrotModEntities.SUS_PERFECT.get(), _level);
							entityToSpawn.getPersistentData().m_128359_("susanooOwner", entity.m_20149_());
							entityToSpawn.m_7678_(x, y, z, world.m_213780_().m_188501_() * 360F, 0);
							if (entityToSpawn instanceof Mob _mobToSpawn)
								_mobToSpawn.m_6518_(_level, world.m_6436_(entityToSpawn.m_20183_()), MobSpawnType.MOB_SUMMONED, null, null);
							world.m_7967_(entityToSpawn);
						}
					}
					if (entity instanceof Player _player && !_player.f_19853_.m_5776_())
						_player.m_5661_(Component.m_237113_(("\u00A76You activate your Susanoo")), false);
				} else {
					if (entity instanceof Player _player && !_player.f_19853_.m_5776_())
						_player.m_5661_(Component.m_237113_("This move requires a stronger sharingan"), false);
				}
			} else {
				if (entity instanceof Player _player && !_player.f_19853_.m_5776_())
					_player.m_5661_(Component.m_237113_("You need to turn your dojutsu active"), false);
			}
		} else {
			if (entity instanceof Player _player && !_player.f_19853_.m_5776_())
				_player.m_5661_(Component.m_237113_("You need " + dojutsuUse + " to use this move!"), false);
		}
	}
}
