/*
 * Holds the mod's per-player and per-world state and keeps each client's copy of its own player
 * state in step with the server. PlayerVariablesProvider attaches a PlayerVariables to each real
 * player, and that state is saved and loaded as one compound tag. It is copied to the new player
 * on PlayerEvent.Clone and pushed to the owning client after login, respawn and dimension change
 * as a PlayerVariablesSyncMessage, whose handler overwrites the client's capability field by
 * field. WorldVariables keeps one flag in saved level data on a server level and in a shared
 * static instance elsewhere. Adding a player field means touching the field list, writeNBT,
 * readNBT, the clone copy and the sync copy together.
 */
package net.mcreator.shinrot.network;

import java.util.function.Supplier;

import net.mcreator.shinrot.ShinrotMod;
import net.minecraft.client.Minecraft;
import net.minecraft.core.Direction;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.nbt.Tag;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.saveddata.SavedData;
import net.minecraftforge.common.capabilities.Capability;
import net.minecraftforge.common.capabilities.CapabilityManager;
import net.minecraftforge.common.capabilities.CapabilityToken;
import net.minecraftforge.common.capabilities.ICapabilitySerializable;
import net.minecraftforge.common.capabilities.RegisterCapabilitiesEvent;
import net.minecraftforge.common.util.FakePlayer;
import net.minecraftforge.common.util.LazyOptional;
import net.minecraftforge.event.AttachCapabilitiesEvent;
import net.minecraftforge.event.entity.player.PlayerEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.network.NetworkEvent;
import net.minecraftforge.network.PacketDistributor;

@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD)
public class ShinrotModVariables {
	/**
	 * The two init overloads are told apart by event type. This one registers the sync message
	 * codec during common setup.
	 */
	@SubscribeEvent
	public static void init(FMLCommonSetupEvent event) {
		ShinrotMod.addNetworkMessage(PlayerVariablesSyncMessage.class, PlayerVariablesSyncMessage::buffer, PlayerVariablesSyncMessage::new, PlayerVariablesSyncMessage::handler);
	}

	/**
	 * Registers the PlayerVariables type so that PLAYER_VARIABLES_CAPABILITY, obtained from
	 * CapabilityManager below, refers to a registered capability.
	 */
	@SubscribeEvent
	public static void init(RegisterCapabilitiesEvent event) {
		event.register(PlayerVariables.class);
	}

	/**
	 * Carries no bus argument, so these handlers listen on the default game event bus, unlike the
	 * outer class, which is bound to the mod bus.
	 */
	@Mod.EventBusSubscriber
	public static class EventBusVariableHandlers {
		@SubscribeEvent
		public static void onPlayerLoggedInSyncPlayerVariables(PlayerEvent.PlayerLoggedInEvent event) {
			// Sends only when m_5776_ on the player's level returns false. If the capability is
			// absent, a new PlayerVariables holding the field defaults is sent instead.
			if (!event.getEntity().f_19853_.m_5776_())
				((PlayerVariables) event.getEntity().getCapability(PLAYER_VARIABLES_CAPABILITY, null).orElse(new PlayerVariables())).syncPlayerVariables(event.getEntity());
		}

		/**
		 * Uses the same guard and fallback as login, so the new player entity's client copy is
		 * refreshed after respawn.
		 */
		@SubscribeEvent
		public static void onPlayerRespawnedSyncPlayerVariables(PlayerEvent.PlayerRespawnEvent event) {
			if (!event.getEntity().f_19853_.m_5776_())
				((PlayerVariables) event.getEntity().getCapability(PLAYER_VARIABLES_CAPABILITY, null).orElse(new PlayerVariables())).syncPlayerVariables(event.getEntity());
		}

		/**
		 * Sends the state again after a dimension change, with the same guard and fallback as the
		 * other two handlers.
		 */
		@SubscribeEvent
		public static void onPlayerChangedDimensionSyncPlayerVariables(PlayerEvent.PlayerChangedDimensionEvent event) {
			if (!event.getEntity().f_19853_.m_5776_())
				((PlayerVariables) event.getEntity().getCapability(PLAYER_VARIABLES_CAPABILITY, null).orElse(new PlayerVariables())).syncPlayerVariables(event.getEntity());
		}

