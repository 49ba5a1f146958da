/*
 * Carries a stat screen button press to the server and runs the matching stat-increase procedure
 * for the sending player. The message packs a button id and three ints, written by buffer and read
 * back by the buffer constructor in the same order. handler defers the dispatch to
 * handleButtonAction on the work queue, and registerMessage registers the codec with ShinrotMod
 * during common setup.
 */
package net.mcreator.shinrot.network;

import java.util.function.Supplier;

import net.mcreator.shinrot.ShinrotMod;
import net.mcreator.shinrot.procedures.IncreaseChakraThreadignProcedure;
import net.mcreator.shinrot.procedures.IncreaseKenjutsuProcedure;
import net.mcreator.shinrot.procedures.IncreaseKinjutsuProcedure;
import net.mcreator.shinrot.procedures.IncreaseMedicalProcedure;
import net.mcreator.shinrot.procedures.IncreaseNinjutsuProcedure;
import net.mcreator.shinrot.procedures.IncreaseSenjutsuProcedure;
import net.mcreator.shinrot.procedures.IncreaseTaijutsuProcedure;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.world.entity.player.Player;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.network.NetworkEvent;

@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD)
public class StatScreenButtonMessage {
	/**
	 * Fixed at construction. Their order on the wire is id, x, y, z.
	 */
	private final int buttonID, x, y, z;

	/**
	 * Mirrors buffer below. Both must list the four ints in the same order, or every value arrives
	 * shifted.
	 */
	public StatScreenButtonMessage(FriendlyByteBuf buffer) {
		this.buttonID = buffer.readInt();
		this.x = buffer.readInt();
		this.y = buffer.readInt();
		this.z = buffer.readInt();
	}

	public StatScreenButtonMessage(int buttonID, int x, int y, int z) {
		this.buttonID = buttonID;
		this.x = x;
		this.y = y;
		this.z = z;
	}

	public static void buffer(StatScreenButtonMessage message, FriendlyByteBuf buffer) {
		buffer.writeInt(message.buttonID);
		buffer.writeInt(message.x);
		buffer.writeInt(message.y);
		buffer.writeInt(message.z);
	}

	public static void handler(StatScreenButtonMessage message, Supplier<NetworkEvent.Context> contextSupplier) {
		NetworkEvent.Context context = contextSupplier.get();
		// The sender is looked up inside the queued work, and the button is dispatched there
		// rather than on the thread that received the packet.
		context.enqueueWork(() -> {
			Player entity = context.getSender();
			int buttonID = message.buttonID;
			int x = message.x;
			int y = message.y;
			int z = message.z;
			handleButtonAction(entity, buttonID, x, y, z);
		});
		// Marked handled immediately, even though the queued work has not run yet.
		context.setPacketHandled(true);
	}

	/**
	 * The ifs are independent and the ids distinct, so at most one procedure runs. For example, id
	 * 4 runs IncreaseTaijutsuProcedure and id 6 runs IncreaseChakraThreadignProcedure. Ids below 0
	 * or above 6 do nothing.
	 */
	public static void handleButtonAction(Player entity, int buttonID, int x, int y, int z) {
		if (buttonID == 0) {
			IncreaseNinjutsuProcedure.execute(entity);
		}
		if (buttonID == 1) {
			IncreaseMedicalProcedure.execute(entity);
		}
		if (buttonID == 2) {
			IncreaseSenjutsuProcedure.execute(entity);
		}
		if (buttonID == 3) {
			IncreaseKinjutsuProcedure.execute(entity);
		}
		if (buttonID == 4) {
			IncreaseTaijutsuProcedure.execute(entity);
		}
		if (buttonID == 5) {
			IncreaseKenjutsuProcedure.execute(entity);
		}
		if (buttonID == 6) {
			IncreaseChakraThreadignProcedure.execute(entity);
		}
	}

	/**
	 * Runs on the mod bus during common setup, which is where the message is made known to the
	 * channel.
	 */
	@SubscribeEvent
	public static void registerMessage(FMLCommonSetupEvent event) {
		ShinrotMod.addNetworkMessage(StatScreenButtonMessage.class, StatScreenButtonMessage::buffer, StatScreenButtonMessage::new, StatScreenButtonMessage::handler);
	}
}
