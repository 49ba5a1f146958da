/*
 * Gives starting items and a random clan to entities whose NewPlayer capability flag is set. On
 * every level join it also clears the sussanoo flag and removes nearby Sus entities tied to the
 * joiner. The Forge handler onEntityJoin forwards each join to the private execute, which reads
 * and writes fields of the PLAYER_VARIABLES_CAPABILITY object and calls syncPlayerVariables after
 * each write. NewPlayer is cleared before any gift is given, so a later join of the same entity
 * skips the starter block, while the sussanoo reset and the entity sweep run on every join.
 */
package net.mcreator.shinrot.procedures;

import java.util.Comparator;
import java.util.List;
import java.util.stream.Collectors;

import javax.annotation.Nullable;

import net.mcreator.shinrot.entity.SusArmouredEntity;
import net.mcreator.shinrot.entity.SusCompleteEntity;
import net.mcreator.shinrot.entity.SusPerfectEntity;
import net.mcreator.shinrot.entity.SusRibCageEntity;
import net.mcreator.shinrot.entity.SusSkelEntity;
import net.mcreator.shinrot.init.ShinrotModItems;
import net.mcreator.shinrot.network.ShinrotModVariables;
import net.minecraft.network.chat.Component;
import net.minecraft.util.Mth;
import net.minecraft.util.RandomSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.ItemLike;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.event.entity.EntityJoinLevelEvent;
import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.items.ItemHandlerHelper;

/**
 * The annotation registers this class on the Forge event bus, so the static handler below needs no
 * manual registration.
 */
@Mod.EventBusSubscriber
public class FirstJoinProcedure {
	@SubscribeEvent
	public static void onEntityJoin(EntityJoinLevelEvent event) {
		// Fires for every entity that joins a level, not only players. The entity's three position
		// coordinates become x, y and z, which later center the sweep for Sus entities.
		execute(event, event.getLevel(), event.getEntity().m_20185_(), event.getEntity().m_20186_(), event.getEntity().m_20189_(), event.getEntity());
	}

