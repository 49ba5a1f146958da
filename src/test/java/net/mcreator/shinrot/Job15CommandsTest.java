/*
 * Each test builds a new Game, feeds it chat commands through run, and checks the printed chat
 * lines and the player's variables afterwards. The first test chains all five commands in one call
 * and also checks clientVars and the items added to the player's inventory. The second calls
 * /getmsm three times on the same game, so each check sees the state the earlier calls left. The
 * third sends malformed commands and checks that parser errors are printed and that no variable
 * changed.
 */
package net.mcreator.shinrot;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;

import org.junit.jupiter.api.Test;

import net.mcreator.shinrot.init.ShinrotModItems;
import net.minecraft.world.item.ItemStack;

// Job 15: /setclan, /seteye, /getkarma, /getmsm and /getrinnegan parse their arguments and change the player's variables.
class Job15CommandsTest {
	@Test
	void commandsChangeThePlayersVariables() {
		Game game = new Game();
		// run takes several lines at once and returns one string, and every contains check below
		// searches that one string.
		String out = game.run("/setclan Uchiha Itachi", "/seteye sharingan", "/getkarma 3", "/getmsm 1", "/getrinnegan");
		assertTrue(out.contains("[chat] You set your clan to Uchiha Itachi"));
		assertTrue(out.contains("[chat] You set your eyes to sharingan"));
		assertEquals("Uchiha Itachi", game.vars().Clan);
		assertEquals("sharingan", game.vars().L_eye);
		assertEquals("sharingan", game.vars().R_eye);
		assertTrue(game.vars().has_kama_seal);
		// The 3 is the number passed to /getkarma.
		assertEquals(3, game.vars().amount_otsusuki);
		assertTrue(game.vars().has_kamui);
		assertTrue(game.vars().has_rinnegan);
		assertTrue(game.vars().hashirama_dna);
		// Level 5 is what the whole chain leaves; /getmsm 2 alone gives 4 in the next test.
		assertEquals(5, game.vars().sharingan_Level);
		assertEquals("Uchiha Itachi", game.clientVars().Clan);
		// containsAll ignores order and any other items, so only the presence of the eight items
		// is checked.
		assertTrue(game.player().m_150109_().f_35974_.stream().map(ItemStack::m_41720_).toList().containsAll(List.of(ShinrotModItems.ETERNAL_SUN_GOD.get(), ShinrotModItems.KAMUI_TELEPORTATION.get(),
				ShinrotModItems.AMATERASU.get(), ShinrotModItems.TSUKUYOMI.get(), ShinrotModItems.OBJECT_MANIPULATION.get(), ShinrotModItems.HINOKAGUTSUCHI.get(), ShinrotModItems.TIME_MANIPULATION.get(),
				ShinrotModItems.TIME_REVERSAL.get())));
	}

	@Test
	void msmShiftPicksKamuiOrTheWickedEyeAndOtherShiftsPickNeither() {
		Game game = new Game();
		game.run("/getmsm 2");
		assertTrue(game.vars().Has_Wicked_Eye);
		assertFalse(game.vars().has_kamui);
		assertEquals(4, game.vars().sharingan_Level);
		// This runs on the same game after /getmsm 2, so 1 must also turn Has_Wicked_Eye back off.
		game.run("/getmsm 1");
		assertTrue(game.vars().has_kamui);
		assertFalse(game.vars().Has_Wicked_Eye);
		// These checks hold whether 3 sets the flags itself or leaves the ones /getmsm 1 set.
		game.run("/getmsm 3");
		assertTrue(game.vars().has_kamui);
		assertFalse(game.vars().Has_Wicked_Eye);
	}

	@Test
	void missingOrWrongArgumentsAreRefusedByTheParser() {
		Game game = new Game();
		// The starting values of a new Game are read rather than assumed, so the test still holds
		// if those defaults change.
		String clan = game.vars().Clan, eye = game.vars().L_eye;
		double sharingan = game.vars().sharingan_Level;
		String out = game.run("/setclan", "/seteye", "/getkarma", "/getmsm", "/getkarma high", "/getrinnegan now");
		// The limit of -1 keeps a trailing empty piece, so pieces minus one equals the number of
		// matches even when the output ends with the message; the four come from /setclan,
		// /seteye, /getkarma and /getmsm given no argument.
		assertEquals(4, out.split("\\[chat\\] Unknown or incomplete command", -1).length - 1);
		assertTrue(out.contains("[chat] Invalid double 'high'"));
		assertTrue(out.contains("[chat] Incorrect argument for command"));
		assertEquals(clan, game.vars().Clan);
		assertEquals(eye, game.vars().L_eye);
		assertFalse(game.vars().has_kama_seal);
		assertEquals(sharingan, game.vars().sharingan_Level);
		assertFalse(game.vars().has_rinnegan);
	}
}
