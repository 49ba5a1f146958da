/*
 * A two-int network message that runs an eye-technique activation procedure for the sending
 * player. type and pressedms are encoded and decoded in the same order by buffer() and the buffer
 * constructor. Handling is deferred to the main thread, and registerMessage adds the message
 * during common setup.
 */
package net.mcreator.shinrot.network;

import java.util.function.Supplier;

import net.mcreator.shinrot.ShinrotMod;
import net.mcreator.shinrot.procedures.DojutsuActivateOnKeyPressedProcedure;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.network.NetworkEvent;

@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD)
public class DojutsuActivateMessage {
	int type, pressedms;

	public DojutsuActivateMessage(int type, int pressedms) {
		this.type = type;
		this.pressedms = pressedms;
	}

	public DojutsuActivateMessage(FriendlyByteBuf buffer) {
		this.type = buffer.readInt();
		this.pressedms = buffer.readInt();
	}

	public static void buffer(DojutsuActivateMessage message, FriendlyByteBuf buffer) {
		buffer.writeInt(message.type);
		buffer.writeInt(message.pressedms);
	}

	/**
	 * enqueueWork moves the press action onto the main thread, and setPacketHandled(true) marks
	 * the packet as handled immediately.
	 */
	public static void handler(DojutsuActivateMessage message, Supplier<NetworkEvent.Context> contextSupplier) {
		NetworkEvent.Context context = contextSupplier.get();
		context.enqueueWork(() -> {
			pressAction(context.getSender(), message.type, message.pressedms);
		});
		context.setPacketHandled(true);
	}

	/**
	 * The procedure gets the sender's own level from its f_19853_ field together with the sender.
	 * Only type 0 triggers it.
	 */
	public static void pressAction(Player entity, int type, int pressedms) {
		Level world = entity.f_19853_;
		if (type == 0) {
			DojutsuActivateOnKeyPressedProcedure.execute(world, entity);
		}
	}

	@SubscribeEvent
	public static void registerMessage(FMLCommonSetupEvent event) {
		ShinrotMod.addNetworkMessage(DojutsuActivateMessage.class, DojutsuActivateMessage::buffer, DojutsuActivateMessage::new, DojutsuActivateMessage::handler);
	}
}
