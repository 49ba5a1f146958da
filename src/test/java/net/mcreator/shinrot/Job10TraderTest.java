package net.mcreator.shinrot;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import org.junit.jupiter.api.Test;

import net.mcreator.shinrot.init.ShinrotModItems;
import net.minecraft.world.item.Item;

// Job 10: right-clicking the Shinobi Dealer opens the trader screen, which draws the dealer near it; its three buttons buy with money.
class Job10TraderTest {
	static int items(Game game) {
		// Sums stack counts, not stacks, so a buy that tops up an existing stack still raises the
		// total.
		return game.player().m_150109_().f_35974_.stream().mapToInt(s -> s.m_41613_()).sum();
	}

	static boolean has(Game game, Item item) {
		return game.player().m_150109_().f_35974_.stream().anyMatch(s -> s.m_41720_() == item);
	}

	static String summon(Game game, String at) {
		String out = game.run("summon shinobi_dealer " + at);
		// Takes the token after "[summon] " (9 characters), for example
		// "shinrot:shinobi_dealer#N". Callers use the part after '#' as the useon target.
		return out.substring(out.indexOf("[summon] ") + 9).split(" ")[0];
	}

	@Test
	void theDealerOpensTheScreenAndEachBuySpendsItsPrice() {
		Game game = new Game();
		String out = game.run("summon shinobi_dealer 2 0 2", "useon shinobi_dealer");
		assertTrue(out.contains("[screen] gui.shinrot.trader_gui.label_orochimaru_scroll"));
		assertTrue(out.contains("[screen] entity shinrot:shinobi_dealer#"));
		assertTrue(out.contains("[screen] button 2: gui.shinrot.trader_gui.button_buy2"));
		game.vars().money = 350;
		// The client copy is synced so the screen sees the money before the buttons are clicked.
		game.vars().syncPlayerVariables(game.player());
		game.run("click 0");
		// Prices from 350: button 0 costs 100, button 1 costs 200 (down to 50), button 2 costs 50
		// (down to 0).
		assertEquals(250, game.vars().money);
		assertTrue(has(game, ShinrotModItems.OROCHIMARU_SCROLL.get()));
		game.run("click 1");
		assertEquals(50, game.vars().money);
		assertTrue(has(game, ShinrotModItems.JINCHURIKI_SUMMON.get()));
		int before = items(game);
		game.run("click 2");
		assertEquals(0, game.vars().money);
		assertEquals(0, game.clientVars().money);
		int bought = items(game);
		assertTrue(bought > before);
		// At 0 yen the purchase is refused and the inventory stays the same.
		assertTrue(game.run("click 0").contains("[chat] You need 100.0 yen for this purchase!"));
		assertEquals(bought, items(game));
		assertTrue(game.run("esc").contains("[screen] closed"));
	}

	@Test
	void theScreenDrawsTheNearestDealerWithin25Blocks() {
		Game game = new Game();
		// The dealer at x=30 is outside the 25-block range, the one at x=3 inside it.
		String near = summon(game, "3 0 0"), far = summon(game, "30 0 0");
		String out = game.run("useon " + near.split("#")[1]);
		assertTrue(out.contains("[screen] entity " + near) && !out.contains(far));
		game.run("esc");
		// Ten attacks kill the near dealer, and the tick removes it, so no dealer is in range.
		game.run(("attack " + near.split("#")[1] + "\n").repeat(10).split("\n"));
		game.run("tick");
		assertFalse(game.run("useon shinobi_dealer").contains("[screen] entity"));
		game.run("esc");
		// At x=28 the far dealer is 2 blocks away, inside the range.
		game.player().m_7678_(28, 0, 0, 0, 0);
		assertTrue(game.run("useon shinobi_dealer").contains("[screen] entity " + far));
	}
}
