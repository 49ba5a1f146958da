/*
 * A two-int network message that routes key press and release events to charging procedures for
 * the sending player. type and pressedms travel in a fixed order: written by buffer() and read
 * back by the buffer constructor. registerMessage adds the encoder, decoder and handler during
 * common setup.
 */
package net.mcreator.shinrot.network;

import java.util.function.Supplier;

import net.mcreator.shinrot.ShinrotMod;
import net.mcreator.shinrot.procedures.ChakraChargeOnKeyPressedProcedure;
import net.mcreator.shinrot.procedures.ChakraChargeOnKeyReleasedProcedure;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.world.entity.player.Player;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.network.NetworkEvent;

@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD)
public class ChakraChargeMessage {
	int type, pressedms;

	public ChakraChargeMessage(int type, int pressedms) {
		this.type = type;
		this.pressedms = pressedms;
	}

	public ChakraChargeMessage(FriendlyByteBuf buffer) {
		this.type = buffer.readInt();
		this.pressedms = buffer.readInt();
	}

	public static void buffer(ChakraChargeMessage message, FriendlyByteBuf buffer) {
		buffer.writeInt(message.type);
		buffer.writeInt(message.pressedms);
	}

	/**
	 * The work is queued to the main thread through enqueueWork, and the packet is flagged as
	 * handled at once.
	 */
	public static void handler(ChakraChargeMessage message, Supplier<NetworkEvent.Context> contextSupplier) {
		NetworkEvent.Context context = contextSupplier.get();
		context.enqueueWork(() -> {
			pressAction(context.getSender(), message.type, message.pressedms);
		});
		context.setPacketHandled(true);
	}

	/**
	 * type 0 runs the pressed procedure and type 1 the released procedure. Any other value does
	 * nothing, and pressedms is passed along but not read here.
	 */
	public static void pressAction(Player entity, int type, int pressedms) {
		if (type == 0) {
			ChakraChargeOnKeyPressedProcedure.execute(entity);
		}
		if (type == 1) {
			ChakraChargeOnKeyReleasedProcedure.execute(entity);
		}
	}

	@SubscribeEvent
	public static void registerMessage(FMLCommonSetupEvent event) {
		ShinrotMod.addNetworkMessage(ChakraChargeMessage.class, ChakraChargeMessage::buffer, ChakraChargeMessage::new, ChakraChargeMessage::handler);
	}
}
