/*
 * Checks the skill learner items. Each use first checks a stat, clan, eye or seal, then pays the
 * points of the next jutsu, gives that jutsu and raises a learnerLevel counter stored on the held
 * item. A use that fails a check pays nothing and leaves the counter where it was; a use after the
 * last jutsu prints a mastery message.
 */
package net.mcreator.shinrot;

import static net.mcreator.shinrot.Job02FirstJoinTest.count;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;

import org.junit.jupiter.api.Test;

import net.mcreator.shinrot.init.ShinrotModItems;
import net.mcreator.shinrot.network.ShinrotModVariables.PlayerVariables;
import net.minecraft.world.item.Item;

// Job 6: a learner checks its stat (or clan, eye, seal), then each use pays the next jutsu's points, gives it and steps learnerLevel.
class Job06LearnSkillsTest {
	/**
	 * Returns the learner's progress, read as a double under the key learnerLevel from the data of
	 * the stack in the player's main hand.
	 */
	static double learnerLevel(Game game) {
		return game.player().m_21205_().m_41784_().m_128459_("learnerLevel");
	}

	@Test
	void bubbleLearnerTeachesItsThreeJutsuInTurn() {
		Game game = new Game();
		game.vars().ninjutsu = 15;
		game.vars().Points = 20;
		// Three paid uses cost 5, 5 and 10, which spends all 20 points; the fourth use only prints
		// the mastery message.
		String out = game.run("give bubble_skill_learner", "select bubble_skill_learner", "use", "use", "use", "use");
		for (Item item : List.of(ShinrotModItems.STICKY_BUBBLE.get(), ShinrotModItems.BUBBLE_DRIFT.get(), ShinrotModItems.BUBBLE_BLAST.get()))
			assertEquals(1, count(game.player(), item));
		assertEquals(0, game.vars().Points);
		// The spent points also reach the client copy.
		assertEquals(0, game.clientVars().Points);
		assertEquals(3, learnerLevel(game));
		assertTrue(out.contains("[chat] You have mastered this skill learner"));
	}

	@Test
	void theStatAndThePointsOfEachStepAreChecked() {
		Game game = new Game();
		PlayerVariables vars = game.vars();
		vars.ninjutsu = 14;
		vars.Points = 9;
		// Ninjutsu 14 is below the learner's requirement of 15, so nothing is paid or given.
		assertTrue(game.run("give bubble_skill_learner", "select bubble_skill_learner", "use").contains("[chat] You do not meet the stat requirements"));
		assertEquals(9, vars.Points);
		assertEquals(0, learnerLevel(game));
		vars.ninjutsu = 15;
		game.run("use");
		assertEquals(1, count(game.player(), ShinrotModItems.STICKY_BUBBLE.get()));
		// The first jutsu costs 5, taking Points from 9 to 4.
		assertEquals(4, vars.Points);
		// With 4 points the second jutsu's cost of 5 is refused and the counter stays at 1.
		assertTrue(game.run("use").contains("[chat] You need 5 points!"));
		assertEquals(1, learnerLevel(game));
		assertEquals(0, count(game.player(), ShinrotModItems.BUBBLE_DRIFT.get()));
		vars.Points = 9;
		game.run("use");
		// The second jutsu takes 9 down to 4, and the third then asks for 10.
		assertTrue(game.run("use").contains("[chat] You need 10 points!"));
		assertEquals(4, vars.Points);
		assertEquals(2, learnerLevel(game));
		assertEquals(0, count(game.player(), ShinrotModItems.BUBBLE_BLAST.get()));
	}

	@Test
	void theTaijutsuLearnerAsksTaijutsuAndNoPoints() {
		Game game = new Game();
		game.vars().taijutsu = 24;
		// The learner is selected without a give, so the starting inventory already holds it; the
		// first jutsu needs taijutsu 25.
		assertTrue(game.run("select taijutsu_skill_learner", "use").contains("[chat] You need taijutsu level 25 at least to learn this"));
		game.vars().taijutsu = 50;
		// Taijutsu 50 passes both the 25 and the 50 requirement, so two uses give two jutsu and
		// take no points.
		game.run("use", "use");
		assertEquals(1, count(game.player(), ShinrotModItems.LEAF_WHIRLWIND.get()));
		assertEquals(1, count(game.player(), ShinrotModItems.DYNAMIC_ENTRY.get()));
		assertEquals(0, game.vars().Points);
		// The third jutsu asks for taijutsu 75.
		assertTrue(game.run("use").contains("[chat] You need taijutsu level 75 at least to learn this"));
	}

