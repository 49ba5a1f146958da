/*
 * Checks damage taken and dealt: weapon hits on a zombie, protections that cancel or redirect a
 * hit, near-death restores, and attacker stats and modes that change the damage. last() and
 * summon() take the newest entity from the level's list, so summon relies on a "summon" run
 * appending its entity at the end. effect() adds an effect for 100 ticks at amplifier 1. In these
 * tests "damage N type" lowers the player's health with that entity as the source, and "attack
 * type" hits the entity.
 */
package net.mcreator.shinrot;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;

import org.junit.jupiter.api.Test;

import net.mcreator.shinrot.init.ShinrotModEntities;
import net.mcreator.shinrot.init.ShinrotModItems;
import net.mcreator.shinrot.init.ShinrotModMobEffects;
import net.mcreator.shinrot.network.ShinrotModVariables.PlayerVariables;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.ItemStack;

// Job 12: BeforeHurt (damage taken), EntityHurt and TaijutsuEntityHurt (damage dealt), and the weapons' hit procedures.
class Job12CombatTest {
	static Entity last(Game game) {
		List<Entity> entities = game.player().f_19853_.entities;
		// The newest entity is the last element of the level's entities list.
		return entities.get(entities.size() - 1);
	}

	static LivingEntity summon(Game game, String type) {
		game.run("summon " + type);
		return (LivingEntity) last(game);
	}

	static void effect(LivingEntity entity, MobEffect effect) {
		entity.m_7292_(new MobEffectInstance(effect, 100, 1));
	}

	@Test
	void theWeaponsHitASummonedZombie() {
		Game game = new Game();
		LivingEntity zombie = summon(game, "minecraft:zombie");
		// The scythe and then the blade hit the zombie. The output shows its health at 12.0 and
		// then 4.0, the scythe records the zombie's type as JashinSacrifice, and after 21 ticks
		// the zombie is at 2.
		String out = game.run("give jashin_scythe", "select jashin_scythe", "attack minecraft:zombie", "give totsuka_blade", "select totsuka_blade", "attack minecraft:zombie", "tick 21");
		assertTrue(out.contains("health 12.0\n") && out.contains("health 4.0\n"));
		assertEquals("minecraft:zombie", game.vars().JashinSacrifice);
		assertEquals(2, zombie.m_21223_());
		// The zetsufication hit removes the zombie, and the newest entity is then a Zetsu.
		game.run("give zetsufication_jutsu", "select zetsufication_jutsu", "attack minecraft:zombie");
		assertTrue(zombie.m_213877_());
		assertEquals(ShinrotModEntities.ZETSU.get(), last(game).m_6095_());
	}

	@Test
	void protectionsGiveTheDamageBackOrTurnItOnOthers() {
		Game game = new Game();
		PlayerVariables vars = game.vars();
		LivingEntity clone = summon(game, "clone");
		vars.L_eye = "sharingan";
		vars.dojutsu_active = true;
		vars.sharingan_Level = 10;
		// Sharingan level 10 with dojutsu active dodges the 4 damage, both at full health and at
		// 10 health, and health is unchanged each time.
		assertTrue(game.run("damage 4 clone").contains("[chat] You dodged the attack\n[health] 20.0 / 20.0"));
		game.player().m_21153_(10);
		assertTrue(game.run("damage 4 clone").contains("[chat] You dodged the attack\n[health] 10.0 / 20.0"));
		vars.dojutsu_active = false;
		// With dojutsu off, the shield effect alone keeps the player at 10.
		effect(game.player(), ShinrotModMobEffects.TRUTH_SEEKING_SHIELD_FX.get());
		game.run("damage 4 clone");
		assertEquals(10, game.player().m_21223_());
		// With the bone effect, the clone's hit of 2 leaves the clone itself at 4.
		effect(game.player(), ShinrotModMobEffects.BONE.get());
		game.run("damage 2 clone");
		assertEquals(4, clone.m_21223_());
		LivingEntity other = summon(game, "clone");
		// With chakra threads, the hit of 1 lowers a second clone to 7.
		effect(game.player(), ShinrotModMobEffects.CHAKRA_THREADS.get());
		game.run("damage 1 clone");
		assertEquals(7, other.m_21223_());
	}

