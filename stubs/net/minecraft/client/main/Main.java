// Stand-in for Minecraft's Main (host class): the start; boots the mod, logs one player in and plays the player's inputs from standard input, one a line.
package net.minecraft.client.main;

import com.mojang.blaze3d.vertex.PoseStack;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.stream.IntStream;

import net.minecraft.client.KeyMapping;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.components.Button;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.client.player.LocalPlayer;
import net.minecraft.commands.CommandSource;
import net.minecraft.commands.CommandSourceStack;
import net.minecraft.core.BlockPos;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.MobSpawnType;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.BlockItem;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.Vec2;
import net.minecraftforge.client.event.RenderGuiEvent;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.event.entity.player.PlayerSleepInBedEvent;
import net.minecraftforge.event.entity.player.PlayerWakeUpEvent;
import net.minecraftforge.fml.ModLoader;
import net.minecraftforge.items.ItemHandlerHelper;
import net.minecraftforge.registries.ForgeRegistries;

/**
 * Unlike Minecraft's Main, which offers only a static entry point, each instance here holds its
 * own server and client world and acts out text lines against them.
 */
public class Main {
	public final MinecraftServer server;
	public final Minecraft mc = Minecraft.m_91087_();

	/**
	 * args is ignored here, unlike Minecraft's Main, which parses its launch options from it.
	 */
	public static void main(String[] args) throws IOException {
		Main game = new Main("Dev");
		BufferedReader in = new BufferedReader(new InputStreamReader(System.in));
		for (String line; (line = in.readLine()) != null;)
			game.run(line);
	}

	// the mod is loaded once; each Main is a new world: its integrated server, the client's level and player, and the player logged in
	public Main(String name) {
		ModLoader.load();
		KeyMapping.ALL.values().forEach(key -> key.m_7249_(false));
		server = new MinecraftServer();
		mc.m_91152_(null);
		mc.f_91073_ = new ClientLevel(Level.f_46428_);
		mc.f_91074_ = new LocalPlayer(mc.f_91073_, name);
		mc.f_91073_.m_7967_(mc.f_91074_);
		server.login(name);
		server.handleReceived();
	}

	public ServerPlayer player() {
		return server.players.get(0);
	}

	public void run(String line) {
		line = line.strip();
		if (line.isEmpty() || line.startsWith("#"))
			return;
		System.out.println("> " + line);
		Screen before = mc.f_91080_;
		List<Entity> was = new ArrayList<>(player().f_19853_.entities);
		String[] a = line.split(" +");
		try {
			act(a, line);
		} catch (IllegalArgumentException | IndexOutOfBoundsException e) {
			System.out.println("! " + e.getMessage());
		}
		server.handleReceived();
		for (Entity entity : player().f_19853_.entities)
			if (entity instanceof LivingEntity && !(entity instanceof Player) && !was.contains(entity) && !a[0].equals("summon"))
				System.out.println("[spawn] " + entity + " at " + entity.m_20185_() + " " + entity.m_20186_() + " " + entity.m_20189_());
		if (mc.f_91080_ != null && (mc.f_91080_ != before || a[0].equals("click")))
			draw("[screen] ", () -> mc.f_91080_.m_6305_(new PoseStack(), 0, 0, 0));
		else if (mc.f_91080_ == null && before != null)
			System.out.println("[screen] closed");
	}

