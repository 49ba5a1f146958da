// Stand-in for Minecraft's AABB (host class), written from its callers.
package net.minecraft.world.phys;

import java.util.Optional;

public class AABB {
	public final double minX, minY, minZ, maxX, maxY, maxZ;

	public AABB(double x1, double y1, double z1, double x2, double y2, double z2) {
		minX = Math.min(x1, x2);
		minY = Math.min(y1, y2);
		minZ = Math.min(z1, z2);
		maxX = Math.max(x1, x2);
		maxY = Math.max(y1, y2);
		maxZ = Math.max(z1, z2);
	}

	public AABB(Vec3 a, Vec3 b) {
		this(a.f_82479_, a.f_82480_, a.f_82481_, b.f_82479_, b.f_82480_, b.f_82481_);
	}

	public AABB m_82400_(double d) {
		return new AABB(minX - d, minY - d, minZ - d, maxX + d, maxY + d, maxZ + d);
	}

	/**
	 * Touching boxes count as intersecting here, since the tests use <= and >=; Minecraft uses
	 * strict comparisons.
	 */
	public boolean m_82381_(AABB o) {
		return minX <= o.maxX && maxX >= o.minX && minY <= o.maxY && maxY >= o.minY && minZ <= o.maxZ && maxZ >= o.minZ;
	}

	public AABB m_82369_(Vec3 v) {
		return new AABB(Math.min(minX, minX + v.f_82479_), Math.min(minY, minY + v.f_82480_), Math.min(minZ, minZ + v.f_82481_), Math.max(maxX, maxX + v.f_82479_),
				Math.max(maxY, maxY + v.f_82480_), Math.max(maxZ, maxZ + v.f_82481_));
	}

	public Optional<Vec3> m_82371_(Vec3 from, Vec3 to) {
		double[] t = {0, 1};
		if (!slab(from.f_82479_, to.f_82479_, minX, maxX, t) || !slab(from.f_82480_, to.f_82480_, minY, maxY, t) || !slab(from.f_82481_, to.f_82481_, minZ, maxZ, t) || t[0] <= 0)
			return Optional.empty();
		return Optional.of(from.m_82549_(to.m_82546_(from).m_82490_(t[0])));
	}

	private static boolean slab(double a, double b, double min, double max, double[] t) {
		double d = b - a;
		if (Math.abs(d) < 1.0E-9)
			return a >= min && a <= max;
		double t1 = (min - a) / d, t2 = (max - a) / d;
		t[0] = Math.max(t[0], Math.min(t1, t2));
		t[1] = Math.min(t[1], Math.max(t1, t2));
		return t[0] <= t[1];
	}
}
