/*
 * Tests casting jutsu items through a scripted Game: each test builds a fresh Game, sets the
 * server-side PlayerVariables directly, drives it with text commands such as give, select, use,
 * summon and tick, and checks the returned output lines and the world's entities. Chakra,
 * senjutsu, eye and mode checks run before anything is spent, and a refused cast neither spends
 * chakra nor starts a cooldown. A successful cast spends its cost and starts a cooldown of five
 * ticks per chakra. Delayed work, projectile flight and hits happen only as ticks are run.
 */
package net.mcreator.shinrot;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;

import org.junit.jupiter.api.Test;

import net.mcreator.shinrot.init.ShinrotModEntities;
import net.mcreator.shinrot.init.ShinrotModMobEffects;
import net.mcreator.shinrot.network.ShinrotModVariables.PlayerVariables;
import net.minecraft.core.BlockPos;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Blocks;

// Job 7: casting a jutsu checks chakra, eyes and modes, spends chakra, sets the cooldown and does its work; its projectile flies and runs its hit procedure.
class Job07JutsuTest {
	/**
	 * Scans the player's level entity list for the first entity of exactly this type whose
	 * m_213877_ is false, or null when none is found, so callers must expect null before a spawn.
	 */
	static Entity first(Game game, EntityType<?> type) {
		return game.player().f_19853_.entities.stream().filter(e -> e.m_6095_() == type && !e.m_213877_()).findFirst().orElse(null);
	}

	/**
	 * Reads the cooldown from the "inv" listing, which marks an item on cooldown with a
	 * "(cooldown)" suffix after its shinrot id.
	 */
	static boolean cooling(Game game, String item) {
		return game.run("inv").contains("shinrot:" + item + " (cooldown)");
	}

	@Test
	void aJutsuSpendsChakraCoolsDownAndItsProjectileHitsTheTargetInFront() {
		Game game = new Game();
		// With the default chakra the cast is refused with the cost in the message, and the next
		// assertion shows the refusal leaves no cooldown.
		assertTrue(game.run("give sticky_bubble", "select sticky_bubble", "use").contains("[chat] You need 50.0 chakra to use this move!"));
		assertFalse(cooling(game, "sticky_bubble"));
		game.vars().currentChakra = 60;
		// The dealer is summoned at z 4 so the projectile has a target ahead of the player; the
		// cast spends 50 of the 60 chakra, leaving 10.
		game.run("summon shinobi_dealer 0 0 4", "use");
		assertEquals(10, game.vars().currentChakra);
		assertTrue(cooling(game, "sticky_bubble"));
		// The output of both tick runs is joined so the hit line is found whichever tick it lands
		// in.
		String out = game.run("tick 20", "tick 3");
		assertTrue(out.contains("[hit] shinrot:sticky_bubbleproj"), out);
		LivingEntity target = (LivingEntity) first(game, ShinrotModEntities.SHINOBI_DEALER.get());
		assertTrue(target.m_21223_() < target.m_21233_());
		assertTrue(target.m_21023_(MobEffects.f_19597_) && target.m_21023_(MobEffects.f_19614_));
	}

	@Test
	void chakraIsCheckedAgainstTheCostAndSageJutsuSpendSenjutsu() {
		Game game = new Game();
		PlayerVariables vars = game.vars();
		// 49 is one below the 50 cost, so the cast is refused and chakra is untouched; 50 is
		// exactly enough and drops it to 0.
		vars.currentChakra = 49;
		game.run("give spikey_skin", "select spikey_skin", "use");
		assertEquals(49, vars.currentChakra);
		vars.currentChakra = 50;
		game.run("use");
		assertEquals(0, vars.currentChakra);

		vars.currentChakra = 100;
		vars.senjutsu = 49;
		// With sage mode on, toad_oil is checked against and paid from senjutsu, so chakra stays
		// at 100 while senjutsu goes from 50 to 0.
		vars.sage_mode_active = true;
		assertTrue(game.run("give toad_oil", "select toad_oil", "use").contains("You need 50.0 senjutsu to use this move!"));
		vars.senjutsu = 50;
		game.run("use");
		assertEquals(0, vars.senjutsu);
		assertEquals(100, vars.currentChakra);
		game.run("tick 40");
	}

