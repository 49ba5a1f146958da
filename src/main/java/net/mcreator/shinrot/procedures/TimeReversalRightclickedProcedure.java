/*
 * Handles a right-click ability that costs 150 chakra, records the caster's state and later
 * restores it. It runs the same ordered checks as the other time ability (chakra, a sharingan in
 * either eye, an active dojutsu, level 4 or more) and replies in chat on the first check that
 * fails. On success it deducts the chakra and passes the item and 750 to m_36335_. It then stores
 * the entity's m_20185_, m_20186_ and m_20189_ values, and for living entities m_21223_, into TRx,
 * TRyy, TRz and TRCC on the capability. Finally it queues a task through
 * ShinrotMod.queueServerWork(120, ...) that reads those fields back, moves the entity, runs a
 * particle command and hands TRCC to m_21153_.
 */
package net.mcreator.shinrot.procedures;

import net.mcreator.shinrot.ShinrotMod;
import net.mcreator.shinrot.network.ShinrotModVariables;
import net.minecraft.commands.CommandSource;
import net.minecraft.commands.CommandSourceStack;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.phys.Vec2;
import net.minecraft.world.phys.Vec3;

public class TimeReversalRightclickedProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity, ItemStack itemstack) {
		if (entity == null)
			return;
		String dojutsuUse = "";
		double chakraSteal = 0;
		double cc = 0;
		chakraSteal = 150;
		// As in every capability read here, an entity without the capability is checked against a
		// fresh PlayerVariables, so it fails on default values rather than throwing.
		if (((entity.getCapability(ShinrotModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ShinrotModVariables.PlayerVariables())).currentChakra >= chakraSteal)) {
			dojutsuUse = "sharingan";
			if ((((entity.getCapability(ShinrotModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ShinrotModVariables.PlayerVariables())).L_eye.equals(dojutsuUse))
					|| ((entity.getCapability(ShinrotModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ShinrotModVariables.PlayerVariables())).R_eye.equals(dojutsuUse)))) {
				if (((entity.getCapability(ShinrotModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ShinrotModVariables.PlayerVariables())).dojutsu_active)) {
					if (((entity.getCapability(ShinrotModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ShinrotModVariables.PlayerVariables())).sharingan_Level >= 4)) {
						{
							// The deduction is taken from the current total, so 200 chakra leaves
							// 50; when the capability is absent, both the write and the sync are
							// skipped.
							double _setval = ((entity.getCapability(ShinrotModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ShinrotModVariables.PlayerVariables())).currentChakra - chakraSteal);
							entity.getCapability(ShinrotModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
								capability.currentChakra = _setval;
								capability.syncPlayerVariables(entity);
							});
						}
						// 150 * 5 gives 750, which is passed as an int together with the held
						// item's m_41720_ value.
						if (entity instanceof Player _player)
							_player.m_36335_().m_41524_(itemstack.m_41720_(), (int) (chakraSteal * 5));
						{
							// Each of the four saved fields is written and synced in its own
							// block, so four syncs go out; the queued task relies on these fields
							// being set before it runs.
							double _setval = entity.m_20185_();
							entity.getCapability(ShinrotModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
								capability.TRx = _setval;
								capability.syncPlayerVariables(entity);
							});
						}
						{
							double _setval = entity.m_20186_();
							entity.getCapability(ShinrotModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
								capability.TRyy = _setval;
								capability.syncPlayerVariables(entity);
							});
						}
						{
							double _setval = entity.m_20189_();
							entity.getCapability(ShinrotModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
								capability.TRz = _setval;
								capability.syncPlayerVariables(entity);
							});
						}
						{
							// A non-living entity stores -1 in TRCC, but the restore step applies
							// TRCC only to living entities, so that -1 is never passed on.
							double _setval = (entity instanceof LivingEntity _livEnt ? _livEnt.m_21223_() : -1);
							entity.getCapability(ShinrotModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
								capability.TRCC = _setval;
								capability.syncPlayerVariables(entity);
							});
						}
						if (entity instanceof Player _player && !_player.f_19853_.m_5776_())
							_player.m_5661_(Component.m_237113_("Time point set!"), (true));
						// After the delay, return to the saved position and health
						ShinrotMod.queueServerWork(120, () -> {
							if (entity instanceof Player _player && !_player.f_19853_.m_5776_())
								_player.m_5661_(Component.m_237113_("Time point reset!"), (true));
							// The fields are read from the capability when the task runs, not
							// captured now, so anything that rewrites TRx, TRyy or TRz in between
							// changes where the entity lands; without the capability, the defaults
							// of a fresh PlayerVariables are used.
							entity.m_6021_(((entity.getCapability(ShinrotModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ShinrotModVariables.PlayerVariables())).TRx),
									((entity.getCapability(ShinrotModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ShinrotModVariables.PlayerVariables())).TRyy),
									((entity.getCapability(ShinrotModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ShinrotModVariables.PlayerVariables())).TRz));
							// A ServerPlayer gets a second positioning call through f_8906_, which
							// also carries its current m_146908_ and m_146909_ values.
							if (entity instanceof ServerPlayer _serverPlayer)
								_serverPlayer.f_8906_.m_9774_(((entity.getCapability(ShinrotModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ShinrotModVariables.PlayerVariables())).TRx),
										((entity.getCapability(ShinrotModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ShinrotModVariables.PlayerVariables())).TRyy),
										((entity.getCapability(ShinrotModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ShinrotModVariables.PlayerVariables())).TRz), entity.m_146908_(), entity.m_146909_());
							// The command source is built at the original (x, y, z) with
							// permission level 4, so "~ ~-1 ~" resolves relative to the cast
							// point, not to where the entity was moved.
							if (world instanceof ServerLevel _level)
								_level.m_7654_().m_129892_().m_230957_(
										new CommandSourceStack(CommandSource.f_80164_, new Vec3(x, y, z), Vec2.f_82462_, _level, 4, "", Component.m_237113_(""), _level.m_7654_(), null).m_81324_(),
										("particle dust 0 0 0 50 ~ ~-1 ~ 0 0 0 0 1"));
							// This step runs last, after the moves and the command, and casts the
							// stored double TRCC to float.
							if (entity instanceof LivingEntity _entity)
								_entity.m_21153_((float) ((entity.getCapability(ShinrotModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ShinrotModVariables.PlayerVariables())).TRCC));
						});
					} else {
						if (entity instanceof Player _player && !_player.f_19853_.m_5776_())
							_player.m_5661_(Component.m_237113_("This move requires a stronger sharingan"), false);
					}
				} else {
					if (entity instanceof Player _player && !_player.f_19853_.m_5776_())
						_player.m_5661_(Component.m_237113_("You need to turn your dojutsu active"), false);
				}
			} else {
				if (entity instanceof Player _player && !_player.f_19853_.m_5776_())
					_player.m_5661_(Component.m_237113_("You need " + dojutsuUse + " to use this move!"), false);
			}
		} else {
			// chakraSteal is a double, so this message reads "You need 150.0 chakra to use this
			// move!".
			if (entity instanceof Player _player && !_player.f_19853_.m_5776_())
				_player.m_5661_(Component.m_237113_("You need " + chakraSteal + " chakra to use this move!"), false);
		}
	}
}
