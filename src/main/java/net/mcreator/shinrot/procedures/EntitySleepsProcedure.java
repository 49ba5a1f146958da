/*
 * Refills chakra and grows tailed-beast chakra when a player wakes up, except when wakeImmediately
 * is set. Both the subscriber and the public overload reach the private execute. It first copies
 * maxChakra into currentChakra, then adds to Tailed_Beast_Chakra_Amount up to a cap chosen by
 * tailed_Beast. Reads fall back to a fresh PlayerVariables, while writes happen only through
 * ifPresent, each followed by syncPlayerVariables.
 */
package net.mcreator.shinrot.procedures;

import javax.annotation.Nullable;

import net.mcreator.shinrot.network.ShinrotModVariables;
import net.minecraft.world.entity.Entity;
import net.minecraftforge.event.entity.player.PlayerWakeUpEvent;
import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber
public class EntitySleepsProcedure {
	@SubscribeEvent
	public static void onPlayerInBed(PlayerWakeUpEvent event) {
		// Only wake-ups where wakeImmediately() is false refill anything.
		if (event.wakeImmediately())
			return;
		execute(event, event.getEntity());
	}

	public static void execute(Entity entity) {
		execute(null, entity);
	}

	private static void execute(@Nullable Event event, Entity entity) {
		if (entity == null)
			return;
		double maxChakra = 0;
		// Without the capability, this reads a default value and the write below does nothing.
		maxChakra = (entity.getCapability(ShinrotModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ShinrotModVariables.PlayerVariables())).maxChakra;
		{
			final double _setval = maxChakra;
			entity.getCapability(ShinrotModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.currentChakra = _setval;
				// Syncing after each write keeps the copy held elsewhere in step with the
				// capability.
				capability.syncPlayerVariables(entity);
			});
		}
		// tailed_Beast 0 grows by 1000 up to 50000, 1 to 9 grow by 10000 up to tailed_Beast *
		// 50000 + 50000, and 10 grows by 10000 up to 1000000. Values at or below -1, between -1
		// and 0, or above 10 leave the amount unchanged.
		if ((entity.getCapability(ShinrotModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ShinrotModVariables.PlayerVariables())).tailed_Beast > -1) {
			if ((entity.getCapability(ShinrotModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ShinrotModVariables.PlayerVariables())).tailed_Beast == 0) {
				// The clamp keeps the cap exact: 49500 becomes 50000 rather than 50500.
				if ((entity.getCapability(ShinrotModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ShinrotModVariables.PlayerVariables())).Tailed_Beast_Chakra_Amount
						+ 1000 <= 50000) {
					{
						double _setval = (entity.getCapability(ShinrotModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ShinrotModVariables.PlayerVariables())).Tailed_Beast_Chakra_Amount
								+ 1000;
						entity.getCapability(ShinrotModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							capability.Tailed_Beast_Chakra_Amount = _setval;
							capability.syncPlayerVariables(entity);
						});
					}
				} else {
					{
						// An amount already above 50000 is also lowered to 50000 here.
						double _setval = 50000;
						entity.getCapability(ShinrotModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							capability.Tailed_Beast_Chakra_Amount = _setval;
							capability.syncPlayerVariables(entity);
						});
					}
				}
			} else if ((entity.getCapability(ShinrotModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ShinrotModVariables.PlayerVariables())).tailed_Beast > 0
					&& (entity.getCapability(ShinrotModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ShinrotModVariables.PlayerVariables())).tailed_Beast < 10) {
				// For tailed_Beast 3 the cap is 3 * 50000 + 50000 = 200000, so 195000 becomes
				// 200000 rather than 205000.
				if ((entity.getCapability(ShinrotModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ShinrotModVariables.PlayerVariables())).Tailed_Beast_Chakra_Amount
						+ 10000 <= ((entity.getCapability(ShinrotModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ShinrotModVariables.PlayerVariables())).tailed_Beast
								* 50000 + 50000)) {
					{
						double _setval = (entity.getCapability(ShinrotModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ShinrotModVariables.PlayerVariables())).Tailed_Beast_Chakra_Amount
								+ 10000;
						entity.getCapability(ShinrotModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							capability.Tailed_Beast_Chakra_Amount = _setval;
							capability.syncPlayerVariables(entity);
						});
					}
				} else {
					{
						// An amount already over the per-beast cap is set down to the cap.
						double _setval = (entity.getCapability(ShinrotModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ShinrotModVariables.PlayerVariables())).tailed_Beast
								* 50000 + 50000;
						entity.getCapability(ShinrotModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							capability.Tailed_Beast_Chakra_Amount = _setval;
							capability.syncPlayerVariables(entity);
						});
					}
				}
			} else if ((entity.getCapability(ShinrotModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ShinrotModVariables.PlayerVariables())).tailed_Beast == 10) {
				// For tailed_Beast 10, 995000 becomes 1000000, and an amount already above it is
				// lowered to 1000000.
				if ((entity.getCapability(ShinrotModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ShinrotModVariables.PlayerVariables())).Tailed_Beast_Chakra_Amount
						+ 10000 <= 1000000) {
					{
						double _setval = (entity.getCapability(ShinrotModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ShinrotModVariables.PlayerVariables())).Tailed_Beast_Chakra_Amount
								+ 10000;
						entity.getCapability(ShinrotModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							capability.Tailed_Beast_Chakra_Amount = _setval;
							capability.syncPlayerVariables(entity);
						});
					}
				} else {
					{
						double _setval = 1000000;
						entity.getCapability(ShinrotModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							capability.Tailed_Beast_Chakra_Amount = _setval;
							capability.syncPlayerVariables(entity);
						});
					}
				}
			}
		}
	}
}
