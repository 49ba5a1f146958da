/*
 * A hostile mob whose hurt, death and first-spawn events each call into a separate procedure. Each
 * override keeps the superclass behaviour and only adds the procedure call. createAttributes
 * supplies the attribute values that its registration uses.
 */
package net.mcreator.shinrot.entity;

import javax.annotation.Nullable;

import net.mcreator.shinrot.procedures.ItachiEntityDiesProcedure;
import net.mcreator.shinrot.procedures.ItachiEntityIsHurtProcedure;
import net.mcreator.shinrot.procedures.ItachiOnInitialEntitySpawnProcedure;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.world.DifficultyInstance;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.MobSpawnType;
import net.minecraft.world.entity.SpawnGroupData;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.monster.Monster;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.ServerLevelAccessor;

public class ItachiEntity extends Monster {
	public ItachiEntity(EntityType<ItachiEntity> type, Level world) {
		super(type, world);
	}

	/**
	 * The procedure runs before super.m_6469_, so it sees every incoming hit, even one the
	 * superclass then rejects. It receives source.m_7639_() rather than the whole damage source.
	 */
	@Override
	public boolean m_6469_(DamageSource source, float amount) {
		ItachiEntityIsHurtProcedure.execute(this, source.m_7639_());
		return super.m_6469_(source, amount);
	}

	/**
	 * super runs first, so the death procedure gets the level and the coordinates the mob holds
	 * once the superclass has handled the death.
	 */
	@Override
	public void m_6667_(DamageSource source) {
		super.m_6667_(source);
		ItachiEntityDiesProcedure.execute(this.f_19853_, this.m_20185_(), this.m_20186_(), this.m_20189_());
	}

	/**
	 * The superclass result is kept and returned unchanged. The spawn procedure only adds side
	 * effects afterwards.
	 */
	@Override
	public SpawnGroupData m_6518_(ServerLevelAccessor world, DifficultyInstance difficulty, MobSpawnType reason, @Nullable SpawnGroupData livingdata, @Nullable CompoundTag tag) {
		SpawnGroupData retval = super.m_6518_(world, difficulty, reason, livingdata, tag);
		ItachiOnInitialEntitySpawnProcedure.execute(this);
		return retval;
	}

	/**
	 * Same five attributes as the other mobs in this set, except the second, which is 500 here
	 * against 10 elsewhere.
	 */
	public static AttributeSupplier.Builder createAttributes() {
		AttributeSupplier.Builder builder = Mob.m_21552_();
		builder = builder.m_22268_(Attributes.f_22279_, 0.3);
		builder = builder.m_22268_(Attributes.f_22276_, 500);
		builder = builder.m_22268_(Attributes.f_22284_, 0);
		builder = builder.m_22268_(Attributes.f_22281_, 3);
		builder = builder.m_22268_(Attributes.f_22277_, 16);
		return builder;
	}
}
