/*
 * Drives the tailed-beast items, keys and entities through the Game harness. Each test builds a
 * fresh Game, sets fields on the PlayerVariables from vars(), feeds text commands to run(), and
 * checks the returned output, those variables and the player's inventory. spirits() keeps tail
 * order, so a tail number read from chat can be turned into the item the player should hold.
 * jinchuriki() counts JinchurikiEntity instances so the sealing tests can see that their target is
 * gone. Some checks read clientVars() rather than vars(), and the toggle test shows the two
 * holding different values at the same moment.
 */
package net.mcreator.shinrot;

import static net.mcreator.shinrot.Job02FirstJoinTest.count;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.junit.jupiter.api.Test;

import net.mcreator.shinrot.entity.JinchurikiEntity;
import net.mcreator.shinrot.init.ShinrotModItems;
import net.mcreator.shinrot.network.ShinrotModVariables.PlayerVariables;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;

// Job 9: the scroll gives a spirit, a spirit makes a jinchuriki, a hit at low health awakens the beast and key F toggles it;
// the gedo statue, the eight trigrams sealing and the zero-tailed DNA.
class Job09TailedBeastsTest {
	/**
	 * Element n-1 is the n-tailed spirit, so callers index the list by tail number minus one; each
	 * call builds a new list from the registry objects.
	 */
	static List<Item> spirits() {
		return List.of(ShinrotModItems.ONE_TAILS_SPIRIT.get(), ShinrotModItems.TWO_TAILS_SPIRIT.get(), ShinrotModItems.THREE_TAILS_SPIRIT.get(),
				ShinrotModItems.FOUR_TAILS_SPIRIT.get(), ShinrotModItems.FIVE_TAILS_SPIRIT.get(), ShinrotModItems.SIX_TAILS_SPIRIT.get(), ShinrotModItems.SEVEN_TAILS_SPIRIT.get(),
				ShinrotModItems.EIGHT_TAILS_SPIRIT.get(), ShinrotModItems.NINE_TAILS_SPIRIT.get());
	}

	static long jinchuriki(Game game) {
		// Counts JinchurikiEntity instances in the player's level entity list, leaving out any for
		// which m_213877_ is true; after a sealing, zero means the summoned one has been taken.
		return game.player().f_19853_.entities.stream().filter(e -> e instanceof JinchurikiEntity && !e.m_213877_()).count();
	}

	@Test
	void theScrollGivesASpiritAndAHitAtLowHealthAwakensTheBeastThatFToggles() {
		Game game = new Game();
		PlayerVariables vars = game.vars();
		// Both stats are set high enough for the scroll and for the spirit; the next test shows
		// the spirit refusing at 99 medical.
		vars.kinjutsu = 50;
		vars.medical = 100;
		// The tail number is read back from the chat line: for "You got the 3.0 tailed spirit",
		// group 1 is "3", which picks spirits() index 2 as the item that must now be in the
		// inventory.
		Matcher got = Pattern.compile("You got the (\\d)\\.0 tailed spirit").matcher(game.run("give tailed_beast_scroll", "select tailed_beast_scroll", "use"));
		assertTrue(got.find());
		assertEquals(1, count(game.player(), spirits().get(Integer.parseInt(got.group(1)) - 1)));
		assertEquals(0, count(game.player(), ShinrotModItems.TAILED_BEAST_SCROLL.get()));

		// A one-tailed spirit is given separately, so the rest of the test runs on a known beast
		// whatever the scroll gave.
		String out = game.run("give one_tails_spirit", "select one_tails_spirit", "use");
		assertTrue(out.contains("[chat] Youre now the 1.0 tailed jinchuriki!") && out.contains("[chat] Dev has made the advancement [shinrot:new_jinchuriki]"), out);
		assertEquals(1, vars.tailed_Beast);
		// Before the beast is awakened, the toggle key is refused.
		assertTrue(game.run("press toggle_beast", "release toggle_beast").contains("[actionbar] The beast rejects your call to their chakra"));
		// Damage 17 takes the player from 20 to 3 health, so the jinchuriki's hit of 1 lands at
		// low health; that hit awakens the beast at level 0 with the toggle on.
		game.run("summon jinchuriki", "damage 17", "damage 1 jinchuriki");
		assertEquals(0, vars.Tailed_Beast_Level);
		assertTrue(vars.Tailed_Beast_Toggle);
		// The level-up message only appears once ticks have run after the awakening.
		assertTrue(game.run("tick 20").contains("[chat] §6[Tailed beast level increased]"));
		assertTrue(game.run("press toggle_beast", "release toggle_beast").contains("[actionbar] You deactivate the beast inside"));
		// Right after the deactivating key press, the client copy already reads false.
		assertFalse(game.clientVars().Tailed_Beast_Toggle);
		assertTrue(game.run("press toggle_beast", "release toggle_beast").contains("[actionbar] You activate the beast inside!"));
		// Right after activation the server field still reads false; after 20 ticks the client
		// copy reads true, and the beast stays number 1 throughout.
		assertFalse(vars.Tailed_Beast_Toggle);
		game.run("tick 20");
		assertTrue(game.clientVars().Tailed_Beast_Toggle);
		assertEquals(1, vars.tailed_Beast);
	}