	@Test
	void eyesDojutsuAndModesAreRequired() {
		Game game = new Game();
		PlayerVariables vars = game.vars();
		vars.currentChakra = 1000;
		game.run("summon shinobi_dealer 0 0 4", "give air_palm", "select air_palm");
		// The same item is refused in order of its checks: first no byakugan, then the eye is
		// present but the dojutsu is off, and neither refusal spends chakra.
		assertTrue(game.run("use").contains("You need byakugan to use this move!"));
		vars.R_eye = "byakugan";
		game.run("tick 50");
		assertTrue(game.run("use").contains("You need to turn your dojutsu active"));
		assertEquals(1000, vars.currentChakra);
		// Tenseigan also satisfies air_palm once the dojutsu is active, and the projectile reaches
		// the dealer within three ticks.
		vars.R_eye = "tenseigan";
		vars.dojutsu_active = true;
		game.run("tick 50");
		assertTrue(game.run("use", "tick 3").contains("[hit] shinrot:airpalmproj"));

		vars.R_eye = "sharingan";
		// Sharingan level 3 is not enough for kamui_teleportation, and that refusal also leaves
		// the item off cooldown.
		vars.sharingan_Level = 3;
		assertTrue(game.run("give kamui_teleportation", "select kamui_teleportation", "use").contains("This move requires a stronger sharingan"));
		assertFalse(cooling(game, "kamui_teleportation"));
		assertTrue(game.run("give toad_song", "select toad_song", "use").contains("You need to turn on sage mode to use this move"));
		assertTrue(game.run("give susanoo_needles", "select susanoo_needles", "use").contains("Your Susanoo must be active to use this"));
	}

	@Test
	void aJutsuRefusedForItsEyeCostsNoChakraAndNoCooldown() {
		for (String item : List.of("air_palm", "amaterasu", "bansho_tenin", "black_chakra_rods", "blood_dragon", "bloodied_genjutsu", "body_of_creation", "chakra_absorbtion",
				"chibaku_tensei", "disruption_beam", "eternal_sun_god", "explosive_genjutsu", "hinokagutsuchi", "kamui_teleportation", "king_of_hell", "limbo_clones",
				"limbo_genjutsu", "mental_genjutsu", "object_manipulation", "rinne_teleportation", "shackling_stakes_genjutsu", "shinra_tensei", "sixty_four_trigrams",
				"tengai_shinsei", "tenseigan_pull", "tenseigan_push", "time_manipulation", "time_reversal", "truth_seeking_orb_barrage", "tsukuyomi", "ultimate_defence")) {
			// A new Game per item keeps every cast on a player with no eyes set, so each one must
			// be refused on its eye check even though 1000 chakra would cover any cost.
			Game game = new Game();
			game.vars().currentChakra = 1000;
			assertTrue(game.run("give " + item, "select " + item, "use").contains(" to use this move!"), item);
			assertEquals(1000, game.vars().currentChakra, item);
			assertFalse(cooling(game, item), item);
		}
	}

	@Test
	void theCooldownIsFiveTicksPerChakraAndBlocksReuse() {
		Game game = new Game();
		PlayerVariables vars = game.vars();
		vars.currentChakra = 100;
		// fuma_shuriken costs 10 chakra, so its cooldown is 50 ticks; after 49 ticks the second
		// use is refused and chakra stays at 90.
		game.run("give fuma_shuriken", "select fuma_shuriken", "use", "tick 49", "use");
		assertEquals(90, vars.currentChakra);
		// The 50th tick ends the cooldown, and the same use now spends another 10, leaving 80.
		game.run("tick", "use");
		assertEquals(80, vars.currentChakra);
		game.run("tick 40");
	}

