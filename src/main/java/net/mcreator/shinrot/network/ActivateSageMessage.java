/*
 * A two-int network message that triggers a sage-activation procedure for the sending player. The
 * buffer constructor and buffer() read and write type then pressedms in the same order. Any change
 * to one must be mirrored in the other, or the fields will be misread. registerMessage adds the
 * encoder, decoder and handler during common setup.
 */
package net.mcreator.shinrot.network;

import java.util.function.Supplier;

import net.mcreator.shinrot.ShinrotMod;
import net.mcreator.shinrot.procedures.ActivateSageOnKeyPressedProcedure;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.world.entity.player.Player;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.network.NetworkEvent;

@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD)
public class ActivateSageMessage {
	int type, pressedms;

	public ActivateSageMessage(int type, int pressedms) {
		this.type = type;
		this.pressedms = pressedms;
	}

	public ActivateSageMessage(FriendlyByteBuf buffer) {
		this.type = buffer.readInt();
		this.pressedms = buffer.readInt();
	}

	public static void buffer(ActivateSageMessage message, FriendlyByteBuf buffer) {
		buffer.writeInt(message.type);
		buffer.writeInt(message.pressedms);
	}

	/**
	 * The procedure is queued with enqueueWork instead of being run here, so it executes on the
	 * main game thread. The packet is marked handled straight away.
	 */
	public static void handler(ActivateSageMessage message, Supplier<NetworkEvent.Context> contextSupplier) {
		NetworkEvent.Context context = contextSupplier.get();
		context.enqueueWork(() -> {
			pressAction(context.getSender(), message.type, message.pressedms);
		});
		context.setPacketHandled(true);
	}

	/**
	 * Only type 0 triggers anything. Any other value is ignored.
	 */
	public static void pressAction(Player entity, int type, int pressedms) {
		if (type == 0) {
			ActivateSageOnKeyPressedProcedure.execute(entity);
		}
	}

	@SubscribeEvent
	public static void registerMessage(FMLCommonSetupEvent event) {
		ShinrotMod.addNetworkMessage(ActivateSageMessage.class, ActivateSageMessage::buffer, ActivateSageMessage::new, ActivateSageMessage::handler);
	}
}