	/**
	 * Entry point for callers that have no event; it passes a null event, which execute never
	 * reads.
	 */
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		execute(null, world, x, y, z, entity);
	}

	/**
	 * Runs the first-join setup once for each flagged entity, then the cleanup that every join
	 * gets. world is used only for the entity search at the end.
	 */
	private static void execute(@Nullable Event event, LevelAccessor world, double x, double y, double z, Entity entity) {
		// A null entity returns before any capability is read or written.
		if (entity == null)
			return;
		// randomNumber holds the clan roll and stays 0 unless the NewPlayer branch runs.
		double randomNumber = 0;
		double chakraType = 0;
		// If the entity lacks the capability, the flag is read from a freshly built
		// PlayerVariables, so the result then depends on that class's default; the ifPresent
		// writes below do nothing in that case.
		if ((entity.getCapability(ShinrotModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ShinrotModVariables.PlayerVariables())).NewPlayer) {
			{
				// NewPlayer is cleared before anything else, so a later join of this entity skips
				// this whole block even if a step further down throws.
				boolean _setval = (false);
				entity.getCapability(ShinrotModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.NewPlayer = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
			// The four starter items go to players only. A non-player that has the capability
			// still loses NewPlayer and gets a clan below, but receives no items. giveItemToPlayer
			// adds the stack to the inventory and drops whatever does not fit near the player.
			if (entity instanceof Player _player) {
				ItemStack _setstack = new ItemStack(ShinrotModItems.GENIN_QUEST_LINE.get());
				_setstack.m_41764_(1);
				ItemHandlerHelper.giveItemToPlayer(_player, _setstack);
			}
			if (entity instanceof Player _player) {
				ItemStack _setstack = new ItemStack(ShinrotModItems.SIX_THOUSAND_DOWNLOADS_GIFT.get());
				_setstack.m_41764_(1);
				ItemHandlerHelper.giveItemToPlayer(_player, _setstack);
			}
			if (entity instanceof Player _player) {
				ItemStack _setstack = new ItemStack(ShinrotModItems.TAIJUTSU_SKILL_LEARNER.get());
				_setstack.m_41764_(1);
				ItemHandlerHelper.giveItemToPlayer(_player, _setstack);
			}
			if (entity instanceof Player _player) {
				ItemStack _setstack = new ItemStack(ShinrotModItems.CHAKRA_THREAD.get());
				_setstack.m_41764_(1);
				ItemHandlerHelper.giveItemToPlayer(_player, _setstack);
			}
			// The welcome text uses the display name from m_5446_. It is sent only when m_5776_ on
			// the player's level is false, and the same guard wraps every clan message below.
			if (entity instanceof Player _player && !_player.f_19853_.m_5776_())
				_player.m_5661_(Component.m_237113_("Welcome Shinobi " + ("" + entity.m_5446_().getString())), false);
			// Draws a value between 1 and 18 from a fresh RandomSource. Each value from 1 to 18
			// has its own branch below, so one clan is chosen for each new entity and randomNumber
			// is not read after that.
			randomNumber = Mth.m_216271_(RandomSource.m_216327_(), 1, 18);
			// Every branch follows one pattern: store the clan id string in Clan, sync it,
			// announce it, then give one clan-specific item. For example, a roll of 1 stores
			// "uchiha" and gives SHARINGAN_SKILL_LEARNER, and a roll of 2 stores "hyuga" and gives
			// BYAKUGAN_SKILL_LEARNER.
			if (randomNumber == 1) {
				{
					String _setval = "uchiha";
					entity.getCapability(ShinrotModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.Clan = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
				// The clan message shares the welcome message's guard, so a non-player gets the
				// Clan value silently.
				if (entity instanceof Player _player && !_player.f_19853_.m_5776_())
					_player.m_5661_(Component.m_237113_("Youve been born into the Uchiha clan!"), false);
				if (entity instanceof Player _player) {
					ItemStack _setstack = new ItemStack(ShinrotModItems.SHARINGAN_SKILL_LEARNER.get());
					_setstack.m_41764_(1);
					ItemHandlerHelper.giveItemToPlayer(_player, _setstack);
				}
			}
			if (randomNumber == 2) {
				{
					String _setval = "hyuga";
					entity.getCapability(ShinrotModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.Clan = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
				if (entity instanceof Player _player && !_player.f_19853_.m_5776_())
					_player.m_5661_(Component.m_237113_("Youve been born into the Hyuga clan!"), false);
				if (entity instanceof Player _player) {
					ItemStack _setstack = new ItemStack(ShinrotModItems.BYAKUGAN_SKILL_LEARNER.get());
					_setstack.m_41764_(1);
					ItemHandlerHelper.giveItemToPlayer(_player, _setstack);
				}
			}
			if (randomNumber == 3) {
				{
					String _setval = "chinoike";
					entity.getCapability(ShinrotModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.Clan = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
				if (entity instanceof Player _player && !_player.f_19853_.m_5776_())
					_player.m_5661_(Component.m_237113_("Youve been born into the Chinoike clan!"), false);
				if (entity instanceof Player _player) {
					ItemStack _setstack = new ItemStack(ShinrotModItems.KETSURYUGAN_SKILL_LEARNER.get());
					_setstack.m_41764_(1);
					ItemHandlerHelper.giveItemToPlayer(_player, _setstack);
				}
			}
			if (randomNumber == 4) {
				{
					String _setval = "uzumaki";
					entity.getCapability(ShinrotModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.Clan = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
				if (entity instanceof Player _player && !_player.f_19853_.m_5776_())
					_player.m_5661_(Component.m_237113_("Youve been born into the Uzumaki clan!"), false);
				if (entity instanceof Player _player) {
					ItemStack _setstack = new ItemStack(ShinrotModItems.UZUMAKI_SKILL_LEARNER.get());
					_setstack.m_41764_(1);
					ItemHandlerHelper.giveItemToPlayer(_player, _setstack);
				}
			}
			if (randomNumber == 5) {
				{
					String _setval = "fuma";
					entity.getCapability(ShinrotModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.Clan = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
				if (entity instanceof Player _player && !_player.f_19853_.m_5776_())
					_player.m_5661_(Component.m_237113_("Youve been born into the Fuma clan!"), false);
				if (entity instanceof Player _player) {
					ItemStack _setstack = new ItemStack(ShinrotModItems.FUMA_SKILL_LEARNER.get());
					_setstack.m_41764_(1);
					ItemHandlerHelper.giveItemToPlayer(_player, _setstack);
				}
			}
			if (randomNumber == 6) {
				{
					String _setval = "hoshigaki";
					entity.getCapability(ShinrotModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.Clan = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
				if (entity instanceof Player _player && !_player.f_19853_.m_5776_())
					_player.m_5661_(Component.m_237113_("Youve been born into the Hoshigaki clan!"), false);
				if (entity instanceof Player _player) {
					ItemStack _setstack = new ItemStack(ShinrotModItems.HOSHIGAKI_SKILL_LEARNER.get());
					_setstack.m_41764_(1);
					ItemHandlerHelper.giveItemToPlayer(_player, _setstack);
				}
			}
			if (randomNumber == 7) {
				{
					String _setval = "iburi";
					entity.getCapability(ShinrotModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.Clan = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
				if (entity instanceof Player _player && !_player.f_19853_.m_5776_())
					_player.m_5661_(Component.m_237113_("Youve been born into the Iburi clan!"), false);
				if (entity instanceof Player _player) {
					ItemStack _setstack = new ItemStack(ShinrotModItems.SMOKE_SKILL_LEARNER.get());
					_setstack.m_41764_(1);
					ItemHandlerHelper.giveItemToPlayer(_player, _setstack);
				}
			}
			if (randomNumber == 8) {
				{
					String _setval = "kaguya";
					entity.getCapability(ShinrotModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.Clan = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
				if (entity instanceof Player _player && !_player.f_19853_.m_5776_())
					_player.m_5661_(Component.m_237113_("Youve been born into the Kaguya clan!"), false);
				if (entity instanceof Player _player) {
					ItemStack _setstack = new ItemStack(ShinrotModItems.BONE_SKILL_LEARNER.get());
					_setstack.m_41764_(1);
					ItemHandlerHelper.giveItemToPlayer(_player, _setstack);
				}
			}
			if (randomNumber == 9) {
				{
					String _setval = "kurama";
					entity.getCapability(ShinrotModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.Clan = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
				if (entity instanceof Player _player && !_player.f_19853_.m_5776_())
					_player.m_5661_(Component.m_237113_("Youve been born into the Kurama clan!"), false);
				if (entity instanceof Player _player) {
					ItemStack _setstack = new ItemStack(ShinrotModItems.KURAMA_SKILL_LEARNER.get());
					_setstack.m_41764_(1);
					ItemHandlerHelper.giveItemToPlayer(_player, _setstack);
				}
			}
			if (randomNumber == 10) {
				{
					String _setval = "nara";
					entity.getCapability(ShinrotModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.Clan = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
				if (entity instanceof Player _player && !_player.f_19853_.m_5776_())
					_player.m_5661_(Component.m_237113_("Youve been born into the Nara clan!"), false);
				if (entity instanceof Player _player) {
					ItemStack _setstack = new ItemStack(ShinrotModItems.SHADOW_SKILL_LEARNER.get());
					_setstack.m_41764_(1);
					ItemHandlerHelper.giveItemToPlayer(_player, _setstack);
				}
			}
			if (randomNumber == 11) {
				{
					String _setval = "akimichi";
					entity.getCapability(ShinrotModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.Clan = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
				if (entity instanceof Player _player && !_player.f_19853_.m_5776_())
					_player.m_5661_(Component.m_237113_("Youve been born into the Akimichi clan!"), false);
				if (entity instanceof Player _player) {
					ItemStack _setstack = new ItemStack(ShinrotModItems.AKIMICHI_SKILL_LEARNER.get());
					_setstack.m_41764_(1);
					ItemHandlerHelper.giveItemToPlayer(_player, _setstack);
				}
			}
			if (randomNumber == 12) {
				{
					String _setval = "namikaze";
					entity.getCapability(ShinrotModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.Clan = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
				if (entity instanceof Player _player && !_player.f_19853_.m_5776_())
					_player.m_5661_(Component.m_237113_("Youve been born into the Namikaze clan!"), false);
				if (entity instanceof Player _player) {
					ItemStack _setstack = new ItemStack(ShinrotModItems.NAMIKAZE_SKILL_LEARNER.get());
					_setstack.m_41764_(1);
					ItemHandlerHelper.giveItemToPlayer(_player, _setstack);
				}
			}
			// A roll of 13 is the one branch that writes a second capability field besides Clan.
			if (randomNumber == 13) {
				{
					String _setval = "lee";
					entity.getCapability(ShinrotModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.Clan = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
				if (entity instanceof Player _player && !_player.f_19853_.m_5776_())
					_player.m_5661_(Component.m_237113_("Youve been born into the Lee clan!"), false);
				{
					// Unlike the other branches, the Lee clan gets no skill learner item. It sets
					// drunken_fist to true and gives SAKE instead, with its own sync call.
					boolean _setval = (true);
					entity.getCapability(ShinrotModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.drunken_fist = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
				if (entity instanceof Player _player) {
					ItemStack _setstack = new ItemStack(ShinrotModItems.SAKE.get());
					_setstack.m_41764_(1);
					ItemHandlerHelper.giveItemToPlayer(_player, _setstack);
				}
			}
			if (randomNumber == 14) {
				{
					String _setval = "aburame";
					entity.getCapability(ShinrotModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.Clan = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
				if (entity instanceof Player _player && !_player.f_19853_.m_5776_())
					_player.m_5661_(Component.m_237113_("Youve been born into the Aburame clan!"), false);
				if (entity instanceof Player _player) {
					ItemStack _setstack = new ItemStack(ShinrotModItems.ABURAME_SKILL_LEARNER.get());
					_setstack.m_41764_(1);
					ItemHandlerHelper.giveItemToPlayer(_player, _setstack);
				}
			}
			if (randomNumber == 15) {
				{
					String _setval = "puppet";
					entity.getCapability(ShinrotModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.Clan = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
				if (entity instanceof Player _player && !_player.f_19853_.m_5776_())
					_player.m_5661_(Component.m_237113_("Youve been born into the Puppet clan!"), false);
				if (entity instanceof Player _player) {
					ItemStack _setstack = new ItemStack(ShinrotModItems.PUPPET_SKILL_LEARNER.get());
					_setstack.m_41764_(1);
					ItemHandlerHelper.giveItemToPlayer(_player, _setstack);
				}
			}
			if (randomNumber == 16) {
				{
					String _setval = "inuzuka";
					entity.getCapability(ShinrotModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.Clan = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
				if (entity instanceof Player _player && !_player.f_19853_.m_5776_())
					_player.m_5661_(Component.m_237113_("Youve been born into the Inuzuka clan!"), false);
				if (entity instanceof Player _player) {
					ItemStack _setstack = new ItemStack(ShinrotModItems.INUZUKA_SKILL_LEARNER.get());
					_setstack.m_41764_(1);
					ItemHandlerHelper.giveItemToPlayer(_player, _setstack);
				}
			}
			if (randomNumber == 17) {
				{
					String _setval = "yamanaka";
					entity.getCapability(ShinrotModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.Clan = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
				if (entity instanceof Player _player && !_player.f_19853_.m_5776_())
					_player.m_5661_(Component.m_237113_("Youve been born into the Yamanaka clan!"), false);
				if (entity instanceof Player _player) {
					ItemStack _setstack = new ItemStack(ShinrotModItems.YAMANAKA_SKILL_LEARNER.get());
					_setstack.m_41764_(1);
					ItemHandlerHelper.giveItemToPlayer(_player, _setstack);
				}
			}
			// A roll of 18, the top of the range, stores "zetsu" and gives VINE_SKILL_LEARNER.
			if (randomNumber == 18) {
				{
					String _setval = "zetsu";
					entity.getCapability(ShinrotModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.Clan = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
				if (entity instanceof Player _player && !_player.f_19853_.m_5776_())
					_player.m_5661_(Component.m_237113_("Youve been born into the Zetsu clan!"), false);
				if (entity instanceof Player _player) {
					ItemStack _setstack = new ItemStack(ShinrotModItems.VINE_SKILL_LEARNER.get());
					_setstack.m_41764_(1);
					ItemHandlerHelper.giveItemToPlayer(_player, _setstack);
				}
			}
			{
				// Sets NewPlayer to false once more after the clan branch, which leaves it false
				// whichever branch ran.
				boolean _setval = (false);
				entity.getCapability(ShinrotModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.NewPlayer = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
		}
		{
			// This reset runs on every join, new entity or not, so any sussanoo_active value from
			// before the join returns to false. Entities without the capability are skipped by
			// ifPresent.
			boolean _setval = (false);
			entity.getCapability(ShinrotModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.sussanoo_active = _setval;
				capability.syncPlayerVariables(entity);
			});
		}
		// The sweep runs for players only and uses the join coordinates passed in, not a fresh
		// read of the position.
		if (entity instanceof Player) {
			Vec3 _center = new Vec3(x, y, z);
			// The search area is a zero-size box at the join point widened by m_82400_(5), with a
			// filter that accepts everything. Results are sorted by m_20238_ to the center,
			// nearest first. Every match is handled the same way, so the order does not change the
			// outcome.
			List<Entity> _entfound = world.m_6443_(Entity.class, new AABB(_center, _center).m_82400_(5), e -> true).stream().sorted(Comparator.comparingDouble(_x -> _x.m_20238_(_center)))
					.collect(Collectors.toList());
			// The search returns all entity kinds, so the type and owner test inside the loop does
			// the filtering.
			for (Entity entityiterator : _entfound) {
				// Matches only the five Sus entity types, and only when their persistent
				// susanooOwner string is empty or equals the joining player's m_20149_ value. An
				// unowned one nearby is removed by whichever player joins, while one whose owner
				// string names a different value is left alone.
				if ((entityiterator instanceof SusRibCageEntity || entityiterator instanceof SusSkelEntity || entityiterator instanceof SusCompleteEntity || entityiterator instanceof SusArmouredEntity
						|| entityiterator instanceof SusPerfectEntity)
						&& (entityiterator.getPersistentData().m_128461_("susanooOwner").isEmpty() || entityiterator.getPersistentData().m_128461_("susanooOwner").equals(entity.m_20149_()))) {
					// m_146870_ is called only when m_5776_ on that entity's own level is false,
					// the same guard the chat messages use.
					if (!entityiterator.f_19853_.m_5776_())
						entityiterator.m_146870_();
				}
			}
		}
	}
}
