/*
 * Runs the mod's effects through their procedures. Every effect registered in the shinrot
 * namespace is applied and must wear off, and several effects are checked for what they change
 * each tick, on start and on expiry. effect() adds an effect from its RegistryObject at amplifier
 * 1 for a given number of ticks. Clones come from Job12CombatTest.summon, and results are read
 * from the inv output, health and PlayerVariables.
 */
package net.mcreator.shinrot;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;

import org.junit.jupiter.api.Test;

import net.mcreator.shinrot.init.ShinrotModMobEffects;
import net.mcreator.shinrot.network.ShinrotModVariables.PlayerVariables;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.LivingEntity;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

// Job 13: the mod's 26 effects run their tick, started and expires procedures.
class Job13EffectsTest {
	static void effect(LivingEntity entity, RegistryObject<MobEffect> effect, int ticks) {
		entity.m_7292_(new MobEffectInstance(effect.get(), ticks, 1));
	}

	@Test
	void theJouganWakesNearDeathGivesItsBoostsEachTickAndEnds() {
		Game game = new Game();
		game.vars().has_jougan = true;
		game.player().m_21153_(5);
		// With has_jougan set, 2 damage at 5 health wakes the jougan. After one tick, inv lists it
		// at 59 ticks alongside four boosts of 5 ticks each.
		String out = game.run("summon clone", "damage 2 clone", "tick", "inv");
		assertTrue(out.contains("[effect] effect.shinrot.jougan_effect x 2, 59 ticks\n[effect] effect.minecraft.glowing x 2, 5 ticks\n[effect] effect.minecraft.jump_boost x 4, 5 ticks\n"
				+ "[effect] effect.minecraft.strength x 4, 5 ticks\n[effect] effect.minecraft.speed x 4, 5 ticks"));
		// 59 more ticks end the jougan, and 5 more end the boosts.
		assertFalse(game.run("tick 59", "inv").contains("jougan"));
		assertFalse(game.run("tick 5", "inv").contains("[effect]"));
	}

	@Test
	void everyEffectTicksAndEndsAndTheNewProceduresDoOnlyWhatTheCodeGivesThem() {
		Game game = new Game();
		// Collects every effect key whose namespace is shinrot. The count of 26 makes any added or
		// removed effect fail here.
		List<MobEffect> all = ForgeRegistries.MOB_EFFECTS.getKeys().stream().filter(key -> key.m_135827_().equals("shinrot")).map(ForgeRegistries.MOB_EFFECTS::getValue).toList();
		assertEquals(26, all.size());
		// Each effect is applied for only 2 ticks, and after 12 ticks the player must have no
		// active effects, so no procedure leaves one behind.
		for (MobEffect effect : all)
			game.player().m_7292_(new MobEffectInstance(effect, 2, 1));
		game.run("tick 12");
		assertTrue(game.player().m_21220_().isEmpty());

		effect(game.player(), ShinrotModMobEffects.CRYSTALARMOURFX, 20);
		effect(game.player(), ShinrotModMobEffects.ABSORBTIONEFFECT, 20);
		effect(game.player(), ShinrotModMobEffects.REFLECT, 20);
		LivingEntity clone = Job12CombatTest.summon(game, "clone");
		effect(clone, ShinrotModMobEffects.KUROARI_TRAP, 20);
		// After one tick the player has 4 effects, one of them f_19606_ at amplifier 1. The
		// trapped clone has 2 effects with f_19597_ at amplifier 10, and no [command] line is
		// printed.
		String out = game.run("tick");
		assertEquals(4, game.player().m_21220_().size());
		assertEquals(1, game.player().m_21124_(MobEffects.f_19606_).m_19564_());
		assertEquals(10, clone.m_21124_(MobEffects.f_19597_).m_19564_());
		assertEquals(2, clone.m_21220_().size());
		assertFalse(out.contains("[command]"));
	}