	private void act(String[] a, String line) {
		ServerPlayer player = player();
		switch (a[0]) {
			case "give" -> {
				Item item = ForgeRegistries.ITEMS.getValue(id(a[1]));
				if (item == null)
					throw new IllegalArgumentException("unknown item " + a[1]);
				ItemHandlerHelper.giveItemToPlayer(player, new ItemStack(item, a.length > 2 ? Integer.parseInt(a[2]) : 1));
			}
			case "select" -> {
				int slot = a[1].matches("\\d+") ? Integer.parseInt(a[1]) : IntStream.range(0, 9).filter(i -> String.valueOf(player.m_150109_().f_35974_.get(i).m_41720_()).equals(id(a[1]).toString())).findFirst().orElse(9);
				if (slot > 8)
					throw new IllegalArgumentException("no hotbar slot " + a[1]);
				player.m_150109_().f_35977_ = mc.f_91074_.m_150109_().f_35977_ = slot;
			}
			case "use" -> player.useItem(InteractionHand.MAIN_HAND);
			case "useon" -> player.m_36157_(entity(a[1]), InteractionHand.MAIN_HAND);
			case "place" -> {
				ItemStack stack = player.m_21120_(InteractionHand.MAIN_HAND);
				if (!(stack.m_41720_() instanceof BlockItem item))
					throw new IllegalArgumentException("no block item selected");
				player.f_19853_.m_7731_(new BlockPos(Integer.parseInt(a[1]), Integer.parseInt(a[2]), Integer.parseInt(a[3])), item.block.m_49966_(), 11);
				stack.m_41774_(1);
			}
			case "attack" -> {
				Entity target = entity(a[1]);
				player.m_5706_(target);
				System.out.println("[attack] " + target + (target instanceof LivingEntity living ? " health " + living.m_21223_() + (living.m_21220_().isEmpty() ? "" : ", effects " + living.m_21220_()) : ""));
			}
			case "damage" -> {
				Entity by = a.length > 2 ? entity(a[2]) : null;
				player.m_6469_(by == null ? DamageSource.f_19318_ : DamageSource.m_19346_(by, by), Float.parseFloat(a[1]));
				System.out.println("[health] " + player.m_21223_() + " / " + player.m_21233_());
			}
			case "respawn" -> {
				if (player.m_6084_())
					throw new IllegalArgumentException("the player is not dead");
				mc.f_91073_.entities.remove(mc.f_91074_);
				mc.f_91074_ = new LocalPlayer(mc.f_91073_, player.m_7755_().getString());
				mc.f_91073_.m_7967_(mc.f_91074_);
				ServerPlayer respawned = server.respawn(player);
				System.out.println("[health] " + respawned.m_21223_() + " / " + respawned.m_21233_());
			}
			case "press", "release" -> {
				KeyMapping key = KeyMapping.ALL.get(a[1].startsWith("key.") ? a[1] : "key.shinrot." + a[1]);
				if (key == null)
					throw new IllegalArgumentException("unknown key " + a[1] + "; keys: " + KeyMapping.ALL.keySet());
				key.m_7249_(a[0].equals("press"));
				if (a[0].equals("press"))
					clientTick();
			}
			case "click" -> {
				Button button = screen().buttons.stream().filter(b -> a[1].equals(b.m_6035_().getString()) || a[1].equals(String.valueOf(screen().buttons.indexOf(b)))).findFirst()
						.orElseThrow(() -> new IllegalArgumentException("no button " + a[1]));
				button.m_5691_();
			}
			case "esc" -> screen().m_7933_(256, 0, 0);
			case "summon" -> {
				EntityType<?> type = ForgeRegistries.ENTITY_TYPES.getValue(id(a[1]));
				Entity entity = type == null ? null : type.m_20615_(player.f_19853_);
				if (entity == null)
					throw new IllegalArgumentException("cannot summon " + a[1]);
				entity.m_7678_(a.length > 4 ? Double.parseDouble(a[2]) : player.m_20185_(), a.length > 4 ? Double.parseDouble(a[3]) : player.m_20186_(), a.length > 4 ? Double.parseDouble(a[4]) : player.m_20189_(), 0, 0);
				if (entity instanceof Mob mob)
					mob.m_6518_((ServerLevel) player.f_19853_, player.f_19853_.m_6436_(entity.m_20183_()), MobSpawnType.COMMAND, null, null);
				player.f_19853_.m_7967_(entity);
				System.out.println("[summon] " + entity + " at " + entity.m_20185_() + " " + entity.m_20186_() + " " + entity.m_20189_());
			}
			case "sleep" -> {
				// the host lets a player sleep only at night, and wakes them in the morning
				MinecraftForge.EVENT_BUS.post(new PlayerSleepInBedEvent(player));
				if (player.f_19853_.m_46461_())
					System.out.println("[sleep] refused: it is day");
				else {
					player.f_19853_.dayTime += 24000 - player.f_19853_.dayTime % 24000;
					MinecraftForge.EVENT_BUS.post(new PlayerWakeUpEvent(player, false));
				}
			}
			case "time" -> player.f_19853_.dayTime = Long.parseLong(a[1]);
			case "tick" -> {
				for (int i = a.length > 1 ? Integer.parseInt(a[1]) : 1; i > 0; i--) {
					server.tick();
					clientTick();
				}
			}
			case "hud" -> draw("[hud] ", () -> MinecraftForge.EVENT_BUS.post(new RenderGuiEvent.Pre(mc.m_91268_(), new PoseStack(), 0)));
			case "inv" -> {
				for (int i = 0; i < player.m_150109_().f_35974_.size(); i++)
					if (!player.m_150109_().f_35974_.get(i).m_41619_())
						System.out.println("[inv] " + i + ": " + player.m_150109_().f_35974_.get(i) + (player.m_36335_().m_41519_(player.m_150109_().f_35974_.get(i).m_41720_()) ? " (cooldown)" : ""));
				player.m_21220_().forEach(effect -> System.out.println("[effect] " + effect));
			}
			case "vars" -> {
				CompoundTag caps = player.m_20240_(new CompoundTag()).m_128469_("ForgeCaps");
				caps.m_128431_().forEach(key -> System.out.println("[vars] " + key + " " + caps.m_128423_(key)));
			}
			default -> {
				if (!line.startsWith("/"))
					throw new IllegalArgumentException("unknown action " + a[0]);
				server.m_129892_().m_230957_(new CommandSourceStack(CommandSource.f_80164_, player.m_20182_(), Vec2.f_82462_, (ServerLevel) player.f_19853_, 4, player.m_7755_().getString(), player.m_5446_(), server, player), line);
			}
		}
	}

	private static ResourceLocation id(String name) {
		return new ResourceLocation(name.contains(":") ? name : "shinrot:" + name);
	}

	private Screen screen() {
		if (mc.f_91080_ == null)
			throw new IllegalArgumentException("no screen open");
		return mc.f_91080_;
	}

	private Entity entity(String name) {
		ServerPlayer player = player();
		return player.f_19853_.entities.stream().filter(e -> e != player && !e.m_213877_()
				&& (name.equals(String.valueOf(e.m_19879_())) || e.m_6095_().toString().equals(id(name).toString())))
				.min(Comparator.comparingDouble(e -> e.m_20238_(player.m_20182_()))).orElseThrow(() -> new IllegalArgumentException("no entity " + name));
	}

	private void clientTick() {
		MinecraftForge.EVENT_BUS.post(new TickEvent.ClientTickEvent(TickEvent.Phase.START));
		MinecraftForge.EVENT_BUS.post(new TickEvent.ClientTickEvent(TickEvent.Phase.END));
	}

	private void draw(String prefix, Runnable render) {
		mc.f_91062_.drawn.clear();
		render.run();
		mc.f_91062_.drawn.forEach(text -> System.out.println(prefix + text));
		if (prefix.equals("[screen] "))
			for (int i = 0; i < mc.f_91080_.buttons.size(); i++)
				System.out.println("[screen] button " + i + ": " + mc.f_91080_.buttons.get(i).m_6035_().getString());
	}
}
