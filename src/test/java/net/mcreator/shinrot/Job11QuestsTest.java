/*
 * Checks the quest-line items, what a kill and a death change in PlayerVariables, and what
 * sleeping refills. It works through the Game harness's text commands and direct field edits. Each
 * test builds its own Game and reads results from vars(), the output text, the inventory and the
 * held stack's tag. give() adds items that the run commands are not used for, among them vanilla
 * blocks and items, straight to the player.
 */
package net.mcreator.shinrot;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import org.junit.jupiter.api.Test;

import net.mcreator.shinrot.init.ShinrotModItems;
import net.mcreator.shinrot.network.ShinrotModVariables;
import net.mcreator.shinrot.network.ShinrotModVariables.PlayerVariables;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.ItemLike;
import net.minecraft.world.level.block.Blocks;
import net.minecraftforge.items.ItemHandlerHelper;

// Job 11: the quest lines, what a kill gives (EnemyDeathProcedure), permDeath, and sleep (EntitySleepsProcedure).
class Job11QuestsTest {
	static void give(Game game, ItemLike item) {
		// Puts one of the item into the player's inventory through Forge's ItemHandlerHelper, so
		// the following "use" finds it there.
		ItemHandlerHelper.giveItemToPlayer(game.player(), new ItemStack(item));
	}

	@Test
	void theQuestLineTellsItsStepAKillPaysExpAndSleepRefillsChakra() {
		Game game = new Game();
		PlayerVariables vars = game.vars();
		// Using the quest line before any progress prints its first step.
		String out = game.run("select genin_quest_line", "use");
		assertTrue(out.contains("[chat] §3Questline: \n[chat] The first step to becoming a good minecraft shinobi is getting a log"));
		vars.Exp = 0;
		// Exp starts at 0 so that the kubikiribocho kill on the clone can be read as exactly 10.
		game.run("summon clone", "give kubikiribocho", "select kubikiribocho", "attack clone");
		assertEquals(10, vars.Exp);
		// Sleeping by day is refused and chakra stays 0. After time 13000 the sleep fills chakra
		// to maxChakra on both the server and the client copy.
		assertTrue(game.run("sleep").contains("[sleep] refused: it is day"));
		assertEquals(0, vars.currentChakra);
		game.run("time 13000", "sleep");
		assertEquals(vars.maxChakra, vars.currentChakra);
		assertEquals(vars.maxChakra, game.clientVars().currentChakra);
	}

	@Test
	void theGeninLineChecksEachStepAndEndsInChunin() {
		Game game = new Game();
		PlayerVariables vars = game.vars();
		vars.Points = vars.ninjutsu = 0;
		vars.maxChakra = 40;
		// Every slot of f_35974_ is replaced with ItemStack.f_41583_, so each step's check sees
		// only the items the test gives.
		game.player().m_150109_().f_35974_.replaceAll(s -> ItemStack.f_41583_);
		game.run("give genin_quest_line", "select genin_quest_line");
		// The block given here meets the first step, and using the line ranks the player Genin.
		give(game, Blocks.f_50001_);
		assertTrue(game.run("use").contains("Good job! Youve progressed to the next level!"));
		assertEquals("Genin", vars.rank);
		assertTrue(game.run("use").contains("go get a bed"));
		give(game, Blocks.f_50029_);
		game.run("use");
		// The chakra step asks for at least 45 maxChakra. At 40 the use only repeats the request;
		// at 45 the next use pays 5 Points.
		assertTrue(game.run("use").contains("upgraded your chakra to at least 45"));
		vars.maxChakra = 45;
		game.run("use");
		assertEquals(5, vars.Points);
		give(game, Items.f_42583_);
		game.run("use");
		// This step pays a stack of 5 kunai, found as the first inventory stack of that item.
		assertEquals(5, game.player().m_150109_().f_35974_.stream().filter(s -> s.m_41720_() == ShinrotModItems.KUNAI.get()).findFirst().get().m_41613_());
		assertTrue(game.run("use").contains("increase your ninjutsu level to at least 10"));
		vars.ninjutsu = 10;
		game.run("use");
		assertEquals("Chunin", vars.rank);
		assertTrue(vars.allowed_tree_jump);
		// At the end of the genin line, the held quest item's tag records storylineProgress 5.
		assertEquals(5, game.player().m_21120_(InteractionHand.MAIN_HAND).m_41784_().m_128459_("storylineProgress"));
		// Once the player is Chunin, the genin line refuses any further use.
		assertTrue(game.run("use").contains("This rank is below you!"));

		vars.ninjutsu = 19;
		game.run("select chunin_quest_line");
		// The chunin line asks for 20 ninjutsu. At 19 it sends the player away; at 20 it reports a
		// natural style.
		assertTrue(game.run("use").contains("Come back once you have 20 or more ninjutsu"));
		vars.ninjutsu = 20;
		assertTrue(game.run("use").contains("[chat] You have the natural style of "));
		ItemStack jonin = new ItemStack(ShinrotModItems.JONIN_QUEST_LINE.get());
		// A jonin line is put in hand with storylineProgress 4. With chorus fruit in the
		// inventory, its use ranks the player Top Tier Jonin and gives the Orochimaru scroll.
		jonin.m_41784_().m_128347_("storylineProgress", 4);
		game.player().m_21008_(InteractionHand.MAIN_HAND, jonin);
		give(game, Items.CHORUS_FRUIT);
		assertTrue(game.run("use").contains("You have now advanced past jonin!"));
		assertEquals("Top Tier Jonin", vars.rank);
		assertTrue(game.player().m_150109_().m_36063_(new ItemStack(ShinrotModItems.OROCHIMARU_SCROLL.get())));
	}

