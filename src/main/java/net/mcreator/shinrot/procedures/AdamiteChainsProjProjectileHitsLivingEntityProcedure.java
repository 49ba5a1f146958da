package net.mcreator.shinrot.procedures;

import net.mcreator.shinrot.network.ShinrotModVariables;
import net.minecraft.commands.CommandSource;
import net.minecraft.commands.CommandSourceStack;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.phys.Vec2;
import net.minecraft.world.phys.Vec3;

public class AdamiteChainsProjProjectileHitsLivingEntityProcedure {
	public static void execute(LevelAccessor world, Entity entity, Entity sourceentity) {
		if (entity == null || sourceentity == null)
			return;
		if (world instanceof ServerLevel _level)
			_level.getServer().getCommands().performPrefixedCommand(
					new CommandSourceStack(CommandSource.NULL, new Vec3(entity.getX(), entity.getY(), entity.getZ()), Vec2.ZERO, _level, 4, "", Component.literal(""), _level.getServer(),
							null).withSuppressedOutput(),
					"particle dust 0.99 0.94 0.36 50 ~ ~1 ~ 0 0 0 0 1");
		if ((entity.getCapability(ShinrotModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ShinrotModVariables.PlayerVariables())).currentChakra - 100 >= 0) {
			{
				double _setval = (entity.getCapability(ShinrotModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ShinrotModVariables.PlayerVariables())).currentChakra - 100;
				entity.getCapability(ShinrotModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.currentChakra = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
		} else {
			{
				double _setval = 0;
				entity.getCapability(ShinrotModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.currentChakra = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
		}
		if ((entity.getCapability(ShinrotModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ShinrotModVariables.PlayerVariables())).currentChakra
				+ 100 <= (entity.getCapability(ShinrotModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ShinrotModVariables.PlayerVariables())).maxChakra) {
			{
				double _setval = (sourceentity.getCapability(ShinrotModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ShinrotModVariables.PlayerVariables())).maxChakra;
				entity.getCapability(ShinrotModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.currentChakra = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
		} else {
			{
				double _setval = (sourceentity.getCapability(ShinrotModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ShinrotModVariables.PlayerVariables())).currentChakra + 100;
				sourceentity.getCapability(ShinrotModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.currentChakra = _setval;
					capability.syncPlayerVariables(sourceentity);
				});
			}
		}
	}
}
