/*
 * A hostile mob whose only custom behaviour is a procedure run when it first spawns.
 * createAttributes gives it the same values as the dealer mob.
 */
package net.mcreator.shinrot.entity;

import javax.annotation.Nullable;

import net.mcreator.shinrot.procedures.LimboCloneOnInitialEntitySpawnProcedure;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.world.DifficultyInstance;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.MobSpawnType;
import net.minecraft.world.entity.SpawnGroupData;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.monster.Monster;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.ServerLevelAccessor;

public class LimboCloneEntity extends Monster {
	public LimboCloneEntity(EntityType<LimboCloneEntity> type, Level world) {
		super(type, world);
	}

	/**
	 * super runs first and its result is returned as is. The procedure gets the spawning world
	 * accessor, not this.f_19853_ as other mobs here pass.
	 */
	@Override
	public SpawnGroupData m_6518_(ServerLevelAccessor world, DifficultyInstance difficulty, MobSpawnType reason, @Nullable SpawnGroupData livingdata, @Nullable CompoundTag tag) {
		SpawnGroupData retval = super.m_6518_(world, difficulty, reason, livingdata, tag);
		LimboCloneOnInitialEntitySpawnProcedure.execute(world, this);
		return retval;
	}

	/**
	 * Values in order: 0.3, 10, 0, 3 and 16. Only the second differs from the 500 used by the
	 * Itachi mob.
	 */
	public static AttributeSupplier.Builder createAttributes() {
		AttributeSupplier.Builder builder = Mob.m_21552_();
		builder = builder.m_22268_(Attributes.f_22279_, 0.3);
		builder = builder.m_22268_(Attributes.f_22276_, 10);
		builder = builder.m_22268_(Attributes.f_22284_, 0);
		builder = builder.m_22268_(Attributes.f_22281_, 3);
		builder = builder.m_22268_(Attributes.f_22277_, 16);
		return builder;
	}
}
