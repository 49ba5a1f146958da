/*
 * Binds nine client-side keys whose default keys and translation keys are set in their
 * constructors, and relays each key press to the server through ShinrotMod.PACKET_HANDLER. Each
 * mapping overrides m_7249_ and remembers the previous down state, so it acts once per change
 * rather than once per call. The same message arguments are also passed to the message class's
 * static pressAction on the client side. Only CHAKRA_CHARGE also reports releases, with how long
 * the key was held. registerKeyMappings adds the mappings on the mod bus, and KeyEventListener
 * calls m_90859_ on each one every client tick.
 */
package net.mcreator.shinrot.init;

import com.mojang.blaze3d.platform.InputConstants;
import net.mcreator.shinrot.ShinrotMod;
import net.mcreator.shinrot.network.ActivateCMMessage;
import net.mcreator.shinrot.network.ActivateSageMessage;
import net.mcreator.shinrot.network.ActivateSusanooMessage;
import net.mcreator.shinrot.network.ChakraChargeMessage;
import net.mcreator.shinrot.network.DataSheetShowMessage;
import net.mcreator.shinrot.network.DojutsuActivateMessage;
import net.mcreator.shinrot.network.DoubleJumpMessage;
import net.mcreator.shinrot.network.ToggleBeastMessage;
import net.mcreator.shinrot.network.ToggleKarmaMessage;
import net.minecraft.client.KeyMapping;
import net.minecraft.client.Minecraft;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.RegisterKeyMappingsEvent;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD, value = Dist.CLIENT)
public class ShinrotModKeyMappings {
	/**
	 * Sends action 0 on the press edge and action 1 on the release edge, so the receiver can tell
	 * the start of a charge from its end.
	 */
	public static final KeyMapping CHAKRA_CHARGE = new KeyMapping("key.shinrot.chakra_charge", InputConstants.KEY_V, "key.categories.naruto") {
		// Per-mapping copy of the last isDown value; it starts false, so a repeated call with an
		// unchanged state falls through both branches.
		private boolean isDownOld = false;
		@Override
		public void m_7249_(boolean isDown) {
			// The base class handles the new state before the edge check runs.
			super.m_7249_(isDown);
			if (isDownOld != isDown && isDown) {
				// The server gets the message, and pressAction then runs the same action on the
				// client, in that order.
				ShinrotMod.PACKET_HANDLER.sendToServer(new ChakraChargeMessage(0, 0));
				ChakraChargeMessage.pressAction(Minecraft.m_91087_().f_91074_, 0, 0);
				CHAKRA_CHARGE_LASTPRESS = System.currentTimeMillis();
			} else if (isDownOld != isDown && !isDown) {
				// Holding the key from millisecond 10000 to 12500 gives dt = 2500, which is cast
				// to int before sending.
				int dt = (int) (System.currentTimeMillis() - CHAKRA_CHARGE_LASTPRESS);
				ShinrotMod.PACKET_HANDLER.sendToServer(new ChakraChargeMessage(1, dt));
				ChakraChargeMessage.pressAction(Minecraft.m_91087_().f_91074_, 1, dt);
			}
			isDownOld = isDown;
		}
	};
	/**
	 * The shared press timestamp that the release branch reads. Because isDownOld starts false, a
	 * release edge can only follow a press that already stored this value.
	 */
	private static long CHAKRA_CHARGE_LASTPRESS = 0;
	/**
	 * This mapping and all the ones after it react only to the press edge and always send 0, 0.
	 * Releasing the key sends nothing.
	 */
	public static final KeyMapping DATA_SHEET_SHOW = new KeyMapping("key.shinrot.data_sheet_show", InputConstants.KEY_M, "key.categories.naruto") {
		private boolean isDownOld = false;
		@Override
		public void m_7249_(boolean isDown) {
			super.m_7249_(isDown);
			if (isDownOld != isDown && isDown) {
				ShinrotMod.PACKET_HANDLER.sendToServer(new DataSheetShowMessage(0, 0));
				DataSheetShowMessage.pressAction(Minecraft.m_91087_().f_91074_, 0, 0);
			}
			isDownOld = isDown;
		}
	};
	public static final KeyMapping DOJUTSU_ACTIVATE = new KeyMapping("key.shinrot.dojutsu_activate", InputConstants.KEY_R, "key.categories.naruto") {
		private boolean isDownOld = false;
		@Override
		public void m_7249_(boolean isDown) {
			super.m_7249_(isDown);
			if (isDownOld != isDown && isDown) {
				ShinrotMod.PACKET_HANDLER.sendToServer(new DojutsuActivateMessage(0, 0));
				DojutsuActivateMessage.pressAction(Minecraft.m_91087_().f_91074_, 0, 0);
			}
			isDownOld = isDown;
		}
	};
	public static final KeyMapping TOGGLE_BEAST = new KeyMapping("key.shinrot.toggle_beast", InputConstants.KEY_F, "key.categories.naruto") {
		private boolean isDownOld = false;
		@Override
		public void m_7249_(boolean isDown) {
			super.m_7249_(isDown);
			if (isDownOld != isDown && isDown) {
				ShinrotMod.PACKET_HANDLER.sendToServer(new ToggleBeastMessage(0, 0));
				ToggleBeastMessage.pressAction(Minecraft.m_91087_().f_91074_, 0, 0);
			}
			isDownOld = isDown;
		}
	};
	public static final KeyMapping ACTIVATE_CM = new KeyMapping("key.shinrot.activate_cm", InputConstants.KEY_K, "key.categories.naruto") {
		private boolean isDownOld = false;
		@Override
		public void m_7249_(boolean isDown) {
			super.m_7249_(isDown);
			if (isDownOld != isDown && isDown) {
				ShinrotMod.PACKET_HANDLER.sendToServer(new ActivateCMMessage(0, 0));
				ActivateCMMessage.pressAction(Minecraft.m_91087_().f_91074_, 0, 0);
			}
			isDownOld = isDown;
		}
	};
	public static final KeyMapping ACTIVATE_SAGE = new KeyMapping("key.shinrot.activate_sage", InputConstants.KEY_G, "key.categories.naruto") {
		private boolean isDownOld = false;
		@Override
		public void m_7249_(boolean isDown) {
			super.m_7249_(isDown);
			if (isDownOld != isDown && isDown) {
				ShinrotMod.PACKET_HANDLER.sendToServer(new ActivateSageMessage(0, 0));
				ActivateSageMessage.pressAction(Minecraft.m_91087_().f_91074_, 0, 0);
			}
			isDownOld = isDown;
		}
	};
	public static final KeyMapping ACTIVATE_SUSANOO = new KeyMapping("key.shinrot.activate_susanoo", InputConstants.KEY_H, "key.categories.naruto") {
		private boolean isDownOld = false;
		@Override
		public void m_7249_(boolean isDown) {
			super.m_7249_(isDown);
			if (isDownOld != isDown && isDown) {
				ShinrotMod.PACKET_HANDLER.sendToServer(new ActivateSusanooMessage(0, 0));
				ActivateSusanooMessage.pressAction(Minecraft.m_91087_().f_91074_, 0, 0);
			}
			isDownOld = isDown;
		}
	};
	public static final KeyMapping DOUBLE_JUMP = new KeyMapping("key.shinrot.double_jump", InputConstants.KEY_SPACE, "key.categories.naruto") {
		private boolean isDownOld = false;
		@Override
		public void m_7249_(boolean isDown) {
			super.m_7249_(isDown);
			if (isDownOld != isDown && isDown) {
				ShinrotMod.PACKET_HANDLER.sendToServer(new DoubleJumpMessage(0, 0));
				DoubleJumpMessage.pressAction(Minecraft.m_91087_().f_91074_, 0, 0);
			}
			isDownOld = isDown;
		}
	};
	public static final KeyMapping TOGGLE_KARMA = new KeyMapping("key.shinrot.toggle_karma", InputConstants.KEY_B, "key.categories.naruto") {
		private boolean isDownOld = false;
		@Override
		public void m_7249_(boolean isDown) {
			super.m_7249_(isDown);
			if (isDownOld != isDown && isDown) {
				ShinrotMod.PACKET_HANDLER.sendToServer(new ToggleKarmaMessage(0, 0));
				ToggleKarmaMessage.pressAction(Minecraft.m_91087_().f_91074_, 0, 0);
			}
			isDownOld = isDown;
		}
	};

