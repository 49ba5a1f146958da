// Stand-in for Minecraft's AbstractArrow (host class), written from its callers.
package net.minecraft.world.entity.projectile;

import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.ClipContext;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.EntityHitResult;
import net.minecraft.world.phys.HitResult;
import net.minecraft.world.phys.Vec3;

public abstract class AbstractArrow extends Projectile {
	protected boolean f_36703_;
	private double baseDamage = 2;
	private int knockback;
	private int life;

	protected AbstractArrow(EntityType<? extends AbstractArrow> type, Level level) {
		super(type, level);
	}

	protected AbstractArrow(EntityType<? extends AbstractArrow> type, LivingEntity shooter, Level level) {
		this(type, level);
		m_6034_(shooter.m_20185_(), shooter.m_20188_() - 0.1, shooter.m_20189_());
		m_5602_(shooter);
	}

	protected abstract ItemStack m_7941_();

	public void m_36781_(double baseDamage) {
		this.baseDamage = baseDamage;
	}

	public void m_36735_(int knockback) {
		this.knockback = knockback;
	}

	/**
	 * Ignored here, while Minecraft stores the crit flag and adds a random bonus to damage.
	 */
	public void m_36762_(boolean crit) {
	}

	public void m_36767_(byte pierceLevel) {
	}

	@Override
	public void m_8119_() {
		super.m_8119_();
		// This stub counts life from spawn and moves the arrow with no gravity or drag; Minecraft
		// counts only while the arrow is stuck, and slows and lowers it each tick.
		if (++life >= 1200)
			m_146870_();
		if (f_36703_ || m_213877_())
			return;
		Vec3 from = m_20182_(), to = from.m_82549_(m_20184_());
		BlockHitResult block = f_19853_.m_45547_(new ClipContext(from, to, ClipContext.Block.COLLIDER, ClipContext.Fluid.NONE, this));
		if (block.m_6662_() == HitResult.Type.BLOCK)
			to = block.m_82450_();
		LivingEntity target = null;
		Vec3 at = to;
		for (LivingEntity e : f_19853_.m_6443_(LivingEntity.class, m_20191_().m_82369_(to.m_82546_(from)).m_82400_(1), e -> e != m_37282_() && e.m_6084_())) {
			Vec3 hit = e.m_20191_().m_82400_(0.3).m_82371_(from, to).orElse(null);
			if (hit != null && (target == null || hit.m_82557_(from) < at.m_82557_(from))) {
				target = e;
				at = hit;
			}
		}
		m_20219_(at);
		if (target != null && !f_19853_.m_5776_()) {
			m_5790_(new EntityHitResult(target));
			System.out.println("[hit] " + this + " hit " + target + ": health " + target.m_21223_() + " / " + target.m_21233_() + (target.m_21220_().isEmpty() ? "" : ", effects " + target.m_21220_()));
		} else if (block.m_6662_() == HitResult.Type.BLOCK && !f_19853_.m_5776_()) {
			m_8060_(block);
			System.out.println("[hit] " + this + " hit block " + block.m_82425_());
		}
	}

	@Override
	protected void m_5790_(EntityHitResult result) {
		Entity owner = m_37282_();
		// Deals baseDamage as it stands; Minecraft scales it by the arrow's speed. Knockback is
		// never applied here.
		result.m_82443_().m_6469_(DamageSource.m_19346_(this, owner == null ? this : owner), (float) baseDamage);
		m_146870_();
	}

	@Override
	protected void m_8060_(BlockHitResult result) {
		f_36703_ = true;
		m_20256_(Vec3.f_82478_);
	}
}