	@Test
	void queuedWorkRunsAfterItsTicks() {
		Game game = new Game();
		PlayerVariables vars = game.vars();
		vars.currentChakra = 100;
		// The bone effect is queued for 20 ticks: absent after 19 ticks, present after the 20th.
		game.run("give spikey_skin", "select spikey_skin", "use", "tick 19");
		assertFalse(game.player().m_21023_(ShinrotModMobEffects.BONE.get()));
		assertTrue(game.run("tick", "inv").contains("[effect] effect.shinrot.bone"));

		vars.currentChakra = 100;
		// The clay bird is queued for 40 ticks; until then no bird exists and riding stays false,
		// and on the 40th tick the bird spawns and riding is set.
		game.run("give clay_bird_summon", "select clay_bird_summon", "use", "tick 39");
		assertTrue(first(game, ShinrotModEntities.CLAY_BIRD_FLIGHT.get()) == null && !vars.riding);
		assertTrue(game.run("tick").contains("[spawn] shinrot:clay_bird_flight"));
		assertTrue(vars.riding);
	}

	@Test
	void projectilesHitTheFirstLivingEntityInTheirPathOrABlockAndTickWhileFlying() {
		Game game = new Game();
		// With nothing in front, the shadow projectile is still flying after 5 ticks and has hit
		// nothing.
		String out = game.run("give shadow_imitation", "select shadow_imitation", "use", "tick 5");
		assertFalse(out.contains("[hit]"));
		assertFalse(first(game, ShinrotModEntities.SHADOW_IMITATION_PROJ.get()).m_213877_());
		assertFalse(game.player().m_21023_(MobEffects.f_19597_));
		// Two dealers stand in the same line at z 8 and z 4; only the nearer one at z 4 is struck,
		// so the projectile stops at the first living entity in its path.
		game.run("summon shinobi_dealer 0 0 8", "summon shinobi_dealer 0 0 4", "use", "tick 5");
		List<Entity> struck = game.player().f_19853_.entities.stream().filter(e -> e instanceof LivingEntity l && l.m_21023_(ShinrotModMobEffects.SHADOW_STRUCK.get())).toList();
		assertEquals(1, struck.size());
		assertEquals(4, struck.get(0).m_20189_());
		assertTrue(game.player().m_21023_(MobEffects.f_19597_));

		// The player is moved to x 5 and a block is set at (5, 1, 20), so the teleport kunai
		// flying along +z hits that block, and the player lands on top of it at (5, 2, 20).
		game.player().m_7678_(5, 0, 0, 0, 0);
		game.player().f_19853_.m_7731_(new BlockPos(5, 1, 20), Blocks.f_50069_.m_49966_(), 3);
		// 5 chakra is set for the kunai, which the refusal check must accept for the hit to
		// happen.
		game.vars().currentChakra = 5;
		assertTrue(game.run("give kunai_teleportation", "select kunai_teleportation", "use", "tick").contains("[hit] shinrot:teleport"));
		assertEquals(new BlockPos(5, 2, 20), game.player().m_20183_());

		// After two ticks the snake projectile is past z 20, and the player's position string
		// equals the projectile's, so the projectile carries its caster along while it flies.
		game.run("give snake_attack", "select snake_attack", "use", "tick 2");
		Entity snake = first(game, ShinrotModEntities.SNAKEATTACKPROJ.get());
		assertTrue(snake.m_20189_() > 20);
		assertEquals(snake.m_20182_().toString(), game.player().m_20182_().toString());
	}

	@Test
	void kirinExplodesAtTheTargetAndFiveLightningBoltsStrikeThere15TicksLater() {
		Game game = new Game();
		game.vars().currentChakra = 50;
		// A zombie at z 5 is the target; the hit explodes at the zombie's position with radius 4.
		String out = game.run("summon minecraft:zombie 0 0 5", "give kirin", "select kirin", "use", "tick 21");
		assertTrue(out.contains("[hit] shinrot:kirin_proj") && out.contains("[explosion] at 0.0, 1.4, 4.4 radius 4.0 (NONE)"), out);
		// Fourteen ticks after the explosion no lightning has struck; on the fifteenth, five bolts
		// strike the same block centre, counted by splitting the output on the lightning line.
		assertFalse(game.run("tick 14").contains("[lightning]"));
		out = game.run("tick");
		assertEquals(5, out.split("\\[lightning\\] minecraft:lightning_bolt#\\d+ at 0.5 1.5 4.5").length - 1, out);
	}