	@Test
	void aTrainingBoostDoublesTheKillersExpAndDeathByAnEntityClearsBountyAndWithPermDeathProgress() {
		Game game = new Game();
		PlayerVariables vars = game.vars();
		vars.Exp = 0;
		game.run("give trainer", "select trainer", "use", "summon clone", "give kubikiribocho", "select kubikiribocho", "attack clone");
		// The trainer's boost doubles the kill's Exp to 20, against the 10 of the first test.
		assertEquals(20, vars.Exp);

		vars.Bounty = 7;
		vars.Points = 4;
		// Damage from DamageSource.f_19318_ has no attacking entity, and it leaves Bounty at 7.
		game.player().m_6469_(DamageSource.f_19318_, 100);
		assertEquals(7, vars.Bounty);
		game = new Game();
		vars = game.vars();
		vars.Bounty = 7;
		vars.Points = 4;
		game.run("summon clone", "damage 100 clone");
		// A death from the clone's 100 damage clears Bounty. Without permDeath, Points keep their
		// 4.
		assertEquals(0, vars.Bounty);
		assertEquals(4, vars.Points);
		game = new Game();
		vars = game.vars();
		// With the world's permDeath flag on, the same death resets maxChakra from 90 to 30, sets
		// Exp, Points and money from 6 to 0, and sets Level from 5 to 1.
		ShinrotModVariables.WorldVariables.get(game.player().f_19853_).permDeath = true;
		vars.maxChakra = 90;
		vars.Exp = vars.Points = vars.money = 6;
		vars.Level = 5;
		game.run("summon clone", "damage 100 clone");
		assertEquals(30, vars.maxChakra);
		assertEquals(0, vars.Exp + vars.Points + vars.money);
		assertEquals(1, vars.Level);
	}

	@Test
	void sleepFillsTheTailedBeastsChakraUpToItsCap() {
		Game game = new Game();
		PlayerVariables vars = game.vars();
		// Each row is {tailed_Beast, chakra before, chakra after}. No beast (-1) leaves 5
		// unchanged. Beast 0 adds 1000, so 100 becomes 1100 and 49500 is capped at 50000. Beast 2
		// adds 10000, so 0 becomes 10000 and 145000 is capped at 150000. Beast 10 is capped at
		// 1000000.
		double[][] cases = {{-1, 5, 5}, {0, 49500, 50000}, {0, 100, 1100}, {2, 0, 10000}, {2, 145000, 150000}, {10, 995000, 1000000}};
		for (double[] c : cases) {
			vars.tailed_Beast = c[0];
			vars.Tailed_Beast_Chakra_Amount = c[1];
			// Night is set before every sleep, since a daytime sleep is refused.
			game.run("time 13000", "sleep");
			assertEquals(c[2], vars.Tailed_Beast_Chakra_Amount, "tailed beast " + c[0]);
		}
	}
}
