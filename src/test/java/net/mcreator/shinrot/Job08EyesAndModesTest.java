/*
 * Tests key presses and eye items through the same scripted Game, checking both the server copy of
 * PlayerVariables and the client copy after each action. A press helper runs a press and release
 * together, and a sync helper pushes server variables changed in the test to the client before the
 * next press. Keys toggle the dojutsu, Susanoo, curse mark, karma and the tailed beast, each with
 * its own refusal message. A sneaking R press swaps rinnegan and sharingan instead. Eye items
 * change the eyes after their stat check, and Space gives a jump only after the player has stood
 * on a block.
 */
package net.mcreator.shinrot;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;

import org.junit.jupiter.api.Test;

import net.mcreator.shinrot.init.ShinrotModEntities;
import net.mcreator.shinrot.network.ShinrotModVariables.PlayerVariables;
import net.minecraft.core.BlockPos;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.level.block.Blocks;

// Job 8: key R and the eye items change the eyes; keys H, K, B, F and Space run their procedures on the client's player and the server's.
class Job08EyesAndModesTest {
	/**
	 * Presses and releases in one run, so the output covers both.
	 */
	static String press(Game game, String key) {
		return game.run("press " + key, "release " + key);
	}

	/**
	 * Variables set directly in a test reach the client copy only through this call; without it,
	 * clientVars would still hold the old values.
	 */
	static PlayerVariables synced(Game game) {
		game.vars().syncPlayerVariables(game.player());
		return game.vars();
	}

	/**
	 * Counts live entities of exactly this type, used to check that one Susanoo body exists per
	 * activation and none after it ends.
	 */
	static long alive(Game game, EntityType<?> type) {
		return game.player().f_19853_.entities.stream().filter(e -> e.m_6095_() == type && !e.m_213877_()).count();
	}

	@Test
	void keysRunTheirProceduresOnTheClientAndTheServer() {
		Game game = new Game();
		assertTrue(press(game, "dojutsu_activate").contains("[chat] Your eyes possess no special chakra"));
		// The uchiha_eye gives the left eye a sharingan, and 30 chakra is then enough for the
		// activation press.
		assertTrue(game.run("give uchiha_eye", "select uchiha_eye", "use").contains("You feel your left eye change into something powerful"));
		game.vars().currentChakra = 30;
		assertTrue(press(game, "dojutsu_activate").contains("[chat] You activate your dojutsu"));
		game.run("tick 20");
		assertTrue(game.vars().dojutsu_active && game.clientVars().dojutsu_active);
		// getkarma grants the karma seal before toggle_karma is pressed, and the toggle sets the
		// flag on both copies.
		assertTrue(game.run("/getkarma 5", "press toggle_karma").contains("[chat] §7You activate your karma seal"));
		assertTrue(game.vars().karma_active && game.clientVars().karma_active);
		assertTrue(press(game, "toggle_beast").contains("[actionbar] You dont have a tailed beast to activate"));
		assertTrue(press(game, "dojutsu_activate").contains("[chat] You deactivate your dojutsu"));
		assertFalse(game.vars().dojutsu_active || game.clientVars().dojutsu_active);
	}

	@Test
	void sneakingRSwitchesRinneganAndSharingan() {
		Game game = new Game();
		game.vars().L_eye = "rinnegan";
		synced(game);
		// Both the server player and the client player must be sneaking for R to switch eyes.
		game.player().m_20260_(true);
		game.client().m_20260_(true);
		assertTrue(press(game, "dojutsu_activate").contains("You switch your rinnegan for your sharingan"));
		assertEquals("sharingan", game.clientVars().L_eye);
		// Without has_rinnegan the switch back is refused, and the output has no switch message.
		assertFalse(press(game, "dojutsu_activate").contains("switch"));
		game.vars().has_rinnegan = true;
		synced(game);
		assertTrue(press(game, "dojutsu_activate").contains("You switch your sharingan for your rinnegan"));
		game.player().m_20260_(false);
		game.client().m_20260_(false);
		// Pressing R without sneaking leaves the left eye as rinnegan.
		press(game, "dojutsu_activate");
		assertEquals("rinnegan", game.vars().L_eye);
	}