	@Test
	void nearDeathTheKarmaSealAndIzanagiRestoreHealthOnce() {
		Game game = new Game();
		PlayerVariables vars = game.vars();
		LivingEntity clone = summon(game, "clone");
		vars.has_kama_seal = true;
		game.player().m_21153_(6);
		// With the karma seal, a hit of 1 at 6 health only lowers health to 5. The next hit, at 5,
		// sets health to 19, turns karma on, counts one otsusuki and sets karma_timer to 36000.
		game.run("damage 1 clone");
		assertEquals(5, game.player().m_21223_());
		assertTrue(game.run("damage 1 clone").contains("You feel the power of the otsusuki inside you take over"));
		assertEquals(19, game.player().m_21223_());
		assertTrue(vars.karma_active);
		assertEquals(1, vars.amount_otsusuki);
		assertEquals(36000, vars.karma_timer);
		game.player().m_21153_(5);
		// The expected health follows the output: 5 if "Attack Absorbed" appears, 4 if not.
		assertEquals(game.run("damage 1 clone").contains("Attack Absorbed") ? 5 : 4, game.player().m_21223_());

		vars.L_eye = "sharingan";
		vars.dojutsu_active = true;
		vars.sharingan_Level = 3;
		game.player().m_21153_(1);
		// At 1 health, a hit of 2 with sharingan level 3 fires Izanagi. Health is restored to 18,
		// or 20 when the hit is also dodged, izanagi is set to 6000 and the clone gets both
		// effects.
		String out = game.run("damage 2 clone");
		assertTrue(out.contains("[chat] Izanagi!"));
		assertEquals(out.contains("You dodged the attack") ? 20 : 18, game.player().m_21223_());
		assertEquals(6000, vars.izanagi);
		assertTrue(clone.m_21023_(MobEffects.f_19610_) && clone.m_21023_(MobEffects.f_19597_));
		game.player().m_21153_(1);
		// A second near-death hit right after gets no restore, so health stays at or below 1.
		game.run("damage 0.5 clone");
		assertTrue(game.player().m_21223_() <= 1);
	}

	@Test
	void aBareHandedBlockByTaijutsuStopsTheHit() {
		Game game = new Game();
		game.vars().taijutsu = 100;
		summon(game, "clone");
		// The test selects slot 8 as the bare hand; with taijutsu 100 the block stops the 4 damage
		// entirely.
		game.run("select 8", "damage 4 clone");
		assertEquals(20, game.player().m_21223_());
	}

	@Test
	void theAttackersStatsAndModesChangeTheDamageDealt() {
		Game game = new Game();
		PlayerVariables vars = game.vars();
		// f_35977_ is set to 8, the same slot the block test picks with "select 8".
		game.player().m_150109_().f_35977_ = 8;
		vars.taijutsu = 100;
		LivingEntity clone = summon(game, "clone");
		// With taijutsu 100 the hit leaves the clone at 8.
		game.run("attack clone");
		assertEquals(8, clone.m_21223_());
		vars.taijutsu = 0;
		vars.sage_mode = 2;
		vars.sage_mode_active = true;
		// With taijutsu back at 0 and sage mode 2 active, the hit leaves the clone at 7 and gives
		// it MobEffects.f_19614_.
		game.run("attack clone");
		assertEquals(7, clone.m_21223_());
		assertTrue(clone.m_21023_(MobEffects.f_19614_));
		vars.karma_active = true;
		vars.amount_otsusuki = 5;
		effect(clone, ShinrotModMobEffects.ABSORBTIONEFFECT.get());
		// Karma with five otsusuki still lands a hit on a clone that has the absorption effect,
		// leaving it at 6.
		game.run("attack clone");
		assertEquals(6, clone.m_21223_());
		effect(game.player(), ShinrotModMobEffects.ABSORBTIONEFFECT.get());
		game.player().m_21153_(10);
		// While karma is active, the player's own absorption effect keeps the 4 damage off; with
		// karma off, the same hit takes health from 10 to 6.
		game.run("damage 4 clone");
		assertEquals(10, game.player().m_21223_());
		vars.karma_active = false;
		game.run("damage 4 clone");
		assertEquals(6, game.player().m_21223_());
	}

	@Test
	void hitProceduresNeedTheirStatOrChakra() {
		Game game = new Game();
		PlayerVariables vars = game.vars();
		LivingEntity clone = summon(game, "clone");
		vars.chakra_threading = 29;
		// chakra_threading 29 is one short of 30, so no f_19597_ effect appears; at 30 the hit
		// gives it at amplifier 4.
		game.run("give chakra_thread", "select chakra_thread", "attack clone");
		assertFalse(clone.m_21023_(MobEffects.f_19597_));
		vars.chakra_threading = 30;
		game.run("attack clone");
		assertEquals(4, clone.m_21124_(MobEffects.f_19597_).m_19564_());

		vars.currentChakra = 49;
		// 49 chakra is one short of the palm's 50, so it is refused with no explosion. At 50 it
		// spends all the chakra and makes exactly one explosion.
		assertTrue(game.run("give explosive_palm", "select explosive_palm", "attack clone").contains("You need 50.0 chakra to use this move!"));
		assertTrue(game.player().f_19853_.explosions.isEmpty());
		vars.currentChakra = 50;
		game.run("attack clone");
		assertEquals(0, vars.currentChakra);
		assertEquals(1, game.player().f_19853_.explosions.size());

		ItemStack samehada = new ItemStack(ShinrotModItems.SAMEHADA.get());
		vars.currentChakra = 150;
		// The hit method is called directly on the item. The first call takes 150 chakra to 50;
		// the second stops at 0 rather than going to -50.
		samehada.m_41720_().m_7579_(samehada, game.player(), clone);
		assertEquals(50, vars.currentChakra);
		samehada.m_41720_().m_7579_(samehada, game.player(), clone);
		assertEquals(0, vars.currentChakra);
	}
}