	@Test
	void byakuganAwakensTheHyugaAndGivesOthersAScalpel() {
		// The same learner is used by a hyuga and by a player of another clan, to show the two
		// outcomes.
		Game hyuga = new Game();
		hyuga.vars().Clan = "hyuga";
		hyuga.vars().ninjutsu = 15;
		hyuga.vars().Points = 5;
		assertTrue(hyuga.run("give byakugan_skill_learner", "select byakugan_skill_learner", "use").contains("[chat] You have awakened your byakugan"));
		// For a hyuga the learner also sets both eyes to byakugan.
		assertEquals("byakugan", hyuga.vars().L_eye);
		assertEquals("byakugan", hyuga.vars().R_eye);
		assertEquals(1, count(hyuga.player(), ShinrotModItems.AIR_PALM.get()));

		Game other = new Game();
		other.vars().Clan = "uchiha";
		other.vars().ninjutsu = 15;
		other.vars().Points = 5;
		other.run("give byakugan_skill_learner", "select byakugan_skill_learner", "use");
		// Any other clan keeps its eyes, gets exactly one byakugan scalpel, left or right, and
		// still gets the jutsu.
		assertEquals("nil", other.vars().L_eye);
		assertEquals(1, count(other.player(), ShinrotModItems.BYAKUGAN_LEFT_EYE_SCALPEL.get()) + count(other.player(), ShinrotModItems.BYAKUGAN_RIGHT_EYE_SCALPEL.get()));
		assertEquals(1, count(other.player(), ShinrotModItems.AIR_PALM.get()));
	}

	@Test
	void eyeAndSealLearnersRefuseWithoutTheirEyeOrSeal() {
		Game game = new Game();
		PlayerVariables vars = game.vars();
		vars.ninjutsu = 20;
		vars.Points = 100;
		game.run("give tenseigan_skill_learner", "give karma_teleportation_skill_learner", "give mangekyo_skill_learner");
		// Without a byakugan in either eye the tenseigan learner refuses.
		assertTrue(game.run("select tenseigan_skill_learner", "use").contains("[chat] You need the byakugan to use this!"));
		vars.R_eye = "byakugan";
		// A right byakugan is turned into the tenseigan, and the left eye stays nil.
		assertTrue(game.run("use").contains("right eye into the tenseigan"));
		assertEquals("nil", vars.L_eye);
		assertEquals("tenseigan", vars.R_eye);
		assertEquals(1, count(game.player(), ShinrotModItems.TRUTH_SEEKING_ORB_BARRAGE.get()));

		assertTrue(game.run("select karma_teleportation_skill_learner", "use").contains("[chat] You must have the karma seal to use this"));
		// The /getkarma command grants the seal, after which the same learner works.
		assertTrue(game.run("/getkarma 1", "use").contains("[chat] You have gained the karma seal"));
		assertEquals(1, count(game.player(), ShinrotModItems.KARMA_TELEPORTATION.get()));

		vars.L_eye = "sharingan";
		vars.sharingan_Level = 3;
		// A sharingan at level 3 is refused as not yet mangekyo; level 4 passes.
		assertTrue(game.run("select mangekyo_skill_learner", "use").contains("[chat] §4 To do this you need the mangekyo"));
		vars.sharingan_Level = 4;
		game.run("use");
		List<Item> firstMoves = List.of(ShinrotModItems.ETERNAL_SUN_GOD.get(), ShinrotModItems.KAMUI_TELEPORTATION.get(), ShinrotModItems.AMATERASU.get(), ShinrotModItems.TIME_MANIPULATION.get(),
				ShinrotModItems.OBJECT_MANIPULATION.get());
		// The learner stores msType on the held stack, and msType 1 to 5 picks the matching first
		// move from the list, so exactly one of the five is given.
		double msType = game.player().m_21205_().m_41784_().m_128459_("msType");
		assertEquals(1, count(game.player(), firstMoves.get((int) msType - 1)));
		assertEquals(1, firstMoves.stream().mapToInt(item -> count(game.player(), item)).sum());
		// The three successful learns cost 30 points in all, leaving 70.
		assertEquals(100 - 5 - 5 - 20, vars.Points);
	}
}
