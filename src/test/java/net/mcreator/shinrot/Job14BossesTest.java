/*
 * Brings the mod's bosses and helpers into play: scrolls and spawn eggs summon their entities at
 * the player, short-lived entities expire, and hurt, death and right-click procedures run. alive()
 * lists entities of one type that m_213877_ does not exclude. picked() lists the items of
 * non-empty inventory stacks, so a before-and-after difference shows drops that were picked up.
 * hits() builds n copies of one attack command for a single run call.
 */
package net.mcreator.shinrot;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.Collections;
import java.util.List;
import java.util.Set;

import org.junit.jupiter.api.Test;

import net.mcreator.shinrot.init.ShinrotModEntities;
import net.mcreator.shinrot.init.ShinrotModItems;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

// Job 14: the summoning scrolls and spawn eggs bring their entities; their spawn, hurt, death and right-click procedures run.
class Job14BossesTest {
	static List<Entity> alive(Game game, EntityType<?> type) {
		return game.player().f_19853_.entities.stream().filter(e -> e.m_6095_() == type && !e.m_213877_()).toList();
	}

	static List<Item> picked(Game game) {
		return game.player().m_150109_().f_35974_.stream().filter(s -> !s.m_41619_()).map(ItemStack::m_41720_).toList();
	}

	static String[] hits(int n, String target) {
		return Collections.nCopies(n, "attack " + target).toArray(String[]::new);
	}

	@Test
	void eachScrollAndEggSpawnsItsEntityAtThePlayer() {
		Game game = new Game();
		String[] items = {"danzo_summon", "itachi_summon", "orochimaru_summoning", "momoshiki_summon", "tobi_summon", "toneri_summon", "jinchuriki_summon", "kakuzu_spawn_egg", "shinobi_dealer_spawn_egg"};
		List<EntityType<?>> types = List.of(ShinrotModEntities.DANZO.get(), ShinrotModEntities.ITACHI.get(), ShinrotModEntities.OROCHIMARU.get(), ShinrotModEntities.MOMOSHIKI.get(), ShinrotModEntities.TOBI.get(),
				ShinrotModEntities.TONERI.get(), ShinrotModEntities.JINCHURIKI.get(), ShinrotModEntities.KAKUZU.get(), ShinrotModEntities.SHINOBI_DEALER.get());
		// The player is moved to a fixed spot, and each entity must then be at squared distance
		// exactly 0 from it.
		game.player().m_7678_(5, 64, -3, 0, 0);
		for (int i = 0; i < items.length; i++) {
			// items[i] pairs with types.get(i). Each use gives exactly one entity of that type at
			// the player and empties the hand.
			game.run("give " + items[i], "select " + items[i], "use");
			assertEquals(1, alive(game, types.get(i)).size(), items[i]);
			assertEquals(0, alive(game, types.get(i)).get(0).m_20238_(game.player().m_20182_()));
			assertTrue(game.player().m_21120_(InteractionHand.MAIN_HAND).m_41619_(), items[i] + " used up");
		}
		// In persistent data, Danzo spawns with 10 lives and Itachi with 1.
		assertEquals(10, alive(game, ShinrotModEntities.DANZO.get()).get(0).getPersistentData().m_128459_("lives"));
		assertEquals(1, alive(game, ShinrotModEntities.ITACHI.get()).get(0).getPersistentData().m_128459_("lives"));

		// Ten hits kill Orochimaru, and 15 ticks later the trainer he drops is in the inventory.
		game.run(hits(10, "orochimaru"));
		assertTrue(alive(game, ShinrotModEntities.OROCHIMARU.get()).isEmpty());
		game.run("tick 15");
		assertTrue(picked(game).contains(ShinrotModItems.TRAINER.get()));
	}

	@Test
	void shortLivedEntitiesGoAfterTheirTicksAndTheDealerStaysOnlyInTheOverworld() {
		Game game = new Game();
		// After 99 ticks the seal is still there and the limbo clone has f_19619_. One more tick,
		// 100 in all, removes the seal. The limbo clone and the pull entity go at 200 ticks
		// (99+1+99+1).
		game.run("summon seal", "summon limbo_clone", "summon chibakupullentity", "tick 99");
		assertEquals(1, alive(game, ShinrotModEntities.SEAL.get()).size());
		assertTrue(((LivingEntity) alive(game, ShinrotModEntities.LIMBO_CLONE.get()).get(0)).m_21023_(MobEffects.f_19619_));
		game.run("tick 1");
		assertTrue(alive(game, ShinrotModEntities.SEAL.get()).isEmpty());
		game.run("tick 99");
		assertEquals(1, alive(game, ShinrotModEntities.LIMBO_CLONE.get()).size());
		assertEquals(1, alive(game, ShinrotModEntities.CHIBAKUPULLENTITY.get()).size());
		game.run("tick 1");
		assertTrue(alive(game, ShinrotModEntities.LIMBO_CLONE.get()).isEmpty());
		assertTrue(alive(game, ShinrotModEntities.CHIBAKUPULLENTITY.get()).isEmpty());

		// m_8999_ moves the player to the level keyed Level.f_46429_. The dealer egg used there
		// leaves no dealer.
		game.player().m_8999_(game.main.server.m_129880_(Level.f_46429_), 0, 0, 0, 0, 0);
		game.run("give shinobi_dealer_spawn_egg", "select shinobi_dealer_spawn_egg", "use");
		assertTrue(alive(game, ShinrotModEntities.SHINOBI_DEALER.get()).isEmpty());
	}

