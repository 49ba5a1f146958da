/*
 * Checks the stat screen opened by key M: its labels print the player's numbers and each of its
 * seven buttons spends one point on its own stat. A click with no points left changes nothing on
 * either side, and crossing 1200 SenjutsuMax gives the sage scroll one time.
 */
package net.mcreator.shinrot;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;
import java.util.Map;

import org.junit.jupiter.api.Test;

import net.mcreator.shinrot.init.ShinrotModItems;
import net.mcreator.shinrot.network.ShinrotModVariables.PlayerVariables;

// Job 4: key M opens the stat screen; its labels show the player's numbers and its buttons spend points.
class Job04DataSheetTest {
	@Test
	void keyMShowsTheSheetAndAClickSpendsAPoint() {
		Game game = new Game();
		// The first tick sets up the starting values that the labels are compared against.
		game.run("tick");
		PlayerVariables vars = game.vars();
		double points = vars.Points;
		String out = game.run("press data_sheet_show", "release data_sheet_show");
		for (String text : List.of("Level: 1.0", "Points: " + points, "Clan: " + vars.Clan, "Bounty: " + vars.Bounty, "$: " + vars.money, "Exp: 0.0 / 1.0", "Rank: "))
			assertTrue(out.contains("[screen] " + text), text);
		// Button 0 spends one point, adds 1 ninjutsu and raises maxChakra from 30 to 35.
		assertTrue(game.run("click 0").contains("[screen] Points: " + (points - 1)));
		assertEquals(1, vars.ninjutsu);
		assertEquals(35, vars.maxChakra);
		assertTrue(game.run("esc").contains("[screen] closed"));
		// After esc the player's two menu fields refer to the same menu again.
		assertSame(game.player().f_36095_, game.player().f_36096_);
	}

	@Test
	void eachButtonRaisesItsOwnStatAndNoPointsChangeNothing() throws Exception {
		Game game = new Game();
		PlayerVariables vars = game.vars();
		vars.Points = 7;
		game.run("press data_sheet_show");
		// One entry per button index 0 to 6, giving the fields that button raises and by how much.
		List<Map<String, Double>> steps = List.of(Map.of("ninjutsu", 1.0, "maxChakra", 5.0), Map.of("medical", 1.0), Map.of("SenjutsuMax", 5.0), Map.of("kinjutsu", 1.0), Map.of("taijutsu", 1.0),
				Map.of("kenjutsu", 1.0), Map.of("chakra_threading", 1.0));
		for (int i = 0; i < 7; i++) {
			// The expected map is the full snapshot with one point taken and the button's steps
			// added, so any change to another field fails the check.
			Map<String, Object> expected = Job02FirstJoinTest.values(vars);
			expected.put("Points", vars.Points - 1);
			steps.get(i).forEach((name, step) -> expected.put(name, (double) expected.get(name) + step));
			game.run("click " + i);
			assertEquals(expected, Job02FirstJoinTest.values(vars), "button " + i);
		}
		// One medical point raised maximum health to 21, that is 20 plus medical.
		assertEquals(21, game.player().m_21233_());
		Map<String, Object> spent = Job02FirstJoinTest.values(vars);
		// All seven points are spent, so this second round of clicks must leave server and client
		// values unchanged.
		for (int i = 0; i < 7; i++)
			game.run("click " + i);
		assertEquals(spent, Job02FirstJoinTest.values(vars));
		assertEquals(spent, Job02FirstJoinTest.values(game.clientVars()));
		vars.Points = 1;
		vars.medical = 20;
		game.run("click 1");
		// Medical 21 gives maximum health 20 + 21 = 41.
		assertEquals(41, game.player().m_21233_());
	}

	@Test
	void senjutsuReaching1200GivesTheSageScrollOnce() {
		Game game = new Game();
		PlayerVariables vars = game.vars();
		vars.Points = 2;
		vars.SenjutsuMax = 1195;
		// The first click moves SenjutsuMax from 1195 to 1200 and gives the scroll; the second
		// reaches 1205 but gives no second scroll.
		game.run("press data_sheet_show", "click 2", "click 2");
		assertEquals(1205, vars.SenjutsuMax);
		assertTrue(vars.gotSageScroll);
		assertEquals(1, Job02FirstJoinTest.count(game.player(), ShinrotModItems.SAGE_SCROLL.get()));
	}
}
