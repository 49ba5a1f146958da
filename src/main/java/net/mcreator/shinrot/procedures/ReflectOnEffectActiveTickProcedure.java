/*
 * Each call saves the entity's f_19797_ and its m_21223_ value (-1 for a non-living entity) in
 * persistent data. When that value fell since the directly preceding call, the drop is dealt as
 * damage to nearby entities whose registry id string equals the entity's JashinSacrifice. Targets
 * come from a box grown by 7.5 around the entity and are sorted by m_20238_ to its position. The
 * entity itself is skipped, and each target is hit with a "Sacrifice" DamageSource.
 */
package net.mcreator.shinrot.procedures;

import java.util.Comparator;
import java.util.List;
import java.util.stream.Collectors;

import net.mcreator.shinrot.network.ShinrotModVariables;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.registries.ForgeRegistries;

public class ReflectOnEffectActiveTickProcedure {
	public static void execute(LevelAccessor world, Entity entity) {
		if (entity == null)
			return;
		double lost = 0;
		// Only a record whose reflectTick equals f_19797_ - 1 counts, so saved 20 and now 14 gives
		// lost 6. After a gap, on healing, or for a non-living entity (-1 both times), nothing is
		// dealt.
		if (entity.getPersistentData().m_128459_("reflectTick") == entity.f_19797_ - 1) {
			lost = entity.getPersistentData().m_128459_("reflectHealth") - (entity instanceof LivingEntity _livEnt ? _livEnt.m_21223_() : -1);
		}
		entity.getPersistentData().m_128347_("reflectTick", entity.f_19797_);
		entity.getPersistentData().m_128347_("reflectHealth", (entity instanceof LivingEntity _livEnt ? _livEnt.m_21223_() : -1));
		if (lost > 0) {
			{
				final Vec3 _center = new Vec3(entity.m_20185_(), entity.m_20186_(), entity.m_20189_());
				List<Entity> _entfound = world.m_6443_(Entity.class, new AABB(_center, _center).m_82400_(7.5), e -> true).stream().sorted(Comparator.comparingDouble(_entcnd -> _entcnd.m_20238_(_center)))
						.collect(Collectors.toList());
				for (Entity entityiterator : _entfound) {
					if (entityiterator != entity && ForgeRegistries.ENTITY_TYPES.getKey(entityiterator.m_6095_()).toString()
							.equals((entity.getCapability(ShinrotModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ShinrotModVariables.PlayerVariables())).JashinSacrifice)) {
						if (entityiterator instanceof LivingEntity _livEnt)
							_livEnt.m_6469_(new DamageSource("Sacrifice").m_19380_(), (float) lost);
					}
				}
			}
		}
	}
}