		@SubscribeEvent
		public static void clonePlayer(PlayerEvent.Clone event) {
			// revive is called on the old player before its capability is read, so the lookup can
			// reach the stored data and not fall back to a default instance.
			event.getOriginal().revive();
			// If either lookup is empty, orElse supplies a throwaway instance. Copying from or
			// into that instance changes nothing that persists.
			PlayerVariables original = ((PlayerVariables) event.getOriginal().getCapability(PLAYER_VARIABLES_CAPABILITY, null).orElse(new PlayerVariables()));
			PlayerVariables clone = ((PlayerVariables) event.getEntity().getCapability(PLAYER_VARIABLES_CAPABILITY, null).orElse(new PlayerVariables()));
			// The copy runs for every clone, whatever the reason for it. Any field left out of
			// this list would come back at its initializer value on the new player.
			clone.Bounty = original.Bounty;
			clone.Clan = original.Clan;
			clone.CurseMark_Active = original.CurseMark_Active;
			clone.Exp = original.Exp;
			clone.ExpCap = original.ExpCap;
			clone.Has_CurseMark = original.Has_CurseMark;
			clone.Has_Hiruko = original.Has_Hiruko;
			clone.Has_Wicked_Eye = original.Has_Wicked_Eye;
			clone.Hiruko_Timer = original.Hiruko_Timer;
			clone.JashinSacrifice = original.JashinSacrifice;
			clone.L_eye = original.L_eye;
			clone.Level = original.Level;
			clone.NewPlayer = original.NewPlayer;
			clone.Points = original.Points;
			clone.R_eye = original.R_eye;
			clone.SenjutsuMax = original.SenjutsuMax;
			clone.TB_Timer = original.TB_Timer;
			clone.TRCC = original.TRCC;
			clone.TRx = original.TRx;
			clone.TRyy = original.TRyy;
			clone.TRz = original.TRz;
			clone.Tailed_Beast_Chakra_Amount = original.Tailed_Beast_Chakra_Amount;
			clone.Tailed_Beast_Level = original.Tailed_Beast_Level;
			clone.Tailed_Beast_Toggle = original.Tailed_Beast_Toggle;
			clone.allowed_tree_jump = original.allowed_tree_jump;
			clone.amount_otsusuki = original.amount_otsusuki;
			clone.chakra_absorb_amount = original.chakra_absorb_amount;
			clone.chakra_threading = original.chakra_threading;
			clone.charging_Chakra = original.charging_Chakra;
			clone.currentChakra = original.currentChakra;
			clone.dojutsu_active = original.dojutsu_active;
			clone.double_jump_avalible = original.double_jump_avalible;
			clone.drunken_fist = original.drunken_fist;
			clone.eight_gates = original.eight_gates;
			clone.gedo_sacrifice = original.gedo_sacrifice;
			clone.gotSageScroll = original.gotSageScroll;
			clone.has_graphed_skin = original.has_graphed_skin;
			clone.has_jougan = original.has_jougan;
			clone.has_kama_seal = original.has_kama_seal;
			clone.has_kamui = original.has_kamui;
			clone.has_rinnegan = original.has_rinnegan;
			clone.hashirama_dna = original.hashirama_dna;
			clone.izanagi = original.izanagi;
			clone.karma_active = original.karma_active;
			clone.karma_timer = original.karma_timer;
			clone.karma_type = original.karma_type;
			clone.kenjutsu = original.kenjutsu;
			clone.kinjutsu = original.kinjutsu;
			clone.maxChakra = original.maxChakra;
			clone.medical = original.medical;
			clone.money = original.money;
			clone.ninjutsu = original.ninjutsu;
			clone.rank = original.rank;
			clone.riding = original.riding;
			clone.sage_mode = original.sage_mode;
			clone.sage_mode_active = original.sage_mode_active;
			clone.sage_timer = original.sage_timer;
			clone.senjutsu = original.senjutsu;
			clone.sharingan_Level = original.sharingan_Level;
			clone.skin_graphed_sharingan = original.skin_graphed_sharingan;
			clone.susanoo_level = original.susanoo_level;
			clone.sussanoo_active = original.sussanoo_active;
			clone.taijutsu = original.taijutsu;
			clone.tailed_Beast = original.tailed_Beast;
			clone.training_boost = original.training_boost;
			clone.zetsuTimer = original.zetsuTimer;
		}
	}

