/*
 * Carries a trader screen button press to the server and runs the matching trading procedure for
 * the sending player. A message holds a button id and three ints, encoded by buffer and decoded by
 * the buffer constructor in the same order. handler queues handleButtonAction with the sender, and
 * registerMessage registers all of this with ShinrotMod during common setup.
 */
package net.mcreator.shinrot.network;

import java.util.function.Supplier;

import net.mcreator.shinrot.ShinrotMod;
import net.mcreator.shinrot.procedures.TradingEpicProcedure;
import net.mcreator.shinrot.procedures.TradingJinProcedure;
import net.mcreator.shinrot.procedures.TradingOroScrollProcedure;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.world.entity.player.Player;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.network.NetworkEvent;

@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD)
public class TraderGuiButtonMessage {
	private final int buttonID, x, y, z;

	/**
	 * Reads id, x, y, z in the same order that buffer writes them. Both sides must change
	 * together.
	 */
	public TraderGuiButtonMessage(FriendlyByteBuf buffer) {
		this.buttonID = buffer.readInt();
		this.x = buffer.readInt();
		this.y = buffer.readInt();
		this.z = buffer.readInt();
	}

	public TraderGuiButtonMessage(int buttonID, int x, int y, int z) {
		this.buttonID = buttonID;
		this.x = x;
		this.y = y;
		this.z = z;
	}

	public static void buffer(TraderGuiButtonMessage message, FriendlyByteBuf buffer) {
		buffer.writeInt(message.buttonID);
		buffer.writeInt(message.x);
		buffer.writeInt(message.y);
		buffer.writeInt(message.z);
	}

	public static void handler(TraderGuiButtonMessage message, Supplier<NetworkEvent.Context> contextSupplier) {
		NetworkEvent.Context context = contextSupplier.get();
		// The dispatch and the sender lookup run in the queued work, not during packet decoding.
		context.enqueueWork(() -> {
			Player entity = context.getSender();
			int buttonID = message.buttonID;
			int x = message.x;
			int y = message.y;
			int z = message.z;
			handleButtonAction(entity, buttonID, x, y, z);
		});
		// The packet is flagged handled before the queued work executes.
		context.setPacketHandled(true);
	}

	/**
	 * 0 runs TradingOroScrollProcedure, 1 runs TradingJinProcedure and 2 runs
	 * TradingEpicProcedure. Any other id, such as 5, leaves the player untouched.
	 */
	public static void handleButtonAction(Player entity, int buttonID, int x, int y, int z) {
		if (buttonID == 0) {
			TradingOroScrollProcedure.execute(entity);
		}
		if (buttonID == 1) {
			TradingJinProcedure.execute(entity);
		}
		if (buttonID == 2) {
			TradingEpicProcedure.execute(entity);
		}
	}

	@SubscribeEvent
	public static void registerMessage(FMLCommonSetupEvent event) {
		ShinrotMod.addNetworkMessage(TraderGuiButtonMessage.class, TraderGuiButtonMessage::buffer, TraderGuiButtonMessage::new, TraderGuiButtonMessage::handler);
	}
}