	@Test
	void susanooNeedsTheActiveMangekyoSummonsItsLevelAndEndsWhenPressedAgainOrOutOfChakra() {
		Game game = new Game();
		PlayerVariables vars = game.vars();
		assertTrue(press(game, "activate_susanoo").contains("You need sharingan to use this move!"));
		vars.R_eye = "sharingan";
		vars.sharingan_Level = 4;
		synced(game);
		assertTrue(press(game, "activate_susanoo").contains("You need to turn your dojutsu active"));
		vars.dojutsu_active = true;
		synced(game);
		// Level 4 with the dojutsu on is still refused here, so Susanoo needs a stronger sharingan
		// than level 4.
		assertTrue(press(game, "activate_susanoo").contains("This move requires a stronger sharingan"));
		List<EntityType<?>> levels = List.of(ShinrotModEntities.SUS_RIB_CAGE.get(), ShinrotModEntities.SUS_SKEL.get(), ShinrotModEntities.SUS_COMPLETE.get(), ShinrotModEntities.SUS_ARMOURED.get(),
				ShinrotModEntities.SUS_PERFECT.get());
		// Each susanoo_level from 1 to 5 summons its own entity type from the levels list, and
		// each pass ends that Susanoo before the next level starts.
		for (int level = 1; level <= 5; level++) {
			vars.susanoo_level = level;
			vars.currentChakra = 20;
			synced(game);
			assertTrue(press(game, "activate_susanoo").contains("You activate your Susanoo"));
			assertTrue(vars.sussanoo_active && game.clientVars().sussanoo_active);
			game.run("summon clone");
			assertEquals(1, alive(game, levels.get(level - 1)), "level " + level);
			game.run("tick");
			// The effect's amplifier follows the level but caps at 4, so level 5 gives 4.
			assertEquals(Math.min(level, 4), game.player().m_21124_(MobEffects.f_19606_).m_19564_());
			assertTrue(press(game, "activate_susanoo").contains("You deactivate your Susanoo"));
			assertFalse(vars.sussanoo_active || game.clientVars().sussanoo_active);
			assertEquals(0, alive(game, levels.get(level - 1)));
		}
		// With 0 chakra, the Susanoo ends on the following tick and no perfect Susanoo is left.
		vars.currentChakra = 0;
		synced(game);
		press(game, "activate_susanoo");
		game.run("tick");
		assertFalse(vars.sussanoo_active);
		assertEquals(0, alive(game, levels.get(4)));
	}

	@Test
	void aSusanooEndingWithTheDojutsuOrAtRespawnLeavesAnotherPlayersSusanoo() {
		Game game = new Game();
		PlayerVariables vars = game.vars();
		vars.R_eye = "sharingan";
		vars.sharingan_Level = 4;
		vars.dojutsu_active = true;
		vars.susanoo_level = 1;
		vars.currentChakra = 20;
		synced(game);
		Entity other = Job12CombatTest.summon(game, "shinrot:sus_rib_cage");
		// The susanooOwner tag names someone else, so the player's own Susanoo ending must not
		// remove this entity.
		other.getPersistentData().m_128359_("susanooOwner", "another player");
		press(game, "activate_susanoo");
		vars.dojutsu_active = false;
		synced(game);
		game.run("tick");
		assertFalse(vars.sussanoo_active);
		// Only the player's rib cage is removed when the dojutsu goes off; the other player's
		// stays, and it still survives the player's death and respawn.
		assertEquals(1, alive(game, ShinrotModEntities.SUS_RIB_CAGE.get()));
		assertFalse(other.m_213877_());
		game.run("damage 1000", "respawn");
		assertFalse(other.m_213877_());
	}