	@Test
	void gatsugaCarriesItsCasterWithTheFang() {
		Game game = new Game();
		game.vars().currentChakra = 50;
		// After 25 ticks the fang is beyond z 5, and the player's position equals the fang's, so
		// the caster rides with it.
		game.run("give gatsuga", "select gatsuga", "use", "tick 25");
		Entity fang = first(game, ShinrotModEntities.GATSUGAPROJ.get());
		assertTrue(fang.m_20189_() > 5);
		assertEquals(fang.m_20182_().toString(), game.player().m_20182_().toString());
	}

	@Test
	void kamuiTravelGoesToKamuiAndBackToWhereThePlayerLeft() {
		Game game = new Game();
		PlayerVariables vars = game.vars();
		vars.R_eye = "sharingan";
		vars.dojutsu_active = true;
		vars.currentChakra = 100;
		// The player starts at (3, 0, 4); the first use moves them to the kamui dimension.
		game.player().m_6021_(3, 0, 4);
		assertTrue(game.run("give kamui_travel", "select kamui_travel", "use").contains("[dimension] shinrot:kamui"));
		// The player is moved elsewhere inside kamui, and 500 ticks let the cooldown pass before
		// the second use returns them to the overworld at the spot they left, (3, 0, 4), not at
		// (10, 0, 10).
		game.player().m_6021_(10, 0, 10);
		game.run("tick 500");
		vars.currentChakra = 100;
		assertTrue(game.run("use").contains("[dimension] minecraft:overworld"));
		assertEquals(Level.f_46428_, game.player().f_19853_.m_46472_());
		assertEquals("(3.0, 0.0, 4.0)", game.player().m_20182_().toString());
	}

	@Test
	void theSunGodsGenjutsuHurtsTheOthersNearTheCasterNotTheCaster() {
		Game game = new Game();
		PlayerVariables vars = game.vars();
		vars.R_eye = "sharingan";
		vars.dojutsu_active = true;
		// Sharingan level 4 with the dojutsu on passes the eye checks that refuse eternal_sun_god
		// in the loop test above.
		vars.sharingan_Level = 4;
		vars.currentChakra = 100;
		LivingEntity zombie = Job12CombatTest.summon(game, "minecraft:zombie");
		game.run("give eternal_sun_god", "select eternal_sun_god", "use", "tick 80");
		// After 80 ticks the nearby zombie has dropped to 8 health, while the caster still has 20,
		// so the genjutsu spares its caster.
		assertEquals(8, zombie.m_21223_());
		assertEquals(20, game.player().m_21223_());
	}

	@Test
	void rinneLimboTakesThePlayerToTheCastleAndBackAlive() {
		Game game = new Game();
		// The castle trip leaves the player at 20 health; after 60 ticks a chat line reports the
		// limbo and the player is back in the same level key the kamui test checks on return.
		assertTrue(game.run("give rinne_limbo", "select rinne_limbo", "use").contains("[dimension] shinrot:toneri_castle_dimension"));
		assertEquals(20, game.player().m_21223_());
		assertTrue(game.run("tick 60").contains("[chat] Limbo achived"));
		assertEquals(Level.f_46428_, game.player().f_19853_.m_46472_());
	}

	@Test
	void rinneTeleportationCostsItsChakraOnce() {
		Game game = new Game();
		PlayerVariables vars = game.vars();
		vars.R_eye = "rinnegan";
		vars.dojutsu_active = true;
		vars.currentChakra = 100;
		assertFalse(game.run("give rinne_teleportation", "select rinne_teleportation", "use").contains("You need"));
		// 100 chakra falls to 20, a single spend of 80.
		assertEquals(20, vars.currentChakra);
	}
}
