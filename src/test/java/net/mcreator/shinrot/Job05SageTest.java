/*
 * Checks the sage scroll, whose use opens a pick screen where button 0, 1 or 2 sets sage_mode to
 * 1, 2 or 3, takes one scroll and gives that mode's jutsu items. The G key then switches sage mode
 * on and off, refusing without a mode and while mode 3's timer still runs.
 */
package net.mcreator.shinrot;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;
import java.util.Map;

import org.junit.jupiter.api.Test;

import net.mcreator.shinrot.init.ShinrotModItems;
import net.mcreator.shinrot.network.ShinrotModVariables.PlayerVariables;
import net.minecraft.world.item.Item;

// Job 5: the sage scroll opens the sage pick screen; each pick sets the sage mode and gives its jutsu; key G switches sage mode.
class Job05SageTest {
	@Test
	void theScrollOpensThePickAndToadGivesItsJutsu() throws Exception {
		Game game = new Game();
		// Using the held scroll opens the pick screen, whose output lists each button with its
		// translation key.
		String out = game.run("give sage_scroll", "select sage_scroll", "use");
		assertTrue(out.contains("[screen] button 0: gui.shinrot.sage_pick.button_toad"));
		// A pick closes the screen.
		assertTrue(game.run("click 0").contains("[screen] closed"));
		assertEquals(1, game.vars().sage_mode);
		for (Item item : List.of(ShinrotModItems.TOAD_OIL.get(), ShinrotModItems.TOAD_SONG.get(), ShinrotModItems.TOADS_MOUTH_BIND.get()))
			assertEquals(1, Job02FirstJoinTest.count(game.player(), item));
		assertEquals(0, Job02FirstJoinTest.count(game.player(), ShinrotModItems.SAGE_SCROLL.get()));
		assertTrue(game.run("press activate_sage", "release activate_sage").contains("[chat] §9You activate you sage mode!"));
		assertTrue(game.vars().sage_mode_active);
		assertEquals(Job02FirstJoinTest.values(game.vars()), Job02FirstJoinTest.values(game.clientVars()));
	}

	@Test
	void snakeAndSlugSetTheirModeAndTakeOneScroll() {
		// Button 1 gives three snake jutsu and button 2 gives none; each button gets a fresh Game,
		// so the unordered key set of Map.of does not matter.
		Map<Integer, List<Item>> gifts = Map.of(1, List.of(ShinrotModItems.SNAKE_BITE.get(), ShinrotModItems.SNAKE_ATTACK.get(), ShinrotModItems.SKIN_SHEDDING.get()), 2, List.of());
		for (int button : gifts.keySet()) {
			Game game = new Game();
			// Two scrolls are given so the test can see that a pick takes only one.
			game.run("give sage_scroll 2", "select sage_scroll", "use", "click " + button);
			assertEquals(button + 1, game.vars().sage_mode);
			assertEquals(1, Job02FirstJoinTest.count(game.player(), ShinrotModItems.SAGE_SCROLL.get()));
			// Besides the gift stacks, the inventory holds exactly six non-empty stacks, the
			// remaining scroll included.
			assertEquals(6 + gifts.get(button).size(), game.player().m_150109_().f_35974_.stream().filter(s -> !s.m_41619_()).count());
			for (Item item : gifts.get(button))
				assertEquals(1, Job02FirstJoinTest.count(game.player(), item));
		}
	}

	@Test
	void keyGNeedsAModeAndSlugMustWaitForItsTimer() {
		Game game = new Game();
		PlayerVariables vars = game.vars();
		// With sage_mode still 0, G only prints a refusal.
		assertTrue(game.run("press activate_sage", "release activate_sage").contains("You dont have the sage mode"));
		vars.sage_mode = 1;
		// The first press turns mode 1 on, so the second press turns it off.
		game.run("press activate_sage", "release activate_sage");
		assertTrue(game.run("press activate_sage", "release activate_sage").contains("You deactivate your sage mode!"));
		assertFalse(vars.sage_mode_active);
		vars.sage_mode = 3;
		game.run("press activate_sage", "release activate_sage");
		assertTrue(vars.sage_mode_active);
		// Turning mode 3 on starts sage_timer at 12000.
		assertEquals(12000, vars.sage_timer);
		// While that timer runs, G refuses to turn the mode off and it stays active.
		assertTrue(game.run("press activate_sage", "release activate_sage").contains("You have to wait before using this mode again"));
		assertTrue(vars.sage_mode_active);
	}
}
