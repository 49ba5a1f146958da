/*
 * Runs the datapack function shinrot:orange_disk at the given coordinates. Nothing happens if the
 * world is not a ServerLevel, if the server is null, or if no function with that name is found.
 */
package net.mcreator.shinrot.procedures;

import java.util.Optional;

import net.minecraft.commands.CommandFunction;
import net.minecraft.commands.CommandSource;
import net.minecraft.commands.CommandSourceStack;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.phys.Vec2;
import net.minecraft.world.phys.Vec3;

public class SusDiskWhileProjectileFlyingTickProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z) {
		if (world instanceof ServerLevel _level) {
			if (_level.m_7654_() != null) {
				Optional<CommandFunction> _fopt = _level.m_7654_().m_129890_().m_136118_(new ResourceLocation("shinrot:orange_disk")); //Prefix the resource location of the function with your modid instead of minecraft if it is a custom function
				if (_fopt.isPresent()) {
					// The command source has position (x, y, z), rotation Vec2.f_82462_,
					// permission level 4, an empty name and display text, and a null entity.
					_level.m_7654_().m_129890_().m_136112_(_fopt.get(), new CommandSourceStack(CommandSource.f_80164_, new Vec3(x, y, z), Vec2.f_82462_, _level, 4, "", Component.m_237113_(""), _level.m_7654_(), null));
				}
			}
		}
	}
}
