/*
 * Returns the ShinobiDealerEntity closest by m_20238_ to the point (x, y, z) among those in a box
 * grown by 25 around it, or null when the box holds none. The anonymous object only builds that
 * comparator.
 */
package net.mcreator.shinrot.procedures;

import java.util.Comparator;

import net.mcreator.shinrot.entity.ShinobiDealerEntity;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;

public class ReturnTraderProcedure {
	public static Entity execute(LevelAccessor world, double x, double y, double z) {
		Vec3 _center = new Vec3(x, y, z);
		return (Entity) world.m_6443_(ShinobiDealerEntity.class, new AABB(_center, _center).m_82400_(25), e -> true).stream().sorted(new Object() {
			Comparator<Entity> compareDistOf(double x, double y, double z) {
				return Comparator.comparingDouble(e -> e.m_20238_(new Vec3(x, y, z)));
			}
		}.compareDistOf(x, y, z)).findFirst().orElse(null);
	}
}
