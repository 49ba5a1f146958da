// Stand-in for Forge's SimpleChannel (host class), written from its callers.
package net.minecraftforge.network.simple;

import java.util.HashMap;
import java.util.Map;
import java.util.Set;
import java.util.function.BiConsumer;
import java.util.function.Function;
import java.util.function.Supplier;

import io.netty.buffer.Unpooled;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.MinecraftServer;
import net.minecraftforge.network.NetworkDirection;
import net.minecraftforge.network.NetworkEvent;
import net.minecraftforge.network.PacketDistributor;
import net.minecraftforge.server.ServerLifecycleHooks;

// the integrated server and the client share this process: a message is encoded at once; the client's reach the server's queue (handled at its next tick), the server's are handled at once on the client
public class SimpleChannel {
	private record Message<M>(int index, BiConsumer<M, FriendlyByteBuf> encoder, Function<FriendlyByteBuf, M> decoder, BiConsumer<M, Supplier<NetworkEvent.Context>> handler) {
	}

	private final ResourceLocation name;
	private final Map<Class<?>, Message<?>> byType = new HashMap<>();
	private final Map<Integer, Message<?>> byIndex = new HashMap<>();

	public SimpleChannel(ResourceLocation name) {
		this.name = name;
	}

	public <M> void registerMessage(int index, Class<M> messageType, BiConsumer<M, FriendlyByteBuf> encoder, Function<FriendlyByteBuf, M> decoder, BiConsumer<M, Supplier<NetworkEvent.Context>> messageConsumer) {
		Message<M> message = new Message<>(index, encoder, decoder, messageConsumer);
		byType.put(messageType, message);
		byIndex.put(index, message);
	}

	public Set<Class<?>> messageTypes() {
		return byType.keySet();
	}

	public <M> void sendToServer(M message) {
		MinecraftServer server = ServerLifecycleHooks.getCurrentServer();
		FriendlyByteBuf buf = encode(message);
		// The sender is the server's first listed player, unlike Forge, where it is the player
		// whose connection sent the packet.
		server.received.add(() -> handle(buf, new NetworkEvent.Context(NetworkDirection.PLAY_TO_SERVER, server.players.get(0))));
	}

	/**
	 * The target is ignored and the message is handled at once as if on the client, with a null
	 * sender, whereas Forge sends it to the players the target names.
	 */
	public <M> void send(PacketDistributor.PacketTarget target, M message) {
		handle(encode(message), new NetworkEvent.Context(NetworkDirection.PLAY_TO_CLIENT, null));
	}

	@SuppressWarnings("unchecked")
	private <M> FriendlyByteBuf encode(M message) {
		Message<M> out = (Message<M>) byType.get(message.getClass());
		if (out == null)
			throw new IllegalArgumentException("Message " + message.getClass().getName() + " is not registered on " + name);
		FriendlyByteBuf buf = new FriendlyByteBuf(Unpooled.buffer());
		buf.writeInt(out.index);
		out.encoder.accept(message, buf);
		return buf;
	}

	@SuppressWarnings("unchecked")
	private void handle(FriendlyByteBuf buf, NetworkEvent.Context context) {
		Message<Object> in = (Message<Object>) byIndex.get(buf.readInt());
		in.handler.accept(in.decoder.apply(buf), () -> context);
	}
}
