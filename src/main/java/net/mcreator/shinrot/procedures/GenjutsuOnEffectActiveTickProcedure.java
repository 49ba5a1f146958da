/*
 * Applies each tick's consequences of the GENJUTSU effect, chosen by the effect's amplifier as
 * read from the entity. Amplifiers 1 to 4 each run the shinrot:genjutsufx function at (x, y, z)
 * and then reapply a growing set of vanilla effects that last only 5 ticks, so those effects
 * persist only while this procedure keeps being called. Amplifier 5 instead places an
 * AMATERASU_BLOCK at the position. Any other amplifier reads as no match and does nothing, and so
 * does a non-living entity or one without the effect, because both read as 0.
 */
package net.mcreator.shinrot.procedures;

import java.util.Optional;

import net.mcreator.shinrot.init.ShinrotModBlocks;
import net.mcreator.shinrot.init.ShinrotModMobEffects;
import net.minecraft.commands.CommandFunction;
import net.minecraft.commands.CommandSource;
import net.minecraft.commands.CommandSourceStack;
import net.minecraft.core.BlockPos;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.phys.Vec2;
import net.minecraft.world.phys.Vec3;

public class GenjutsuOnEffectActiveTickProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		// The ternary yields the amplifier when the effect is present and 0 otherwise, so a
		// missing effect never matches a branch. Each later else-if re-reads the amplifier the
		// same way.
		if ((entity instanceof LivingEntity _livEnt7 && _livEnt7.m_21023_(ShinrotModMobEffects.GENJUTSU.get())
				? _livEnt7.m_21124_(ShinrotModMobEffects.GENJUTSU.get()).m_19564_()
				: 0) == 1) {
			if (world instanceof ServerLevel _level) {
				if (_level.m_7654_() != null) {
					// The datapack function is looked up by id. If no such function is loaded, the
					// Optional is empty, the function call is skipped, and the effects below are
					// still applied.
					Optional<CommandFunction> _optFunc = _level.m_7654_().m_129890_().m_136118_(new ResourceLocation("shinrot:genjutsufx"));
					if (_optFunc.isPresent()) {
						// The function runs from a source with permission level 4, positioned at
						// (x, y, z) with zero rotation and a null entity. Selectors in it
						// therefore resolve relative to that point, not to the affected entity.
						_level.m_7654_().m_129890_().m_136112_(_optFunc.get(),
								new CommandSourceStack(CommandSource.f_80164_, new Vec3(x, y, z), Vec2.f_82462_, _level, 4, "", Component.m_237113_(""), _level.m_7654_(), null));
					}
				}
			}
			if (entity instanceof LivingEntity _entity && !_entity.f_19853_.m_5776_()) {
				// The duration is 5 ticks and the ambient and visible flags are false. Amplifier 1
				// means level II. Because the duration is so short, the effect runs out a few
				// ticks after the genjutsu branch stops reapplying it.
				_entity.m_7292_(new MobEffectInstance(MobEffects.f_19610_, 5, 1, false, false));
			}
			if (entity instanceof LivingEntity _entity && !_entity.f_19853_.m_5776_()) {
				_entity.m_7292_(new MobEffectInstance(MobEffects.f_19597_, 5, 3, false, false));
			}
		} else if ((entity instanceof LivingEntity _livEnt13 && _livEnt13.m_21023_(ShinrotModMobEffects.GENJUTSU.get())
				? _livEnt13.m_21124_(ShinrotModMobEffects.GENJUTSU.get()).m_19564_()
				: 0) == 2) {
			if (world instanceof ServerLevel _level) {
				if (_level.m_7654_() != null) {
					Optional<CommandFunction> _optFunc = _level.m_7654_().m_129890_().m_136118_(new ResourceLocation("shinrot:genjutsufx"));
					if (_optFunc.isPresent()) {
						_level.m_7654_().m_129890_().m_136112_(_optFunc.get(),
								new CommandSourceStack(CommandSource.f_80164_, new Vec3(x, y, z), Vec2.f_82462_, _level, 4, "", Component.m_237113_(""), _level.m_7654_(), null));
					}
				}
			}
			if (entity instanceof LivingEntity _entity && !_entity.f_19853_.m_5776_()) {
				// Tier 2 keeps tier 1's second effect but swaps the first effect for a different
				// one at the same amplifier.
				_entity.m_7292_(new MobEffectInstance(MobEffects.f_19604_, 5, 1, false, false));
			}
			if (entity instanceof LivingEntity _entity && !_entity.f_19853_.m_5776_()) {
				_entity.m_7292_(new MobEffectInstance(MobEffects.f_19597_, 5, 3, false, false));
			}
		} else if ((entity instanceof LivingEntity _livEnt19 && _livEnt19.m_21023_(ShinrotModMobEffects.GENJUTSU.get())
				? _livEnt19.m_21124_(ShinrotModMobEffects.GENJUTSU.get()).m_19564_()
				: 0) == 3) {
			if (world instanceof ServerLevel _level) {
				if (_level.m_7654_() != null) {
					Optional<CommandFunction> _optFunc = _level.m_7654_().m_129890_().m_136118_(new ResourceLocation("shinrot:genjutsufx"));
					if (_optFunc.isPresent()) {
						_level.m_7654_().m_129890_().m_136112_(_optFunc.get(),
								new CommandSourceStack(CommandSource.f_80164_, new Vec3(x, y, z), Vec2.f_82462_, _level, 4, "", Component.m_237113_(""), _level.m_7654_(), null));
					}
				}
			}
			if (entity instanceof LivingEntity _entity && !_entity.f_19853_.m_5776_()) {
				_entity.m_7292_(new MobEffectInstance(MobEffects.f_19610_, 5, 1, false, false));
			}
			if (entity instanceof LivingEntity _entity && !_entity.f_19853_.m_5776_()) {
				// Tier 3 raises the second effect's amplifier from 3 to 5 and adds a third effect
				// at amplifier 10.
				_entity.m_7292_(new MobEffectInstance(MobEffects.f_19597_, 5, 5, false, false));
			}
			if (entity instanceof LivingEntity _entity && !_entity.f_19853_.m_5776_()) {
				_entity.m_7292_(new MobEffectInstance(MobEffects.f_19613_, 5, 10, false, false));
			}
		} else if ((entity instanceof LivingEntity _livEnt25 && _livEnt25.m_21023_(ShinrotModMobEffects.GENJUTSU.get())
				? _livEnt25.m_21124_(ShinrotModMobEffects.GENJUTSU.get()).m_19564_()
				: 0) == 4) {
			if (world instanceof ServerLevel _level) {
				if (_level.m_7654_() != null) {
					Optional<CommandFunction> _optFunc = _level.m_7654_().m_129890_().m_136118_(new ResourceLocation("shinrot:genjutsufx"));
					if (_optFunc.isPresent()) {
						_level.m_7654_().m_129890_().m_136112_(_optFunc.get(),
								new CommandSourceStack(CommandSource.f_80164_, new Vec3(x, y, z), Vec2.f_82462_, _level, 4, "", Component.m_237113_(""), _level.m_7654_(), null));
					}
				}
			}
			if (entity instanceof LivingEntity _entity && !_entity.f_19853_.m_5776_()) {
				_entity.m_7292_(new MobEffectInstance(MobEffects.f_19610_, 5, 1, false, false));
			}
			if (entity instanceof LivingEntity _entity && !_entity.f_19853_.m_5776_()) {
				_entity.m_7292_(new MobEffectInstance(MobEffects.f_19597_, 5, 5, false, false));
			}
			if (entity instanceof LivingEntity _entity && !_entity.f_19853_.m_5776_()) {
				_entity.m_7292_(new MobEffectInstance(MobEffects.f_19613_, 5, 10, false, false));
			}
			if (entity instanceof LivingEntity _entity && !_entity.f_19853_.m_5776_()) {
				// Tier 4 is tier 3's set of effects plus the effect that only tier 2 otherwise
				// uses.
				_entity.m_7292_(new MobEffectInstance(MobEffects.f_19604_, 5, 1, false, false));
			}
		} else if ((entity instanceof LivingEntity _livEnt31 && _livEnt31.m_21023_(ShinrotModMobEffects.GENJUTSU.get())
				? _livEnt31.m_21124_(ShinrotModMobEffects.GENJUTSU.get()).m_19564_()
				: 0) == 5) {
			// Amplifier 5 skips the function and the effects and only places a block. The doubles
			// are floored into a BlockPos, and flag 3 updates neighbours and sends the change to
			// clients. The block at that spot is replaced on every call while the amplifier stays
			// 5.
			world.m_7731_(new BlockPos(x, y, z), ShinrotModBlocks.AMATERASU_BLOCK.get().m_49966_(), 3);
		}
	}
}