	@Test
	void everySpiritAsksMedicalAndStartsItsBeastUnawakened() {
		Game game = new Game();
		PlayerVariables vars = game.vars();
		vars.medical = 99;
		// 99 medical is one short of the 100 a spirit asks, so the use is refused and tailed_Beast
		// stays -1, the value for no beast.
		assertTrue(game.run("give nine_tails_spirit", "select nine_tails_spirit", "use").contains("[chat] You need 100 medical to do this!"));
		assertEquals(-1, vars.tailed_Beast);
		vars.medical = 100;
		for (int n = 1; n <= 9; n++) {
			// The level is set to 2 before each use, so the -1 read after it shows that each
			// spirit restarts its beast unawakened, even when it replaces an earlier one.
			vars.Tailed_Beast_Level = 2;
			// Each spirit is placed straight into slot 5 and selected by number, so nine items
			// need no give commands.
			game.player().m_150109_().f_35974_.set(5, new ItemStack(spirits().get(n - 1)));
			assertTrue(game.run("select 5", "use").contains("Youre now the " + n + ".0 tailed jinchuriki!"));
			assertEquals(n, vars.tailed_Beast);
			assertEquals(-1, vars.Tailed_Beast_Level);
			assertEquals(0, count(game.player(), spirits().get(n - 1)));
		}
	}

	@Test
	void theBeastLeavesWhenItsChakraRunsOut() {
		Game game = new Game();
		PlayerVariables vars = game.vars();
		// The beast is set active at level 0 with only 5 chakra; within two ticks that runs out
		// and tailed_Beast, level and toggle are all cleared.
		vars.tailed_Beast = 4;
		vars.Tailed_Beast_Level = 0;
		vars.Tailed_Beast_Toggle = true;
		vars.Tailed_Beast_Chakra_Amount = 5;
		assertTrue(game.run("tick 2").contains("[chat] §6Well freind, it seems my chakra has ran out"));
		assertEquals(-1, vars.tailed_Beast);
		assertEquals(-1, vars.Tailed_Beast_Level);
		assertFalse(vars.Tailed_Beast_Toggle);
	}

	@Test
	void theGedoStatueSealsAJinchurikiAndTheNinthMakesTheTenTails() {
		Game game = new Game();
		game.vars().kinjutsu = 99;
		// At 99 kinjutsu the statue refuses. The jinchuriki is summoned first, so it is already
		// there for the successful use that follows.
		assertTrue(game.run("give gedo_statue", "select gedo_statue", "summon jinchuriki", "use").contains("[chat] You do not meet the stat requirements"));
		game.vars().kinjutsu = 100;
		// At 100 kinjutsu the use succeeds: 20 ticks later no jinchuriki is left and
		// gedo_sacrifice counts 1.
		game.run("use", "tick 20");
		assertEquals(0, jinchuriki(game));
		assertEquals(1, game.vars().gedo_sacrifice);

		Game ten = new Game();
		ten.vars().kinjutsu = 100;
		// With nine sacrifices already counted, one use needs no jinchuriki. It makes the player
		// the ten tails, resets the count to 0, takes the statue and gives the truth-seeking orb
		// learner.
		ten.vars().gedo_sacrifice = 9;
		assertTrue(ten.run("give gedo_statue", "select gedo_statue", "use").contains("[chat] You have become the ten tails jinchuriki!"));
		assertEquals(10, ten.vars().tailed_Beast);
		assertEquals(0, ten.vars().gedo_sacrifice);
		assertEquals(0, count(ten.player(), ShinrotModItems.GEDO_STATUE.get()));
		assertEquals(1, count(ten.player(), ShinrotModItems.TRUTH_SEEKING_ORB_SKILL_LEARNER.get()));
	}

	@Test
	void eightTrigramsSealingTakesChakraAndKinjutsuDecidesTheSeal() {
		// The test runs once with 1000 kinjutsu and once with 0. The chakra cost is the same both
		// times, and only the outcome differs.
		for (int kinjutsu : new int[]{1000, 0}) {
			Game game = new Game();
			PlayerVariables vars = game.vars();
			vars.kinjutsu = kinjutsu;
			vars.maxChakra = 1000;
			vars.currentChakra = 999;
			// 999 of the 1000 chakra is one short, and the refusal names the 1000 needed.
			assertTrue(game.run("give eight_trigrams_sealing_jutsu", "select eight_trigrams_sealing_jutsu", "summon jinchuriki", "use").contains("[chat] You need 1000.0 chakra to use this move!"));
			vars.currentChakra = 1000;
			game.run("use");
			assertEquals(0, vars.currentChakra);
			String out = game.run("tick 20");
			assertEquals(0, jinchuriki(game));
			// With kinjutsu above 0 the sealing succeeds and gives a scroll; at 0 it fails, but
			// the jinchuriki is still removed.
			assertEquals(kinjutsu > 0 ? 1 : 0, count(game.player(), ShinrotModItems.TAILED_BEAST_SCROLL.get()));
			assertTrue(out.contains(kinjutsu > 0 ? "[chat] The sealing was successful!" : "[chat] The sealing was not successful"));
		}
	}

	@Test
	void theZeroTailedDnaAsksTwoHundredMedical() {
		Game game = new Game();
		PlayerVariables vars = game.vars();
		vars.medical = 199;
		// The DNA asks 200 medical, twice a spirit's 100. Its beast number is 0, which is not the
		// -1 that means no beast.
		assertTrue(game.run("give zero_tailed_dna", "select zero_tailed_dna", "use").contains("[chat] You need 200 medical to do this!"));
		vars.medical = 200;
		assertTrue(game.run("use").contains("[chat] Youre now the 0.0 tailed jinchuriki!"));
		assertEquals(0, vars.tailed_Beast);
		game.run("tick 20");
		assertEquals(0, count(game.player(), ShinrotModItems.ZERO_TAILED_DNA.get()));
		// After 20 ticks the DNA has been used up and the beast holds 50000 chakra, the same cap
		// the sleep test finds for beast 0.
		assertEquals(50000, vars.Tailed_Beast_Chakra_Amount);
	}
}