	/**
	 * Level-wide saved data stored under DATA_NAME. permDeath is its only value.
	 */
	public static class WorldVariables extends SavedData {
		public static final String DATA_NAME = "shinrot_worldvars";
		public boolean permDeath = false;

		/**
		 * The loader passed to m_164861_ below. It builds a default instance and then overwrites
		 * it from the stored tag.
		 */
		public static WorldVariables load(CompoundTag tag) {
			WorldVariables data = new WorldVariables();
			data.read(tag);
			return data;
		}

		public void read(CompoundTag nbt) {
			// Must use the same key that m_7176_ writes, or the flag will not survive a reload.
			permDeath = nbt.m_128471_("permDeath");
		}

		@Override
		public CompoundTag m_7176_(CompoundTag nbt) {
			// Writes into the tag it is given and returns that same tag.
			nbt.m_128379_("permDeath", permDeath);
			return nbt;
		}

		/**
		 * A single static instance shared by every world access that is not a ServerLevel. Nothing
		 * here loads it from or saves it to disk.
		 */
		static WorldVariables clientSide = new WorldVariables();

		/**
		 * A ServerLevel gets its stored instance, or a new one, through m_164861_ with load as the
		 * loader, the no-argument constructor as the factory and DATA_NAME as the key. Any other
		 * LevelAccessor, such as a client level, gets clientSide.
		 */
		public static WorldVariables get(LevelAccessor world) {
			if (world instanceof ServerLevel level) {
				return level.m_8895_().m_164861_(e -> WorldVariables.load(e), WorldVariables::new, DATA_NAME);
			} else {
				return clientSide;
			}
		}
	}

	/**
	 * Resolved from the type token. The RegisterCapabilitiesEvent handler above registers the
	 * PlayerVariables type.
	 */
	public static final Capability<PlayerVariables> PLAYER_VARIABLES_CAPABILITY = CapabilityManager.get(new CapabilityToken<PlayerVariables>() {
	});

	@Mod.EventBusSubscriber
	private static class PlayerVariablesProvider implements ICapabilitySerializable<Tag> {
		@SubscribeEvent
		public static void onAttachCapabilities(AttachCapabilitiesEvent<Entity> event) {
			// FakePlayer instances get no provider, so capability lookups on them fall through to
			// the callers' orElse defaults.
			if (event.getObject() instanceof Player && !(event.getObject() instanceof FakePlayer))
				event.addCapability(new ResourceLocation("shinrot", "player_variables"), new PlayerVariablesProvider());
		}

		private final PlayerVariables playerVariables = new PlayerVariables();
		/**
		 * The LazyOptional always yields the same playerVariables object, so every lookup reads
		 * and edits one shared state.
		 */
		private final LazyOptional<PlayerVariables> instance = LazyOptional.of(() -> playerVariables);

		@Override
		public <T> LazyOptional<T> getCapability(Capability<T> cap, Direction side) {
			// The side argument is ignored. Any capability other than PLAYER_VARIABLES_CAPABILITY
			// gets an empty optional.
			return cap == PLAYER_VARIABLES_CAPABILITY ? instance.cast() : LazyOptional.empty();
		}

		@Override
		public Tag serializeNBT() {
			// Saving and loading both delegate to PlayerVariables, so the tag layout is defined
			// only in writeNBT and readNBT.
			return playerVariables.writeNBT();
		}

		@Override
		public void deserializeNBT(Tag nbt) {
			playerVariables.readNBT(nbt);
		}
	}