	@Test
	void hurtProceduresItachiHealsOnceAndMomoshikiMarksOnlyAnUnmarkedPlayer() {
		Game game = new Game();
		game.run("summon itachi", "summon momoshiki", "summon momoshiki");
		LivingEntity itachi = (LivingEntity) alive(game, ShinrotModEntities.ITACHI.get()).get(0);
		// Itachi spawns at 500 health. At 100 a hit takes 1. The next hit, at 99, spends his one
		// life and leaves him at 499. With no lives left, a hit at 50 only takes 1.
		assertEquals(500, itachi.m_21223_());
		itachi.m_21153_(100);
		game.run("attack itachi");
		assertEquals(99, itachi.m_21223_());
		game.run("attack itachi");
		assertEquals(0, itachi.getPersistentData().m_128459_("lives"));
		assertEquals(499, itachi.m_21223_());
		itachi.m_21153_(50);
		game.run("attack itachi");
		assertEquals(49, itachi.m_21223_());

		// every hit either leaves Momoshiki and the player as they were or seals the player, marks the hand and removes Momoshiki
		String out = game.run("attack momoshiki");
		boolean sealed = game.vars().has_kama_seal;
		// Two Momoshiki were summoned, so a sealed player must see one left and the message, with
		// karma_type 1 or 2. An unsealed player sees both left and karma_type 0.
		assertEquals(sealed, alive(game, ShinrotModEntities.MOMOSHIKI.get()).size() == 1);
		assertEquals(sealed, out.contains("[actionbar] Cannot remain ordinary indviduals."));
		assertTrue(sealed ? game.vars().karma_type == 1 || game.vars().karma_type == 2 : game.vars().karma_type == 0);

		// With the seal already present and karma_type 0, twenty more hits never set a type.
		game.vars().has_kama_seal = true;
		game.vars().karma_type = 0;
		game.run(hits(20, "momoshiki"));
		assertEquals(0, game.vars().karma_type);
	}

	@Test
	void deathDropsOnlyTheirItems() {
		Game game = new Game();
		game.run("summon danzo", "summon itachi");
		List<Item> before = picked(game);
		game.run(hits(10, "danzo"));
		game.run(hits(10, "itachi"));
		game.run("tick 15");
		// Only items absent from the earlier list count as drops. They must all be among the four
		// allowed, and Danzo must be dead.
		List<Item> dropped = picked(game).stream().filter(item -> !before.contains(item)).toList();
		Set<Item> allowed = Set.of(ShinrotModItems.SHARINGAN_LEFT_EYE_SCALPEL.get(), ShinrotModItems.SHARINGAN_RIGHT_EYE_SCALPEL.get(), ShinrotModItems.DANZO_ARM.get(), ShinrotModItems.UCHIHA_EYE.get());
		assertTrue(allowed.containsAll(dropped), dropped.toString());
		assertTrue(alive(game, ShinrotModEntities.DANZO.get()).isEmpty());
	}

	@Test
	void rightClickKakuzuConvertsABountyOfAtLeast100AndTheClayBirdIsRidden() {
		Game game = new Game();
		game.run("summon kakuzu");
		game.vars().Bounty = 99;
		// A bounty of 99 is one short of 100, so Kakuzu refuses and leaves bounty and money
		// unchanged.
		assertTrue(game.run("useon kakuzu").contains("[chat] Come back to me once you have a bounty of at least 100"));
		assertEquals(99, game.vars().Bounty);
		assertEquals(0, game.vars().money);

		game.vars().Bounty = 100;
		game.vars().money = 5;
		// Bounty 100 is converted: money goes from 5 to 105 on the server and the client copy,
		// bounty goes to 0, and Kakuzu stays alive.
		assertTrue(game.run("useon kakuzu").contains("[chat] Ive converted your bounty into yen"));
		assertEquals(105, game.vars().money);
		assertEquals(0, game.vars().Bounty);
		assertEquals(105, game.clientVars().money);
		assertFalse(alive(game, ShinrotModEntities.KAKUZU.get()).isEmpty());

		game.run("summon clay_bird_flight");
		Entity bird = alive(game, ShinrotModEntities.CLAY_BIRD_FLIGHT.get()).get(0);
		// Right-clicking the clay bird mounts the player on it, as the ride line names both.
		assertTrue(game.run("useon clay_bird_flight").contains("[ride] " + game.player() + " on " + bird));
	}
}