	/**
	 * Runs on the mod bus. A mapping left out of this list is not registered through this event.
	 */
	@SubscribeEvent
	public static void registerKeyMappings(RegisterKeyMappingsEvent event) {
		event.register(CHAKRA_CHARGE);
		event.register(DATA_SHEET_SHOW);
		event.register(DOJUTSU_ACTIVATE);
		event.register(TOGGLE_BEAST);
		event.register(ACTIVATE_CM);
		event.register(ACTIVATE_SAGE);
		event.register(ACTIVATE_SUSANOO);
		event.register(DOUBLE_JUMP);
		event.register(TOGGLE_KARMA);
	}

	/**
	 * No bus is named, so this listener is on the default Forge bus rather than the mod bus that
	 * registerKeyMappings uses.
	 */
	@Mod.EventBusSubscriber(Dist.CLIENT)
	public static class KeyEventListener {
		@SubscribeEvent
		public static void onClientTick(TickEvent.ClientTickEvent event) {
			// The nine m_90859_ calls run only on ticks where the f_91080_ field of the client
			// instance is null.
			if (Minecraft.m_91087_().f_91080_ == null) {
				CHAKRA_CHARGE.m_90859_();
				DATA_SHEET_SHOW.m_90859_();
				DOJUTSU_ACTIVATE.m_90859_();
				TOGGLE_BEAST.m_90859_();
				ACTIVATE_CM.m_90859_();
				ACTIVATE_SAGE.m_90859_();
				ACTIVATE_SUSANOO.m_90859_();
				DOUBLE_JUMP.m_90859_();
				TOGGLE_KARMA.m_90859_();
			}
		}
	}
}
