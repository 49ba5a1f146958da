/*
 * Carries a button press from a screen to the server and runs the matching selection procedure for
 * the sending player. A message holds a button id and three ints. buffer writes them in the same
 * order that the buffer constructor reads them back. handler queues the dispatch to
 * handleButtonAction, and registerMessage hands the codec and handler to ShinrotMod during common
 * setup.
 */
package net.mcreator.shinrot.network;

import java.util.function.Supplier;

import net.mcreator.shinrot.ShinrotMod;
import net.mcreator.shinrot.procedures.SelectSlugProcedure;
import net.mcreator.shinrot.procedures.SelectSnakeProcedure;
import net.mcreator.shinrot.procedures.SelectToadProcedure;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.world.entity.player.Player;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.network.NetworkEvent;

@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD)
public class SagePickButtonMessage {
	/**
	 * All four values are fixed at construction. The wire format is exactly these four ints in
	 * this order.
	 */
	private final int buttonID, x, y, z;

	/**
	 * Reads in the order buffer writes: id, x, y, z. Changing the order on only one side would
	 * shift every value by one slot.
	 */
	public SagePickButtonMessage(FriendlyByteBuf buffer) {
		this.buttonID = buffer.readInt();
		this.x = buffer.readInt();
		this.y = buffer.readInt();
		this.z = buffer.readInt();
	}

	public SagePickButtonMessage(int buttonID, int x, int y, int z) {
		this.buttonID = buttonID;
		this.x = x;
		this.y = y;
		this.z = z;
	}

	public static void buffer(SagePickButtonMessage message, FriendlyByteBuf buffer) {
		buffer.writeInt(message.buttonID);
		buffer.writeInt(message.x);
		buffer.writeInt(message.y);
		buffer.writeInt(message.z);
	}

	public static void handler(SagePickButtonMessage message, Supplier<NetworkEvent.Context> contextSupplier) {
		NetworkEvent.Context context = contextSupplier.get();
		// The dispatch runs later on the queued work rather than inline, and the sender is looked
		// up inside that work.
		context.enqueueWork(() -> {
			Player entity = context.getSender();
			int buttonID = message.buttonID;
			int x = message.x;
			int y = message.y;
			int z = message.z;
			handleButtonAction(entity, buttonID, x, y, z);
		});
		// The packet is marked handled at once, before the queued work has run.
		context.setPacketHandled(true);
	}

	/**
	 * The ifs are independent, so at most one matches: 0 picks toad, 1 snake, 2 slug. Any other
	 * id, such as 3, does nothing.
	 */
	public static void handleButtonAction(Player entity, int buttonID, int x, int y, int z) {
		if (buttonID == 0) {
			SelectToadProcedure.execute(entity);
		}
		if (buttonID == 1) {
			SelectSnakeProcedure.execute(entity);
		}
		if (buttonID == 2) {
			SelectSlugProcedure.execute(entity);
		}
	}

	@SubscribeEvent
	public static void registerMessage(FMLCommonSetupEvent event) {
		ShinrotMod.addNetworkMessage(SagePickButtonMessage.class, SagePickButtonMessage::buffer, SagePickButtonMessage::new, SagePickButtonMessage::handler);
	}
}
