/*
 * Advances a staged quest whose stage number is stored as a double in the passed item stack's tag
 * under storylineProgress. An if/else chain on that value (0 to 5) picks one stage. Each stage
 * checks one requirement, either the ninjutsu value in the entity's capability data or items in
 * the player's inventory. On success it adds 1 to the counter and hands out rewards; otherwise it
 * sends that stage's hint. Because the counter lives on the stack, progress belongs to that item
 * and not to the player, and the last advancing stage also sets the capability rank.
 */
package net.mcreator.shinrot.procedures;

import net.mcreator.shinrot.init.ShinrotModItems;
import net.mcreator.shinrot.network.ShinrotModVariables;
import net.minecraft.network.chat.Component;
import net.minecraft.util.Mth;
import net.minecraft.util.RandomSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.block.Blocks;
import net.minecraftforge.items.ItemHandlerHelper;

public class ChuninQuestLineRightclickedProcedure {
	/**
	 * entity is the user and itemstack is the questline item whose tag holds the stage; a null
	 * entity returns before any message or tag change.
	 */
	public static void execute(Entity entity, ItemStack itemstack) {
		if (entity == null)
			return;
		// Holds the element roll for stage 0 and stays 0 in every other stage.
		double random_element = 0;
		{
			Entity _ent = entity;
			// Every call sends the Questline header first, whatever the stage; like every message
			// here it is skipped on the client-side level, so it is sent once from the server.
			if (_ent instanceof Player _player && !_player.f_19853_.m_5776_())
				_player.m_5661_(Component.m_237113_("\u00a73" + "Questline: "), false);
		}
		// A missing tag value reads as 0, so a fresh stack starts here. Each branch tests the
		// double with ==, so a value above 5 or a fraction matches no branch and the call sends
		// only the header.
		if (itemstack.m_41784_().m_128459_("storylineProgress") == 0) {
			// If the capability is absent, orElse supplies a fresh PlayerVariables, so the check
			// reads its default ninjutsu rather than failing.
			if ((entity.getCapability(ShinrotModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ShinrotModVariables.PlayerVariables())).ninjutsu >= 20) {
				// The counter rises before the element is rolled, so the next use moves on to
				// stage 1 whichever element is drawn.
				itemstack.m_41784_().m_128347_("storylineProgress", (itemstack.m_41784_().m_128459_("storylineProgress")) + 1);
				{
					Entity _ent = entity;
					if (_ent instanceof Player _player && !_player.f_19853_.m_5776_())
						_player.m_5661_(Component.m_237113_("You have progressed through the story!"), false);
				}
				// Draws a whole number from 1 to 5, and each value has its own branch, so exactly
				// one element item and message is given; for example, a roll of 3 gives
				// EARTH_SCROLL with the earth message.
				random_element = Mth.m_216271_(RandomSource.m_216327_(), 1, 5);
				if (random_element == 1) {
					if (entity instanceof Player _player) {
						ItemStack _setstack = new ItemStack(ShinrotModItems.LIGHTNING_SKILL_LEARNER.get());
						_setstack.m_41764_(1);
						// giveItemToPlayer inserts the stack into the inventory and drops whatever
						// does not fit.
						ItemHandlerHelper.giveItemToPlayer(_player, _setstack);
					}
					{
						Entity _ent = entity;
						if (_ent instanceof Player _player && !_player.f_19853_.m_5776_())
							_player.m_5661_(Component.m_237113_("You have the natural style of lightning"), false);
					}
				} else if (random_element == 2) {
					if (entity instanceof Player _player) {
						ItemStack _setstack = new ItemStack(ShinrotModItems.FIRE_SKILL_LEARNER.get());
						_setstack.m_41764_(1);
						ItemHandlerHelper.giveItemToPlayer(_player, _setstack);
					}
					{
						Entity _ent = entity;
						if (_ent instanceof Player _player && !_player.f_19853_.m_5776_())
							_player.m_5661_(Component.m_237113_("You have the natural style of flame"), false);
					}
				} else if (random_element == 3) {
					if (entity instanceof Player _player) {
						ItemStack _setstack = new ItemStack(ShinrotModItems.EARTH_SCROLL.get());
						_setstack.m_41764_(1);
						ItemHandlerHelper.giveItemToPlayer(_player, _setstack);
					}
					{
						Entity _ent = entity;
						if (_ent instanceof Player _player && !_player.f_19853_.m_5776_())
							_player.m_5661_(Component.m_237113_("You have the natural style of earth"), false);
					}
				} else if (random_element == 4) {
					if (entity instanceof Player _player) {
						ItemStack _setstack = new ItemStack(ShinrotModItems.WATER_SCROLL.get());
						_setstack.m_41764_(1);
						ItemHandlerHelper.giveItemToPlayer(_player, _setstack);
					}
					{
						Entity _ent = entity;
						if (_ent instanceof Player _player && !_player.f_19853_.m_5776_())
							_player.m_5661_(Component.m_237113_("You have the natural style of water"), false);
					}
				} else if (random_element == 5) {
					if (entity instanceof Player _player) {
						ItemStack _setstack = new ItemStack(ShinrotModItems.WIND_SCROLL.get());
						_setstack.m_41764_(1);
						ItemHandlerHelper.giveItemToPlayer(_player, _setstack);
					}
					{
						Entity _ent = entity;
						if (_ent instanceof Player _player && !_player.f_19853_.m_5776_())
							_player.m_5661_(Component.m_237113_("You have the natural style of air"), false);
					}
				}
			} else {
				{
					// Below 20 ninjutsu the counter is left alone, so using the item again later
					// repeats this check.
					Entity _ent = entity;
					if (_ent instanceof Player _player && !_player.f_19853_.m_5776_())
						_player.m_5661_(Component.m_237113_("I will now be teaching you which element youre chakra is drawn to!"), false);
				}
				{
					Entity _ent = entity;
					if (_ent instanceof Player _player && !_player.f_19853_.m_5776_())
						_player.m_5661_(Component.m_237113_("Come back once you have 20 or more ninjutsu and ill teach you!"), false);
				}
			}
		} else if (itemstack.m_41784_().m_128459_("storylineProgress") == 1) {
			// Both items must be present; each check builds a one-item stack and asks the
			// inventory whether it holds a matching item. No items are taken from the inventory by
			// this code.
			if ((entity instanceof Player _plr ? _plr.m_150109_().m_36063_(new ItemStack(Items.f_42401_)) : false)
					&& (entity instanceof Player _plr ? _plr.m_150109_().m_36063_(new ItemStack(Items.f_42583_)) : false)) {
				itemstack.m_41784_().m_128347_("storylineProgress", (itemstack.m_41784_().m_128459_("storylineProgress")) + 1);
				{
					Entity _ent = entity;
					if (_ent instanceof Player _player && !_player.f_19853_.m_5776_())
						_player.m_5661_(Component.m_237113_("You have progressed through the story!"), false);
				}
				{
					Entity _ent = entity;
					if (_ent instanceof Player _player && !_player.f_19853_.m_5776_())
						_player.m_5661_(Component.m_237113_("Heres some points for the trouble"), false);
				}
				{
					// Points are read through orElse and written through ifPresent, so with no
					// capability the write is skipped and nothing changes. Example: 12 points
					// become 17, then syncPlayerVariables is called with the entity.
					double _setval = (entity.getCapability(ShinrotModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ShinrotModVariables.PlayerVariables())).Points + 5;
					entity.getCapability(ShinrotModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.Points = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
			} else {
				{
					Entity _ent = entity;
					if (_ent instanceof Player _player && !_player.f_19853_.m_5776_())
						_player.m_5661_(Component.m_237113_(
								"Now that you have your elemental jutsu its time you test it on something, bring me back some string, and rotten flesh, then ill pass you to the next stage of your training!"),
								false);
				}
			}
		} else if (itemstack.m_41784_().m_128459_("storylineProgress") == 2) {
			// Stages 2 to 4 each test for a single item, and the else branch tells the player
			// which item to bring.
			if (entity instanceof Player _plr ? _plr.m_150109_().m_36063_(new ItemStack(Blocks.f_50080_)) : false) {
				itemstack.m_41784_().m_128347_("storylineProgress", (itemstack.m_41784_().m_128459_("storylineProgress")) + 1);
				{
					Entity _ent = entity;
					if (_ent instanceof Player _player && !_player.f_19853_.m_5776_())
						_player.m_5661_(Component.m_237113_("You have progressed through the story!"), false);
				}
			} else {
				{
					Entity _ent = entity;
					if (_ent instanceof Player _player && !_player.f_19853_.m_5776_())
						_player.m_5661_(Component.m_237113_(
								"Ive heard that theres a dimmension called the Nether, bring me a peice of obsidian so I know youre prepared to go"), false);
				}
			}
		} else if (itemstack.m_41784_().m_128459_("storylineProgress") == 3) {
			if (entity instanceof Player _plr ? _plr.m_150109_().m_36063_(new ItemStack(Items.f_42692_)) : false) {
				itemstack.m_41784_().m_128347_("storylineProgress", (itemstack.m_41784_().m_128459_("storylineProgress")) + 1);
				{
					Entity _ent = entity;
					if (_ent instanceof Player _player && !_player.f_19853_.m_5776_())
						_player.m_5661_(Component.m_237113_("You have progressed through the story!"), false);
				}
			} else {
				{
					Entity _ent = entity;
					if (_ent instanceof Player _player && !_player.f_19853_.m_5776_())
						_player.m_5661_(Component.m_237113_(
								"Now that you can go to the Nether I would like to see just how skilled youve become, bring me back a peice of quartz to advance"),
								false);
				}
			}
		} else if (itemstack.m_41784_().m_128459_("storylineProgress") == 4) {
			// Final advancing stage: in this order the counter goes to 5, 5 points are added, the
			// next questline item is given and the rank becomes Jonin.
			if (entity instanceof Player _plr ? _plr.m_150109_().m_36063_(new ItemStack(Blocks.f_50200_)) : false) {
				itemstack.m_41784_().m_128347_("storylineProgress", (itemstack.m_41784_().m_128459_("storylineProgress")) + 1);
				{
					Entity _ent = entity;
					if (_ent instanceof Player _player && !_player.f_19853_.m_5776_())
						_player.m_5661_(Component.m_237113_("You have progressed through the story!"), false);
				}
				{
					Entity _ent = entity;
					if (_ent instanceof Player _player && !_player.f_19853_.m_5776_())
						_player.m_5661_(Component.m_237113_("Heres some points for the trouble"), false);
				}
				{
					double _setval = (entity.getCapability(ShinrotModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ShinrotModVariables.PlayerVariables())).Points + 5;
					entity.getCapability(ShinrotModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.Points = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
				{
					Entity _ent = entity;
					if (_ent instanceof Player _player && !_player.f_19853_.m_5776_())
						_player.m_5661_(Component.m_237113_("You have advanced to jonin, I cant wait to see who you become!"), false);
				}
				if (entity instanceof Player _player) {
					ItemStack _setstack = new ItemStack(ShinrotModItems.JONIN_QUEST_LINE.get());
					_setstack.m_41764_(1);
					ItemHandlerHelper.giveItemToPlayer(_player, _setstack);
				}
				// The rank is written only if the capability is present; the counter on the stack
				// has already moved to 5 either way.
				entity.getCapability(ShinrotModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.rank = "Jonin";
					capability.syncPlayerVariables(entity);
				});
			} else {
				{
					Entity _ent = entity;
					if (_ent instanceof Player _player && !_player.f_19853_.m_5776_())
						_player.m_5661_(Component
								.m_237113_("Since youve proven yourself thusfar, bring me a peice of nether wart and in exchange ill give you some points"), false);
				}
			}
		} else if (itemstack.m_41784_().m_128459_("storylineProgress") == 5) {
			{
				// Stage 5 is terminal, because no branch raises the counter past it, so every
				// later use repeats only this message after the header.
				Entity _ent = entity;
				if (_ent instanceof Player _player && !_player.f_19853_.m_5776_())
					_player.m_5661_(Component.m_237113_("This rank is below you!"), false);
			}
		}
	}
}