	/**
	 * Public mutable state, read and written directly through its fields. The initializers are
	 * what a new player starts with and what every orElse fallback holds.
	 */
	public static class PlayerVariables {
		public double Bounty = 0;
		public String Clan = "";
		public boolean CurseMark_Active = false;
		public double Exp = 0;
		public double ExpCap = 0;
		public boolean Has_CurseMark = false;
		public boolean Has_Hiruko = false;
		public boolean Has_Wicked_Eye = false;
		public double Hiruko_Timer = 0;
		public String JashinSacrifice = "";
		/**
		 * Both eye fields start as the string "nil", while the other string fields start empty.
		 */
		public String L_eye = "nil";
		public double Level = 0;
		public boolean NewPlayer = true;
		public double Points = 0;
		public String R_eye = "nil";
		public double SenjutsuMax = 0;
		public double TB_Timer = 0;
		public double TRCC = 0;
		public double TRx = 0;
		public double TRyy = 0;
		public double TRz = 0;
		public double Tailed_Beast_Chakra_Amount = 0;
		/**
		 * Tailed_Beast_Level, like tailed_Beast below, starts at -1, while the other numbers start
		 * at 0 except maxChakra.
		 */
		public double Tailed_Beast_Level = -1;
		public boolean Tailed_Beast_Toggle = false;
		public boolean allowed_tree_jump = false;
		public double amount_otsusuki = 0;
		public double chakra_absorb_amount = 0;
		public double chakra_threading = 0;
		public boolean charging_Chakra = false;
		public double currentChakra = 0;
		public boolean dojutsu_active = false;
		public boolean double_jump_avalible = false;
		public boolean drunken_fist = false;
		public double eight_gates = 0;
		public double gedo_sacrifice = 0;
		public boolean gotSageScroll = false;
		public boolean has_graphed_skin = false;
		public boolean has_jougan = false;
		public boolean has_kama_seal = false;
		public boolean has_kamui = false;
		public boolean has_rinnegan = false;
		public boolean hashirama_dna = false;
		public double izanagi = 0;
		public boolean karma_active = false;
		public double karma_timer = 0;
		public double karma_type = 0;
		public double kenjutsu = 0;
		public double kinjutsu = 0;
		/**
		 * The only numeric field with a nonzero start is maxChakra, at 30, while currentChakra
		 * starts at 0.
		 */
		public double maxChakra = 30;
		public double medical = 0;
		public double money = 0;
		public double ninjutsu = 0;
		public String rank = "";
		public boolean riding = false;
		public double sage_mode = 0;
		public boolean sage_mode_active = false;
		public double sage_timer = 0;
		public double senjutsu = 0;
		public double sharingan_Level = 0;
		public double skin_graphed_sharingan = 0;
		public double susanoo_level = 0;
		public boolean sussanoo_active = false;
		public double taijutsu = 0;
		public double tailed_Beast = -1;
		public double training_boost = 0;
		public double zetsuTimer = 0;

		/**
		 * A packet is sent only to a ServerPlayer, and only to that player. For any other entity
		 * the call does nothing.
		 */
		public void syncPlayerVariables(Entity entity) {
			if (entity instanceof ServerPlayer serverPlayer)
				ShinrotMod.PACKET_HANDLER.send(PacketDistributor.PLAYER.with(() -> serverPlayer), new PlayerVariablesSyncMessage(this));
		}

