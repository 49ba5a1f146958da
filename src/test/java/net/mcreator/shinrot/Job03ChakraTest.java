/*
 * Checks the per-tick procedures that charge chakra and senjutsu, level the player up and take the
 * upkeep of active modes, plus the V charge key and the HUD text. Each test builds a fresh Game,
 * sets PlayerVariables fields directly and drives ticks and key presses through run, then reads
 * the fields or the printed output.
 */
package net.mcreator.shinrot;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import org.junit.jupiter.api.Test;

import net.mcreator.shinrot.network.ShinrotModVariables.PlayerVariables;

// Job 3: the tick procedures (charge, level-up, upkeep of modes), key V and the HUD.
class Job03ChakraTest {
	@Test
	void holdingVChargesChakraAndTheHudShowsIt() throws Exception {
		Game game = new Game();
		// Five charging ticks at the default stats add 1 chakra each, so the HUD shows 5.0 of the
		// 30.0 maximum; the three ticks after release add nothing.
		String out = game.run("press chakra_charge", "tick 5", "release chakra_charge", "tick 3", "hud");
		assertTrue(out.contains("[hud] Chakra: 5.0 / 30.0"));
		assertTrue(out.contains("[hud] Senjutsu: 0.0 / 0.0"));
		assertFalse(game.vars().charging_Chakra);
		// The client copy must match the server copy field by field once charging stops.
		assertEquals(Job02FirstJoinTest.values(game.vars()), Job02FirstJoinTest.values(game.clientVars()));
	}

	@Test
	void chargeStepsByNinjutsuAndSenjutsuMaxAndStopsAtTheMaximum() {
		Game game = new Game();
		PlayerVariables vars = game.vars();
		vars.currentChakra = 26;
		vars.ninjutsu = 100;
		vars.SenjutsuMax = 200;
		// With ninjutsu 100 one charging tick raises chakra by 2 (26 to 28), and with SenjutsuMax
		// 200 it raises senjutsu by 3.
		game.run("press chakra_charge", "tick");
		assertEquals(28, vars.currentChakra);
		assertEquals(3, vars.senjutsu);
		// Two more ticks would reach 32, but chakra stops at the 30 maximum while senjutsu goes on
		// to 3 + 2 × 3 = 9.
		game.run("tick 2");
		assertEquals(30, vars.currentChakra);
		// After release the tick adds no senjutsu, so 9 stays.
		game.run("release chakra_charge", "tick");
		assertEquals(9, vars.senjutsu);
		assertTrue(game.run("hud").contains("[hud] Senjutsu: 9.0 / 200.0"));
		vars.sage_mode = 1;
		vars.sage_mode_active = true;
		// With sage mode active the same charging tick lowers senjutsu from 9 to 7 instead of
		// raising it.
		game.run("press chakra_charge", "tick");
		assertEquals(7, vars.senjutsu);
	}

	@Test
	void levelUpNeedsExpAndALivingPlayer() {
		Game game = new Game();
		PlayerVariables vars = game.vars();
		game.run("tick");
		vars.Exp = 5;
		// Zeroing the rewards first lets the range check below see only what one level-up pays.
		vars.Points = vars.Bounty = vars.money = 0;
		assertTrue(game.run("tick").contains("[actionbar] §6You just leveled up!"));
		// The first tick left ExpCap at 1, so Exp 5 pays 1 and becomes 4, and the cap grows to 2.
		assertEquals(2, vars.Level);
		assertEquals(4, vars.Exp);
		assertEquals(2, vars.ExpCap);
		assertTrue(vars.Points >= 5 && vars.Points <= 15 && vars.Bounty >= 1 && vars.Bounty <= 5 && vars.money >= 1 && vars.money <= 10);
		// Across two ticks Exp 4 pays the cap of 2 to reach level 3; the remaining 2 is under the
		// new cap, so only one level is gained.
		game.run("tick 2");
		assertEquals(3, vars.Level);
		assertEquals(2, vars.Exp);
		vars.Exp = 10;
		// Damage of 100 leaves no living player, so even Exp 10 grants no level.
		game.run("damage 100", "tick");
		assertEquals(3, vars.Level);
	}

	@Test
	void activeModesCostTheirUpkeepAndEndWhenItRunsOut() {
		Game game = new Game();
		PlayerVariables vars = game.vars();
		vars.sage_mode = 1;
		vars.sage_mode_active = true;
		vars.senjutsu = 3;
		vars.L_eye = "sharingan";
		vars.sharingan_Level = 1;
		vars.dojutsu_active = true;
		vars.currentChakra = 4;
		vars.eight_gates = 2;
		// One tick costs sage mode 2 senjutsu (3 to 1) and the sharingan plus eight gates together
		// take all 4 chakra, so both modes stay on.
		game.run("tick");
		assertEquals(1, vars.senjutsu);
		assertEquals(0, vars.currentChakra);
		assertTrue(vars.sage_mode_active && vars.dojutsu_active);
		// On the next tick neither upkeep can be paid: both modes end, the gates drop to 0 and the
		// sharingan message is printed.
		String out = game.run("tick");
		assertFalse(vars.sage_mode_active);
		assertFalse(vars.dojutsu_active);
		assertEquals(0, vars.eight_gates);
		assertTrue(out.contains("A lack of chakra caused your sharingan to deactivate"));
	}
}
