/*
 * A two-int network message that opens the stat screen menu for the sending player. The handler
 * queues pressAction on the main thread. For type 0 and a ServerPlayer sender, pressAction builds
 * a block position from the player's coordinates and opens the screen with it. That same position
 * goes both into the server-side StatScreenMenu buffer and into the data sent to the client.
 */
package net.mcreator.shinrot.network;

import io.netty.buffer.Unpooled;

import java.util.function.Supplier;

import net.mcreator.shinrot.ShinrotMod;
import net.mcreator.shinrot.world.inventory.StatScreenMenu;
import net.minecraft.core.BlockPos;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.MenuProvider;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.network.NetworkEvent;
import net.minecraftforge.network.NetworkHooks;

@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD)
public class DataSheetShowMessage {
	int type, pressedms;

	public DataSheetShowMessage(int type, int pressedms) {
		this.type = type;
		this.pressedms = pressedms;
	}

	public DataSheetShowMessage(FriendlyByteBuf buffer) {
		this.type = buffer.readInt();
		this.pressedms = buffer.readInt();
	}

	public static void buffer(DataSheetShowMessage message, FriendlyByteBuf buffer) {
		buffer.writeInt(message.type);
		buffer.writeInt(message.pressedms);
	}

	/**
	 * The packet is marked handled right away, while the queued work runs later on the main
	 * thread.
	 */
	public static void handler(DataSheetShowMessage message, Supplier<NetworkEvent.Context> contextSupplier) {
		NetworkEvent.Context context = contextSupplier.get();
		context.enqueueWork(() -> {
			pressAction(context.getSender(), message.type, message.pressedms);
		});
		context.setPacketHandled(true);
	}

	/**
	 * The coordinates are read before the type check, so they are fetched for every message type.
	 */
	public static void pressAction(Player entity, int type, int pressedms) {
		double x = entity.m_20185_();
		double y = entity.m_20186_();
		double z = entity.m_20189_();
		if (type == 0) {
			if (entity instanceof ServerPlayer _ent) {
				// The position is built from the player's double coordinates. The BlockPos double
				// constructor floors each one, so x = -0.5 becomes -1.
				BlockPos _bpos = new BlockPos(x, y, z);
				NetworkHooks.openScreen(_ent, new MenuProvider() {
					@Override
					public Component m_5446_() {
						return Component.m_237113_("StatScreen");
					}

					@Override
					public AbstractContainerMenu m_7208_(int id, Inventory inventory, Player player) {
						// The server-side menu reads _bpos from a fresh buffer, and the same _bpos
						// is handed to openScreen below. This keeps both copies of the menu on the
						// same position.
						return new StatScreenMenu(id, inventory, new FriendlyByteBuf(Unpooled.buffer()).m_130064_(_bpos));
					}
				}, _bpos);
			}
		}
	}

	@SubscribeEvent
	public static void registerMessage(FMLCommonSetupEvent event) {
		ShinrotMod.addNetworkMessage(DataSheetShowMessage.class, DataSheetShowMessage::buffer, DataSheetShowMessage::new, DataSheetShowMessage::handler);
	}
}