		/**
		 * Stores each field under a key equal to its field name, using a call that matches the
		 * field's type. readNBT must use the same keys and types.
		 */
		public Tag writeNBT() {
			CompoundTag nbt = new CompoundTag();
			nbt.m_128347_("Bounty", Bounty);
			nbt.m_128359_("Clan", Clan);
			nbt.m_128379_("CurseMark_Active", CurseMark_Active);
			nbt.m_128347_("Exp", Exp);
			nbt.m_128347_("ExpCap", ExpCap);
			nbt.m_128379_("Has_CurseMark", Has_CurseMark);
			nbt.m_128379_("Has_Hiruko", Has_Hiruko);
			nbt.m_128379_("Has_Wicked_Eye", Has_Wicked_Eye);
			nbt.m_128347_("Hiruko_Timer", Hiruko_Timer);
			nbt.m_128359_("JashinSacrifice", JashinSacrifice);
			nbt.m_128359_("L_eye", L_eye);
			nbt.m_128347_("Level", Level);
			nbt.m_128379_("NewPlayer", NewPlayer);
			nbt.m_128347_("Points", Points);
			nbt.m_128359_("R_eye", R_eye);
			nbt.m_128347_("SenjutsuMax", SenjutsuMax);
			nbt.m_128347_("TB_Timer", TB_Timer);
			nbt.m_128347_("TRCC", TRCC);
			nbt.m_128347_("TRx", TRx);
			nbt.m_128347_("TRyy", TRyy);
			nbt.m_128347_("TRz", TRz);
			nbt.m_128347_("Tailed_Beast_Chakra_Amount", Tailed_Beast_Chakra_Amount);
			nbt.m_128347_("Tailed_Beast_Level", Tailed_Beast_Level);
			nbt.m_128379_("Tailed_Beast_Toggle", Tailed_Beast_Toggle);
			nbt.m_128379_("allowed_tree_jump", allowed_tree_jump);
			nbt.m_128347_("amount_otsusuki", amount_otsusuki);
			nbt.m_128347_("chakra_absorb_amount", chakra_absorb_amount);
			nbt.m_128347_("chakra_threading", chakra_threading);
			nbt.m_128379_("charging_Chakra", charging_Chakra);
			nbt.m_128347_("currentChakra", currentChakra);
			nbt.m_128379_("dojutsu_active", dojutsu_active);
			nbt.m_128379_("double_jump_avalible", double_jump_avalible);
			nbt.m_128379_("drunken_fist", drunken_fist);
			nbt.m_128347_("eight_gates", eight_gates);
			nbt.m_128347_("gedo_sacrifice", gedo_sacrifice);
			nbt.m_128379_("gotSageScroll", gotSageScroll);
			nbt.m_128379_("has_graphed_skin", has_graphed_skin);
			nbt.m_128379_("has_jougan", has_jougan);
			nbt.m_128379_("has_kama_seal", has_kama_seal);
			nbt.m_128379_("has_kamui", has_kamui);
			nbt.m_128379_("has_rinnegan", has_rinnegan);
			nbt.m_128379_("hashirama_dna", hashirama_dna);
			nbt.m_128347_("izanagi", izanagi);
			nbt.m_128379_("karma_active", karma_active);
			nbt.m_128347_("karma_timer", karma_timer);
			nbt.m_128347_("karma_type", karma_type);
			nbt.m_128347_("kenjutsu", kenjutsu);
			nbt.m_128347_("kinjutsu", kinjutsu);
			nbt.m_128347_("maxChakra", maxChakra);
			nbt.m_128347_("medical", medical);
			nbt.m_128347_("money", money);
			nbt.m_128347_("ninjutsu", ninjutsu);
			nbt.m_128359_("rank", rank);
			nbt.m_128379_("riding", riding);
			nbt.m_128347_("sage_mode", sage_mode);
			nbt.m_128379_("sage_mode_active", sage_mode_active);
			nbt.m_128347_("sage_timer", sage_timer);
			nbt.m_128347_("senjutsu", senjutsu);
			nbt.m_128347_("sharingan_Level", sharingan_Level);
			nbt.m_128347_("skin_graphed_sharingan", skin_graphed_sharingan);
			nbt.m_128347_("susanoo_level", susanoo_level);
			nbt.m_128379_("sussanoo_active", sussanoo_active);
			nbt.m_128347_("taijutsu", taijutsu);
			nbt.m_128347_("tailed_Beast", tailed_Beast);
			nbt.m_128347_("training_boost", training_boost);
			nbt.m_128347_("zetsuTimer", zetsuTimer);
			return nbt;
		}