	@Test
	void curseMarkAndKarmaToggleOnlyWithTheirSeal() {
		Game game = new Game();
		PlayerVariables vars = game.vars();
		assertTrue(press(game, "activate_cm").contains("You dont have the curse seal"));
		// The curse mark item is refused at 0 kinjutsu and accepted at 100, after which the held
		// stack reports m_41619_.
		assertTrue(game.run("give curse_mark_dna", "select curse_mark_dna", "use").contains("You do not meet the stat requirements"));
		vars.kinjutsu = 100;
		assertTrue(game.run("use").contains("You feel a massive surge of power roll through your body"));
		assertTrue(game.player().m_21205_().m_41619_());
		assertTrue(press(game, "activate_cm").contains("You activate your curse mark!"));
		assertTrue(vars.CurseMark_Active && game.clientVars().CurseMark_Active);
		assertTrue(press(game, "activate_cm").contains("You deactivate your curse mark!"));
		assertTrue(press(game, "toggle_karma").contains("You try to activate a power you dont have"));
		vars.has_kama_seal = true;
		// The karma seal with amount_otsusuki at 4 still lacks the control needed, so karma stays
		// off.
		vars.amount_otsusuki = 4;
		synced(game);
		assertTrue(press(game, "toggle_karma").contains("You dont have enough control over this ability"));
		assertFalse(vars.karma_active);
	}

	@Test
	void eyeItemsNeedTheirStatAndChangeTheEyes() {
		Game game = new Game();
		PlayerVariables vars = game.vars();
		// 49 medical is one short of the scalpel's 50.
		vars.medical = 49;
		assertTrue(game.run("give sharingan_right_eye_scalpel", "select sharingan_right_eye_scalpel", "use").contains("You need 50 medical to do this!"));
		vars.medical = 50;
		game.run("use");
		assertTrue(game.player().m_21205_().m_41619_());
		// The right eye stays "nil" until the 20-tick delay has run, and the sharingan then
		// reaches the client copy too.
		assertEquals("nil", vars.R_eye);
		assertTrue(game.run("tick 20").contains("Your right eye is now the sharingan"));
		assertEquals("sharingan", game.clientVars().R_eye);
		// Three eyes are given: the first use fills the left eye, and after the second use at
		// level 3 two eyes remain in the stack.
		game.run("give uchiha_eye 3", "select uchiha_eye", "use");
		assertEquals("sharingan", vars.L_eye);
		vars.sharingan_Level = 3;
		game.run("use");
		assertEquals(2, game.player().m_21205_().m_41613_());
		vars.sharingan_Level = 4;
		// Using the eye at level 4 awakens the eternal mangekyo and raises sharingan_Level to 5.
		assertTrue(game.run("use").contains("You awaken the eternal mangekyo sharingan!"));
		assertEquals(5, vars.sharingan_Level);
		// The dna item needs 100 points and spends all of them, leaving 0.
		vars.Points = 99;
		assertTrue(game.run("give dna", "select dna", "use").contains("You need 100 points!"));
		vars.Points = 100;
		game.run("use");
		assertEquals(0, vars.Points);
		assertTrue(game.player().m_21205_().m_41619_());
	}

	@Test
	void spaceJumpsOnceInTheAirAfterStandingOnABlock() {
		Game game = new Game();
		// Before the player has stood on a block, Space gives no upward speed.
		press(game, "double_jump");
		assertEquals(0, game.player().m_20184_().f_82480_);
		game.player().f_19853_.blocks.put(new BlockPos(0, -1, 0), Blocks.f_50069_.m_49966_());
		// One tick with a block under the player sets double_jump_avalible on the client.
		game.run("tick");
		assertTrue(game.clientVars().double_jump_avalible);
		game.player().f_19853_.blocks.clear();
		// With the block cleared the player is in the air; the press gives both players 0.8 upward
		// speed and clears the flag on both copies, so a second air jump needs another landing.
		press(game, "double_jump");
		assertEquals(0.8, game.player().m_20184_().f_82480_);
		assertEquals(0.8, game.client().m_20184_().f_82480_);
		assertFalse(game.vars().double_jump_avalible || game.clientVars().double_jump_avalible);
	}
}
