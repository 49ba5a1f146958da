package net.mcreator.shinrot.procedures;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.LevelAccessor;

public class ReflectOnEffectActiveTickProcedure {
	public static void execute(LevelAccessor world, Entity entity) {
	}
}