		/**
		 * Casts the tag to CompoundTag, so any other tag type throws ClassCastException. Every
		 * field is overwritten, so a key missing from the tag gets the getter's absent-key result,
		 * not the initializer above.
		 */
		public void readNBT(Tag Tag) {
			CompoundTag nbt = (CompoundTag) Tag;
			Bounty = nbt.m_128459_("Bounty");
			Clan = nbt.m_128461_("Clan");
			CurseMark_Active = nbt.m_128471_("CurseMark_Active");
			Exp = nbt.m_128459_("Exp");
			ExpCap = nbt.m_128459_("ExpCap");
			Has_CurseMark = nbt.m_128471_("Has_CurseMark");
			Has_Hiruko = nbt.m_128471_("Has_Hiruko");
			Has_Wicked_Eye = nbt.m_128471_("Has_Wicked_Eye");
			Hiruko_Timer = nbt.m_128459_("Hiruko_Timer");
			JashinSacrifice = nbt.m_128461_("JashinSacrifice");
			L_eye = nbt.m_128461_("L_eye");
			Level = nbt.m_128459_("Level");
			NewPlayer = nbt.m_128471_("NewPlayer");
			Points = nbt.m_128459_("Points");
			R_eye = nbt.m_128461_("R_eye");
			SenjutsuMax = nbt.m_128459_("SenjutsuMax");
			TB_Timer = nbt.m_128459_("TB_Timer");
			TRCC = nbt.m_128459_("TRCC");
			TRx = nbt.m_128459_("TRx");
			TRyy = nbt.m_128459_("TRyy");
			TRz = nbt.m_128459_("TRz");
			Tailed_Beast_Chakra_Amount = nbt.m_128459_("Tailed_Beast_Chakra_Amount");
			Tailed_Beast_Level = nbt.m_128459_("Tailed_Beast_Level");
			Tailed_Beast_Toggle = nbt.m_128471_("Tailed_Beast_Toggle");
			allowed_tree_jump = nbt.m_128471_("allowed_tree_jump");
			amount_otsusuki = nbt.m_128459_("amount_otsusuki");
			chakra_absorb_amount = nbt.m_128459_("chakra_absorb_amount");
			chakra_threading = nbt.m_128459_("chakra_threading");
			charging_Chakra = nbt.m_128471_("charging_Chakra");
			currentChakra = nbt.m_128459_("currentChakra");
			dojutsu_active = nbt.m_128471_("dojutsu_active");
			double_jump_avalible = nbt.m_128471_("double_jump_avalible");
			drunken_fist = nbt.m_128471_("drunken_fist");
			eight_gates = nbt.m_128459_("eight_gates");
			gedo_sacrifice = nbt.m_128459_("gedo_sacrifice");
			gotSageScroll = nbt.m_128471_("gotSageScroll");
			has_graphed_skin = nbt.m_128471_("has_graphed_skin");
			has_jougan = nbt.m_128471_("has_jougan");
			has_kama_seal = nbt.m_128471_("has_kama_seal");
			has_kamui = nbt.m_128471_("has_kamui");
			has_rinnegan = nbt.m_128471_("has_rinnegan");
			hashirama_dna = nbt.m_128471_("hashirama_dna");
			izanagi = nbt.m_128459_("izanagi");
			karma_active = nbt.m_128471_("karma_active");
			karma_timer = nbt.m_128459_("karma_timer");
			karma_type = nbt.m_128459_("karma_type");
			kenjutsu = nbt.m_128459_("kenjutsu");
			kinjutsu = nbt.m_128459_("kinjutsu");
			maxChakra = nbt.m_128459_("maxChakra");
			medical = nbt.m_128459_("medical");
			money = nbt.m_128459_("money");
			ninjutsu = nbt.m_128459_("ninjutsu");
			rank = nbt.m_128461_("rank");
			riding = nbt.m_128471_("riding");
			sage_mode = nbt.m_128459_("sage_mode");
			sage_mode_active = nbt.m_128471_("sage_mode_active");
			sage_timer = nbt.m_128459_("sage_timer");
			senjutsu = nbt.m_128459_("senjutsu");
			sharingan_Level = nbt.m_128459_("sharingan_Level");
			skin_graphed_sharingan = nbt.m_128459_("skin_graphed_sharingan");
			susanoo_level = nbt.m_128459_("susanoo_level");
			sussanoo_active = nbt.m_128471_("sussanoo_active");
			taijutsu = nbt.m_128459_("taijutsu");
			tailed_Beast = nbt.m_128459_("tailed_Beast");
			training_boost = nbt.m_128459_("training_boost");
			zetsuTimer = nbt.m_128459_("zetsuTimer");
		}
	}

	/**
	 * Carries a whole PlayerVariables snapshot from server to client as one compound tag.
	 */
	public static class PlayerVariablesSyncMessage {
		public PlayerVariables data;

		public PlayerVariablesSyncMessage(FriendlyByteBuf buffer) {
			// Decoding fills a fresh instance. The client capability is updated later in the
			// handler by copying from it.
			this.data = new PlayerVariables();
			this.data.readNBT(buffer.m_130260_());
		}

		public PlayerVariablesSyncMessage(PlayerVariables data) {
			this.data = data;
		}

		public static void buffer(PlayerVariablesSyncMessage message, FriendlyByteBuf buffer) {
			// Serializes the full state on every send. The cast holds because writeNBT always
			// builds a CompoundTag.
			buffer.m_130079_((CompoundTag) message.data.writeNBT());
		}

