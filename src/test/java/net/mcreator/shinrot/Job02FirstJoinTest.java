/*
 * Boots a fresh Game per test and checks the player's capability variables on server and client.
 * It covers first join, death, respawn, an explicit sync and an NBT save and reload. values turns
 * a PlayerVariables into a field-name map and fill gives each field a distinct value, so one
 * assertEquals covers every public field; count sums a given item across the server player's
 * f_35974_ stacks.
 */
package net.mcreator.shinrot;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotEquals;
import static org.junit.jupiter.api.Assertions.assertNotSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.LinkedHashMap;
import java.util.Map;

import org.junit.jupiter.api.Test;

import net.mcreator.shinrot.init.ShinrotModItems;
import net.mcreator.shinrot.network.ShinrotModVariables;
import net.mcreator.shinrot.network.ShinrotModVariables.PlayerVariables;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.nbt.NbtIo;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;

// Job 2: the first join gives its items once; the player's variables survive NBT, death and respawn, and reach the client.
class Job02FirstJoinTest {
	// every variable by name, read through reflection so that a variable left out of NBT, clone or sync shows
	static Map<String, Object> values(PlayerVariables vars) throws IllegalAccessException {
		Map<String, Object> values = new LinkedHashMap<>();
		// Only public fields are visited, and statics are skipped because they are not held per
		// player.
		for (Field field : PlayerVariables.class.getFields())
			if (!Modifier.isStatic(field.getModifiers()))
				values.put(field.getName(), field.get(vars));
		return values;
	}

	// sets every variable to a value no default and no other variable has
	static void fill(PlayerVariables vars) throws IllegalAccessException {
		// i counts every public field, so the numbers also advance past types that are not
		// handled. For example, a double that is the third field becomes 3.5 and a String that is
		// the seventh becomes v7; booleans are flipped and other types are left as they were.
		int i = 0;
		for (Field field : PlayerVariables.class.getFields()) {
			i++;
			if (field.getType() == double.class)
				field.set(vars, i + 0.5);
			else if (field.getType() == boolean.class)
				field.set(vars, !field.getBoolean(vars));
			else if (field.getType() == String.class)
				field.set(vars, "v" + i);
		}
	}

	static int count(ServerPlayer player, Item item) {
		return player.m_150109_().f_35974_.stream().filter(s -> s.m_41720_() == item).mapToInt(ItemStack::m_41613_).sum();
	}

	@Test
	void firstJoinGivesItsItemsOnceAndRespawnKeepsTheVariables() throws Exception {
		Game game = new Game();
		assertTrue(game.joined.contains("[chat] Welcome Shinobi Dev"));
		assertTrue(game.joined.contains("born into the"));
		assertEquals(1, count(game.player(), ShinrotModItems.GENIN_QUEST_LINE.get()));
		// A false NewPlayer and a non-empty Clan show the join handling ran, and the client map
		// must already match the server's.
		assertFalse(game.vars().NewPlayer);
		assertNotEquals("", game.vars().Clan);
		assertEquals(values(game.vars()), values(game.clientVars()));

		Map<String, Object> before = values(game.vars());
		// The first respawn is refused because the player is alive; after damage 100, the printed
		// 20.0 / 20.0 health shows the second respawn produced a full-health player.
		String out = game.run("respawn", "damage 100", "respawn");
		assertTrue(out.contains("! the player is not dead"));
		assertTrue(out.contains("[health] 20.0 / 20.0"));
		assertEquals(before, values(game.vars()));
		assertEquals(before, values(game.clientVars()));
		assertEquals(0, count(game.player(), ShinrotModItems.GENIN_QUEST_LINE.get()));
		// A later tick prints no welcome, so first-join handling does not run again for the
		// respawned player.
		assertFalse(game.run("tick").contains("Welcome"));
	}

	@Test
	void everyVariableSurvivesSyncRespawnAndNbt() throws Exception {
		Game game = new Game();
		fill(game.vars());
		game.vars().NewPlayer = game.vars().sussanoo_active = false;
		Map<String, Object> filled = values(game.vars());
		// fill wrote the fields directly, so the client sees them only after this sync.
		game.vars().syncPlayerVariables(game.player());
		assertEquals(filled, values(game.clientVars()));
		ServerPlayer dead = game.player();
		game.run("damage 1000", "respawn");
		// The respawned player is a different object, so matching values here prove the variables
		// were copied across, not just left in place.
		assertNotSame(dead, game.player());
		assertEquals(filled, values(game.vars()));
		assertEquals(filled, values(game.clientVars()));

		// saved as the server saves a player, read back into the player of the next log-in, who gets nothing
		ByteArrayOutputStream bytes = new ByteArrayOutputStream();
		NbtIo.write(game.player().m_20240_(new CompoundTag()), new DataOutputStream(bytes));
		CompoundTag saved = NbtIo.read(new DataInputStream(new ByteArrayInputStream(bytes.toByteArray())));
		ServerLevel level = game.main.server.m_129783_();
		ServerPlayer again = new ServerPlayer(game.main.server, level, "Dev");
		// The tag is loaded before m_7967_ adds the player to the level, as on a log-in.
		again.m_20258_(saved);
		level.m_7967_(again);
		assertEquals(filled, values(again.getCapability(ShinrotModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(null)));
		assertTrue(again.m_150109_().f_35974_.stream().allMatch(ItemStack::m_41619_));
	}
}