	@Test
	void chakraAbsorptionPaysTheDamageTakenBackAsChakraWhenItEnds() {
		Game game = new Game();
		PlayerVariables vars = game.vars();
		vars.maxChakra = 100;
		// Rows are {chakra before, chakra after expiry}. Two hits of 5 store 10, so 10 becomes 20,
		// while 95 stops at maxChakra 100.
		double[][] cases = {{10, 20}, {95, 100}};
		for (double[] c : cases) {
			vars.currentChakra = c[0];
			effect(game.player(), ShinrotModMobEffects.RINNE_CHAKRA_ABSORBTION, 2);
			game.run("summon clone", "damage 5 clone", "damage 5 clone");
			assertEquals(10, vars.chakra_absorb_amount);
			// Chakra is not touched until the effect ends.
			assertEquals(c[0], vars.currentChakra);
			game.run("tick 2");
			assertEquals(c[1], vars.currentChakra);
			assertEquals(0, vars.chakra_absorb_amount);
			// Health is reset to 20 so that the next row starts from the same state.
			game.player().m_21153_(20);
		}
	}

	@Test
	void namikazeSealingHealsTheHitIntoChakraAndKuroariStabsOnlyTheTrapped() {
		Game game = new Game();
		PlayerVariables vars = game.vars();
		vars.maxChakra = 100;
		vars.currentChakra = 0;
		effect(game.player(), ShinrotModMobEffects.NAMIKAZE_SEALING_FX, 40);
		game.player().m_21153_(10);
		// At 10 health, the 4-damage hit leaves health at 10 and adds 12 chakra; the particle
		// command runs on the hit and again on the tick after it.
		String out = game.run("summon clone", "damage 4 clone", "tick");
		assertEquals(10, game.player().m_21223_());
		assertEquals(12, vars.currentChakra);
		assertTrue(out.contains("[command] particle dust 0.2 0.95 1 200 ~ ~1 ~ 0 0 0 0 1\n[health]"));
		assertTrue(out.substring(out.indexOf("> tick")).contains("[command] particle dust 0.2 0.95 1 200 ~ ~1 ~ 0 0 0 0 1"));
		vars.currentChakra = 95;
		game.run("damage 4 clone");
		// 95 plus the same 12 would be 107, so chakra stops at maxChakra 100.
		assertEquals(100, vars.currentChakra);

		LivingEntity trapped = Job12CombatTest.summon(game, "clone"), free = Job12CombatTest.summon(game, "clone");
		effect(trapped, ShinrotModMobEffects.KUROARI_TRAP, 40);
		vars.chakra_threading = 110;
		// m_20260_(true) is set on the player before the use. With chakra_threading 110, kuroari
		// removes only the trapped clone, the free one keeps 10 health, and chakra goes from 100
		// to 0.
		game.player().m_20260_(true);
		game.run("give kuroari", "select kuroari", "use");
		assertTrue(trapped.m_213877_());
		assertEquals(10, free.m_21223_());
		assertEquals(0, vars.currentChakra);
	}

	@Test
	void reflectDealsTheHealthThePlayerLosesToTheSacrificesNearItOnlyWhileItLasts() {
		Game game = new Game();
		PlayerVariables vars = game.vars();
		vars.maxChakra = 80;
		vars.currentChakra = 80;
		vars.JashinSacrifice = "minecraft:zombie";
		LivingEntity zombie = Job12CombatTest.summon(game, "minecraft:zombie"), clone = Job12CombatTest.summon(game, "clone");
		// With JashinSacrifice set to the zombie type, reflection turns the clone's hit of 4 onto
		// the zombie, which drops to 16, while the attacking clone stays at 10.
		game.run("give damage_reflection", "select damage_reflection", "use", "tick", "damage 4 clone", "tick");
		assertEquals(16, zombie.m_21223_());
		assertEquals(10, clone.m_21223_());
		// Once reflection has run out, another hit changes nothing on the zombie. Refilled chakra
		// lets a new use give reflect again, and the zombie is still at 16.
		game.run("tick 200", "damage 4 clone", "tick 200");
		vars.currentChakra = 80;
		game.run("use", "tick", "tick");
		assertTrue(game.player().m_21023_(ShinrotModMobEffects.REFLECT.get()));
		assertEquals(16, zombie.m_21223_());
	}
}