		public static void handler(PlayerVariablesSyncMessage message, Supplier<NetworkEvent.Context> contextSupplier) {
			NetworkEvent.Context context = contextSupplier.get();
			context.enqueueWork(() -> {
				// Applies only when the receiving side is not the server. A copy that reaches the
				// server is dropped but still marked handled.
				if (!context.getDirection().getReceptionSide().isServer()) {
					// Writes into the existing capability object of the f_91074_ player of
					// m_91087_(), so other holders of that object see the update. If the
					// capability is absent, the writes land in a throwaway instance.
					PlayerVariables variables = ((PlayerVariables) Minecraft.m_91087_().f_91074_.getCapability(PLAYER_VARIABLES_CAPABILITY, null).orElse(new PlayerVariables()));
					// Copies field by field. A field missing from this list would be sent but left
					// stale on the client.
					variables.Bounty = message.data.Bounty;
					variables.Clan = message.data.Clan;
					variables.CurseMark_Active = message.data.CurseMark_Active;
					variables.Exp = message.data.Exp;
					variables.ExpCap = message.data.ExpCap;
					variables.Has_CurseMark = message.data.Has_CurseMark;
					variables.Has_Hiruko = message.data.Has_Hiruko;
					variables.Has_Wicked_Eye = message.data.Has_Wicked_Eye;
					variables.Hiruko_Timer = message.data.Hiruko_Timer;
					variables.JashinSacrifice = message.data.JashinSacrifice;
					variables.L_eye = message.data.L_eye;
					variables.Level = message.data.Level;
					variables.NewPlayer = message.data.NewPlayer;
					variables.Points = message.data.Points;
					variables.R_eye = message.data.R_eye;
					variables.SenjutsuMax = message.data.SenjutsuMax;
					variables.TB_Timer = message.data.TB_Timer;
					variables.TRCC = message.data.TRCC;
					variables.TRx = message.data.TRx;
					variables.TRyy = message.data.TRyy;
					variables.TRz = message.data.TRz;
					variables.Tailed_Beast_Chakra_Amount = message.data.Tailed_Beast_Chakra_Amount;
					variables.Tailed_Beast_Level = message.data.Tailed_Beast_Level;
					variables.Tailed_Beast_Toggle = message.data.Tailed_Beast_Toggle;
					variables.allowed_tree_jump = message.data.allowed_tree_jump;
					variables.amount_otsusuki = message.data.amount_otsusuki;
					variables.chakra_absorb_amount = message.data.chakra_absorb_amount;
					variables.chakra_threading = message.data.chakra_threading;
					variables.charging_Chakra = message.data.charging_Chakra;
					variables.currentChakra = message.data.currentChakra;
					variables.dojutsu_active = message.data.dojutsu_active;
					variables.double_jump_avalible = message.data.double_jump_avalible;
					variables.drunken_fist = message.data.drunken_fist;
					variables.eight_gates = message.data.eight_gates;
					variables.gedo_sacrifice = message.data.gedo_sacrifice;
					variables.gotSageScroll = message.data.gotSageScroll;
					variables.has_graphed_skin = message.data.has_graphed_skin;
					variables.has_jougan = message.data.has_jougan;
					variables.has_kama_seal = message.data.has_kama_seal;
					variables.has_kamui = message.data.has_kamui;
					variables.has_rinnegan = message.data.has_rinnegan;
					variables.hashirama_dna = message.data.hashirama_dna;
					variables.izanagi = message.data.izanagi;
					variables.karma_active = message.data.karma_active;
					variables.karma_timer = message.data.karma_timer;
					variables.karma_type = message.data.karma_type;
					variables.kenjutsu = message.data.kenjutsu;
					variables.kinjutsu = message.data.kinjutsu;
					variables.maxChakra = message.data.maxChakra;
					variables.medical = message.data.medical;
					variables.money = message.data.money;
					variables.ninjutsu = message.data.ninjutsu;
					variables.rank = message.data.rank;
					variables.riding = message.data.riding;
					variables.sage_mode = message.data.sage_mode;
					variables.sage_mode_active = message.data.sage_mode_active;
					variables.sage_timer = message.data.sage_timer;
					variables.senjutsu = message.data.senjutsu;
					variables.sharingan_Level = message.data.sharingan_Level;
					variables.skin_graphed_sharingan = message.data.skin_graphed_sharingan;
					variables.susanoo_level = message.data.susanoo_level;
					variables.sussanoo_active = message.data.sussanoo_active;
					variables.taijutsu = message.data.taijutsu;
					variables.tailed_Beast = message.data.tailed_Beast;
					variables.training_boost = message.data.training_boost;
					variables.zetsuTimer = message.data.zetsuTimer;
				}
			});
			context.setPacketHandled(true);
		}
	}
}
