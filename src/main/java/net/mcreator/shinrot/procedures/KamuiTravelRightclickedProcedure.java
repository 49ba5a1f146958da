/*
 * Moves a player between the shinrot:kamui dimension and three fixed levels, remembering the way
 * back on the item stack. A use made from one of the three levels writes the position and a
 * "surface", "nether" or "end" tag into the item's tag, then transfers the player into kamui. A
 * use made inside kamui reads that tag to pick the level to transfer back to, then places the
 * player at the stored x, y, z. Chakra and the player capability's eye and dojutsu_active fields
 * gate both directions.
 */
package net.mcreator.shinrot.procedures;

import net.mcreator.shinrot.network.ShinrotModVariables;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Registry;
import net.minecraft.network.chat.Component;
import net.minecraft.network.protocol.game.ClientboundGameEventPacket;
import net.minecraft.network.protocol.game.ClientboundLevelEventPacket;
import net.minecraft.network.protocol.game.ClientboundPlayerAbilitiesPacket;
import net.minecraft.network.protocol.game.ClientboundUpdateMobEffectPacket;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

public class KamuiTravelRightclickedProcedure {
	public static void execute(Entity entity, ItemStack itemstack) {
		if (entity == null)
			return;
		double chakra_price = 0;
		String dojutsu_required = "";
		// The price of 100 is deducted and passed as 500 (100 × 5) with the item, and the shortage
		// message prints it as "100.0".
		chakra_price = 100;
		if (entity.getCapability(ShinrotModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ShinrotModVariables.PlayerVariables()).currentChakra >= chakra_price) {
			dojutsu_required = "sharingan";
			// Charging needs the same eye and active checks as the travel block below plus a
			// supported dimension, so a use from any other dimension costs nothing and only gets
			// the message.
			if ((entity.getCapability(ShinrotModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ShinrotModVariables.PlayerVariables()).L_eye.equals(dojutsu_required)
					|| entity.getCapability(ShinrotModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ShinrotModVariables.PlayerVariables()).R_eye.equals(dojutsu_required))
					&& entity.getCapability(ShinrotModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ShinrotModVariables.PlayerVariables()).dojutsu_active
					&& (entity.f_19853_.m_46472_() == ResourceKey.m_135785_(Registry.f_122819_, new ResourceLocation("shinrot:kamui")) || entity.f_19853_.m_46472_() == Level.f_46428_
							|| entity.f_19853_.m_46472_() == Level.f_46429_ || entity.f_19853_.m_46472_() == Level.f_46430_)) {
				{
					double _setval = entity.getCapability(ShinrotModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ShinrotModVariables.PlayerVariables()).currentChakra
							- chakra_price;
					entity.getCapability(ShinrotModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.currentChakra = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
				if (entity instanceof Player _player)
					_player.m_36335_().m_41524_(itemstack.m_41720_(), (int) (chakra_price * 5));
			}
			// Travel repeats the eye and active checks but not the dimension check, which the
			// branches below make on their own.
			if (entity.getCapability(ShinrotModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ShinrotModVariables.PlayerVariables()).L_eye.equals(dojutsu_required)
					|| entity.getCapability(ShinrotModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ShinrotModVariables.PlayerVariables()).R_eye.equals(dojutsu_required)) {
				if (entity.getCapability(ShinrotModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ShinrotModVariables.PlayerVariables()).dojutsu_active) {
					// Inside Kamui: go back to the dimension and position stored on the item
					if (entity.f_19853_.m_46472_() == ResourceKey.m_135785_(Registry.f_122819_, new ResourceLocation("shinrot:kamui"))) {
						// The tag written when entering picks the destination; if it matches none
						// of the three strings, no transfer happens, but the position teleport
						// below still runs inside kamui.
						if ((itemstack.m_41784_().m_128461_("dim")).equals("surface")) {
							if (entity instanceof ServerPlayer _player && !_player.f_19853_.m_5776_()) {
								ResourceKey<Level> destinationType = Level.f_46428_;
								// This return leaves execute entirely, so the position teleport
								// below is skipped as well.
								if (_player.f_19853_.m_46472_() == destinationType)
									return;
								// A null level from the server means no transfer and no packets,
								// though the position teleport still follows.
								ServerLevel nextLevel = _player.f_8924_.m_129880_(destinationType);
								if (nextLevel != null) {
									// The transfer keeps the current coordinates and rotation;
									// afterwards abilities and every active effect are resent to
									// the client, followed by level event 1032.
									_player.f_8906_.m_9829_(new ClientboundGameEventPacket(ClientboundGameEventPacket.f_132157_, 0));
									_player.m_8999_(nextLevel, _player.m_20185_(), _player.m_20186_(), _player.m_20189_(), _player.m_146908_(), _player.m_146909_());
									_player.f_8906_.m_9829_(new ClientboundPlayerAbilitiesPacket(_player.m_150110_()));
									for (MobEffectInstance _effectinstance : _player.m_21220_())
										_player.f_8906_.m_9829_(new ClientboundUpdateMobEffectPacket(_player.m_19879_(), _effectinstance));
									_player.f_8906_.m_9829_(new ClientboundLevelEventPacket(1032, BlockPos.f_121853_, 0, false));
								}
							}
						} else if ((itemstack.m_41784_().m_128461_("dim")).equals("nether")) {
							if (entity instanceof ServerPlayer _player && !_player.f_19853_.m_5776_()) {
								ResourceKey<Level> destinationType = Level.f_46429_;
								if (_player.f_19853_.m_46472_() == destinationType)
									return;
								ServerLevel nextLevel = _player.f_8924_.m_129880_(destinationType);
								if (nextLevel != null) {
									_player.f_8906_.m_9829_(new ClientboundGameEventPacket(ClientboundGameEventPacket.f_132157_, 0));
									_player.m_8999_(nextLevel, _player.m_20185_(), _player.m_20186_(), _player.m_20189_(), _player.m_146908_(), _player.m_146909_());
									_player.f_8906_.m_9829_(new ClientboundPlayerAbilitiesPacket(_player.m_150110_()));
									for (MobEffectInstance _effectinstance : _player.m_21220_())
										_player.f_8906_.m_9829_(new ClientboundUpdateMobEffectPacket(_player.m_19879_(), _effectinstance));
									_player.f_8906_.m_9829_(new ClientboundLevelEventPacket(1032, BlockPos.f_121853_, 0, false));
								}
							}
						} else if ((itemstack.m_41784_().m_128461_("dim")).equals("end")) {
							if (entity instanceof ServerPlayer _player && !_player.f_19853_.m_5776_()) {
								ResourceKey<Level> destinationType = Level.f_46430_;
								if (_player.f_19853_.m_46472_() == destinationType)
									return;
								ServerLevel nextLevel = _player.f_8924_.m_129880_(destinationType);
								if (nextLevel != null) {
									_player.f_8906_.m_9829_(new ClientboundGameEventPacket(ClientboundGameEventPacket.f_132157_, 0));
									_player.m_8999_(nextLevel, _player.m_20185_(), _player.m_20186_(), _player.m_20189_(), _player.m_146908_(), _player.m_146909_());
									_player.f_8906_.m_9829_(new ClientboundPlayerAbilitiesPacket(_player.m_150110_()));
									for (MobEffectInstance _effectinstance : _player.m_21220_())
										_player.f_8906_.m_9829_(new ClientboundUpdateMobEffectPacket(_player.m_19879_(), _effectinstance));
									_player.f_8906_.m_9829_(new ClientboundLevelEventPacket(1032, BlockPos.f_121853_, 0, false));
								}
							}
						}
						{
							// The stored position is applied after the transfer, so it lands in
							// the destination level; a ServerPlayer also gets the position and its
							// current rotation through its connection.
							Entity _ent = entity;
							_ent.m_6021_(itemstack.m_41784_().m_128459_("x"), itemstack.m_41784_().m_128459_("y"), itemstack.m_41784_().m_128459_("z"));
							if (_ent instanceof ServerPlayer _serverPlayer)
								_serverPlayer.f_8906_.m_9774_(itemstack.m_41784_().m_128459_("x"), itemstack.m_41784_().m_128459_("y"),
										itemstack.m_41784_().m_128459_("z"), _ent.m_146908_(), _ent.m_146909_());
						}
					} else if (entity.f_19853_.m_46472_() == Level.f_46428_ || entity.f_19853_.m_46472_() == Level.f_46429_ || entity.f_19853_.m_46472_() == Level.f_46430_) {
						// Remember the current position and dimension, then enter Kamui
						itemstack.m_41784_().m_128347_("x", entity.m_20185_());
						itemstack.m_41784_().m_128347_("y", entity.m_20186_());
						itemstack.m_41784_().m_128347_("z", entity.m_20189_());
						// The stored coordinates come from before the transfer: entering from the
						// f_46429_ level at (100, 64, -30) writes x=100, y=64, z=-30 and "nether",
						// so a later use inside kamui returns to that level at that spot.
						if (entity.f_19853_.m_46472_() == Level.f_46428_) {
							itemstack.m_41784_().m_128359_("dim", "surface");
						} else if (entity.f_19853_.m_46472_() == Level.f_46429_) {
							itemstack.m_41784_().m_128359_("dim", "nether");
						} else if (entity.f_19853_.m_46472_() == Level.f_46430_) {
							itemstack.m_41784_().m_128359_("dim", "end");
						}
						if (entity instanceof ServerPlayer _player && !_player.f_19853_.m_5776_()) {
							// Entering keeps the same coordinates; only the level changes to
							// kamui.
							ResourceKey<Level> destinationType = ResourceKey.m_135785_(Registry.f_122819_, new ResourceLocation("shinrot:kamui"));
							if (_player.f_19853_.m_46472_() == destinationType)
								return;
							ServerLevel nextLevel = _player.f_8924_.m_129880_(destinationType);
							if (nextLevel != null) {
								_player.f_8906_.m_9829_(new ClientboundGameEventPacket(ClientboundGameEventPacket.f_132157_, 0));
								_player.m_8999_(nextLevel, _player.m_20185_(), _player.m_20186_(), _player.m_20189_(), _player.m_146908_(), _player.m_146909_());
								_player.f_8906_.m_9829_(new ClientboundPlayerAbilitiesPacket(_player.m_150110_()));
								for (MobEffectInstance _effectinstance : _player.m_21220_())
									_player.f_8906_.m_9829_(new ClientboundUpdateMobEffectPacket(_player.m_19879_(), _effectinstance));
								_player.f_8906_.m_9829_(new ClientboundLevelEventPacket(1032, BlockPos.f_121853_, 0, false));
							}
						}
					} else {
						// Reached from any dimension other than kamui and the three levels; the
						// charging block above also skipped this case.
						if (entity instanceof Player _player && !_player.f_19853_.m_5776_())
							_player.m_5661_(Component.m_237113_("You must be in a vanilla dimmension for this jutsu to work"), false);
					}
				} else {
					if (entity instanceof Player _player && !_player.f_19853_.m_5776_())
						_player.m_5661_(Component.m_237113_("You need to turn your dojutsu active"), false);
				}
			} else {
				if (entity instanceof Player _player && !_player.f_19853_.m_5776_())
					_player.m_5661_(Component.m_237113_("You need " + dojutsu_required + " to use this move!"), false);
			}
		} else {
			// Nothing else runs when chakra is below 100, including the eye checks.
			if (entity instanceof Player _player && !_player.f_19853_.m_5776_())
				_player.m_5661_(Component.m_237113_("You need " + chakra_price + " chakra to use this move!"), false);
		}
	}
}
