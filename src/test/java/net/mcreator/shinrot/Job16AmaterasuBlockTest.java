/*
 * Drives a Game with text actions (give, select, place, summon, use, tick) and checks the printed
 * [block] lines, the block in the world and the health of summoned mobs. The tick counts are
 * cumulative, because each test keeps running ticks on the same game. The last test calls the two
 * features' place method directly on the server level.
 */
package net.mcreator.shinrot;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import org.junit.jupiter.api.Test;

import net.mcreator.shinrot.init.ShinrotModBlocks;
import net.mcreator.shinrot.init.ShinrotModEntities;
import net.mcreator.shinrot.init.ShinrotModFeatures;
import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.util.RandomSource;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.levelgen.feature.Feature;
import net.minecraft.world.level.levelgen.feature.FeaturePlaceContext;
import net.minecraft.world.level.levelgen.feature.configurations.NoneFeatureConfiguration;

// Job 16: a placed Amaterasu block burns what walks on it and is air again 100 ticks later; the features place their (left out) structures.
class Job16AmaterasuBlockTest {
	/**
	 * Reads the block at a position in the player's level, so the test can see the block is still
	 * there one tick before it turns to air.
	 */
	static Block at(Game game, int x, int y, int z) {
		return game.player().f_19853_.m_8055_(new BlockPos(x, y, z)).m_60734_();
	}

	/**
	 * Returns the first entity whose type id is shinrot:<type>; orElseThrow fails the test if none
	 * exists, and the cast expects a living mob.
	 */
	static LivingEntity mob(Game game, String type) {
		return (LivingEntity) game.player().f_19853_.entities.stream().filter(e -> e.m_6095_().toString().equals("shinrot:" + type)).findFirst().orElseThrow();
	}

	@Test
	void placedBlockBurnsWhatWalksOnItAndGoesAfter100Ticks() {
		Game game = new Game();
		// tobi stands on top of the block placed at y -1, while toneri stands three blocks away as
		// a control that must keep full health.
		String out = game.run("give amaterasu_block", "select amaterasu_block", "place 0 -1 3", "summon tobi 0 0 3", "summon toneri 0 0 6", "tick 3");
		assertTrue(out.contains("[block] 0, -1, 3: shinrot:amaterasu_block"));
		assertTrue(mob(game, "tobi").m_21223_() < mob(game, "tobi").m_21233_());
		assertEquals(mob(game, "toneri").m_21233_(), mob(game, "toneri").m_21223_());
		// 3 ticks plus 96 makes 99, so the block is still there; the next tick is the 100th and
		// prints it as air.
		game.run("tick 96");
		assertEquals(ShinrotModBlocks.AMATERASU_BLOCK.get(), at(game, 0, -1, 3));
		assertTrue(game.run("tick 1").contains("[block] 0, -1, 3: air"));
		// A mob on the same spot after the block is gone takes no damage.
		game.run("summon toneri 0 0 3", "tick 5");
		assertEquals(mob(game, "toneri").m_21233_(), mob(game, "toneri").m_21223_());
	}

	@Test
	void amaterasuOnATargetSetsTheBlockWhereItStandsOnceAndItStillGoesAfter100Ticks() {
		Game game = new Game();
		// The player's state is set before use; the use spends all 200 chakra, as the next
		// assertion checks.
		game.vars().currentChakra = 200;
		game.vars().L_eye = "sharingan";
		game.vars().dojutsu_active = true;
		game.vars().sharingan_Level = 4;
		String out = game.run("summon danzo 0 0 5", "give amaterasu", "select amaterasu", "use");
		assertEquals(0, game.vars().currentChakra);
		// At most five single ticks run, stopping at the first output with a [block] line; if the
		// use output already has one, no tick runs, and out holds the output that matched.
		for (int i = 0; i < 5 && !out.contains("[block]"); i++)
			out = game.run("tick");
		assertTrue(out.contains("[block] 0, 0, 5: shinrot:amaterasu_block"));
		// set during a tick: the end of that tick is the first of the 100; the genjutsu setting it again each tick places nothing anew
		assertFalse(game.run("tick 98").contains("[block]"));
		// The setting tick plus the 98 before this makes 99, so this is the 100th tick.
		assertTrue(game.run("tick 1").contains("[block] 0, 0, 5: air"));
	}

	@Test
	void featuresPlaceNothingWithoutTheirStructureFiles() {
		Game game = new Game();
		ServerLevel level = (ServerLevel) game.player().f_19853_;
		for (Feature<?> feature : new Feature<?>[] {ShinrotModFeatures.KAMUI_BLOCK.get(), ShinrotModFeatures.TONERI_CASTLE.get()}) {
			// The check runs once per feature in turn, so the level must still have no blocks
			// after the first before the second is tried.
			assertFalse(((Feature<NoneFeatureConfiguration>) feature).m_142674_(new FeaturePlaceContext<>(level, new BlockPos(0, 64, 0), RandomSource.m_216327_())));
			assertTrue(level.blocks.isEmpty());
		}
	}
}
