/*
 * Runs on each flying tick of the multi-fireball projectile. On a server level it runs the
 * datapack function shinrot:fire_ball at the projectile's position and then sends particles there.
 */
package net.mcreator.shinrot.procedures;

import java.util.Optional;

import net.minecraft.commands.CommandFunction;
import net.minecraft.commands.CommandSource;
import net.minecraft.commands.CommandSourceStack;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.phys.Vec2;
import net.minecraft.world.phys.Vec3;

public class MultiFireBallProjWhileProjectileFlyingTickProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z) {
		if (world instanceof ServerLevel _level && _level.m_7654_() != null) {
			// The lookup yields an empty Optional when no function with that id is loaded. In that
			// case nothing runs and only the particles follow.
			Optional<CommandFunction> _opt = _level.m_7654_().m_129890_().m_136118_(new ResourceLocation("shinrot:fire_ball"));
			if (_opt.isPresent()) {
				// The command source sits at x, y, z with zero rotation and permission level 4. It
				// has no entity, an empty name and the level's server.
				_level.m_7654_().m_129890_().m_136112_(_opt.get(),
						new CommandSourceStack(CommandSource.f_80164_, new Vec3(x, y, z), Vec2.f_82462_, _level, 4, "", Component.m_237113_(""), _level.m_7654_(), null));
			}
		}
		if (world instanceof ServerLevel _level)
			_level.m_8767_(ParticleTypes.f_123762_, x, y, z, 5, 1, 1, 1, 0.5);
	}
}
