/*
 * After one Game is built, checks that every RegistryObject field in the init classes is
 * registered under the shinrot namespace, that the two tabs show the expected items, and that the
 * packet channel knows exactly the classes with a static handler method. It then checks that
 * ModLoader holds the keys, a screen for each menu, a renderer for each entity, a model for each
 * model class and a provider for each particle. Static fields are found by reflection, so a new
 * field of a checked type joins the checks with no change here.
 */
package net.mcreator.shinrot;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import io.netty.buffer.Unpooled;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.junit.jupiter.api.Test;

import net.mcreator.shinrot.init.ShinrotModBlocks;
import net.mcreator.shinrot.init.ShinrotModEntities;
import net.mcreator.shinrot.init.ShinrotModFeatures;
import net.mcreator.shinrot.init.ShinrotModItems;
import net.mcreator.shinrot.init.ShinrotModKeyMappings;
import net.mcreator.shinrot.init.ShinrotModMenus;
import net.mcreator.shinrot.init.ShinrotModMobEffects;
import net.mcreator.shinrot.init.ShinrotModParticleTypes;
import net.mcreator.shinrot.init.ShinrotModTabs;
import net.mcreator.shinrot.network.ShinrotModVariables;
import net.minecraft.client.KeyMapping;
import net.minecraft.client.gui.screens.MenuScreens;
import net.minecraft.client.model.geom.ModelLayerLocation;
import net.minecraft.core.BlockPos;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.network.chat.Component;
import net.minecraft.world.inventory.MenuType;
import net.minecraftforge.fml.ModLoader;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.IForgeRegistry;
import net.minecraftforge.registries.RegistryObject;

// Job 1: after loading, the registries, tabs, channel, capability, keys, screens, layers and renderers are there (job 17: the renderers and models were made).
class LoadTest {
	/**
	 * Only fields declared directly in owner are seen, not inherited ones. A field's declared type
	 * must be type or a subtype. The fields must be public, since get(null) on a field this class
	 * may not access throws IllegalAccessException.
	 */
	private static List<Object> statics(Class<?> owner, Class<?> type) throws IllegalAccessException {
		List<Object> values = new ArrayList<>();
		for (Field field : owner.getDeclaredFields())
			if (Modifier.isStatic(field.getModifiers()) && type.isAssignableFrom(field.getType()))
				values.add(field.get(null));
		return values;
	}

	@Test
	void everythingIsRegistered() throws Exception {
		Game game = new Game();
		Map<Class<?>, IForgeRegistry<?>> inits = Map.of(ShinrotModBlocks.class, ForgeRegistries.BLOCKS, ShinrotModItems.class, ForgeRegistries.ITEMS, ShinrotModEntities.class, ForgeRegistries.ENTITY_TYPES,
				ShinrotModMobEffects.class, ForgeRegistries.MOB_EFFECTS, ShinrotModMenus.class, ForgeRegistries.MENU_TYPES, ShinrotModParticleTypes.class, ForgeRegistries.PARTICLE_TYPES, ShinrotModFeatures.class, ForgeRegistries.FEATURES);
		for (Map.Entry<Class<?>, IForgeRegistry<?>> init : inits.entrySet()) {
			List<Object> objects = statics(init.getKey(), RegistryObject.class);
			// Equal counts mean no shinrot key in the registry lacks a field, and the message
			// argument names the init class that fails.
			assertEquals(objects.size(), init.getValue().getKeys().stream().filter(key -> key.m_135827_().equals("shinrot")).count(), init.getKey().getSimpleName());
			for (Object object : objects)
				assertSame(((RegistryObject<?>) object).get(), init.getValue().getValue(((RegistryObject<?>) object).getId()));
		}
		// The stack each tab returns must hold the named item.
		assertEquals(ShinrotModItems.KAMUI_TELEPORTATION.get(), ShinrotModTabs.TAB_NARUTO.m_6976_().m_41720_());
		assertEquals(ShinrotModItems.TOBI_SUMMON.get(), ShinrotModTabs.TAB_SR_ITEMS.m_6976_().m_41720_());

		Set<Class<?>> messages = new HashSet<>();
		// Message classes are the mod classes that declare a static method named handler. Thirteen
		// are expected, and the channel must know exactly that set, so a message left
		// unregistered, or a registration with no such class, fails here.
		for (Class<?> cls : ModLoader.modClasses)
			for (Method method : cls.getDeclaredMethods())
				if (method.getName().equals("handler") && Modifier.isStatic(method.getModifiers()))
					messages.add(cls);
		assertEquals(13, messages.size());
		assertEquals(messages, ShinrotMod.PACKET_HANDLER.messageTypes());
		assertTrue(ShinrotModVariables.PLAYER_VARIABLES_CAPABILITY.isRegistered());
		assertNotNull(game.vars());
		assertNotNull(game.clientVars());

		List<Object> keys = statics(ShinrotModKeyMappings.class, KeyMapping.class);
		assertEquals(9, keys.size());
		// List equality also requires ModLoader to hold the keys in the order the fields are
		// declared.
		assertEquals(keys, ModLoader.keyMappings.keyMappings);
		for (Object menu : statics(ShinrotModMenus.class, RegistryObject.class)) {
			// Each menu is created with window id 1, the client's inventory and a buffer holding
			// position 0, 0, 0; createScreen returns null when no screen constructor was
			// registered for that menu type.
			FriendlyByteBuf data = new FriendlyByteBuf(Unpooled.buffer()).m_130064_(new BlockPos(0, 0, 0));
			assertNotNull(MenuScreens.createScreen(((MenuType<?>) ((RegistryObject<?>) menu).get()).create(1, game.client().m_150109_(), data), game.client().m_150109_(), Component.m_237113_("")));
		}

		for (Object entity : statics(ShinrotModEntities.class, RegistryObject.class))
			assertNotNull(ModLoader.renderers.get(((RegistryObject<?>) entity).get()), entity.toString());
		// Equal sizes mean ModLoader has no renderer beyond those for the mod's entity types.
		assertEquals(statics(ShinrotModEntities.class, RegistryObject.class).size(), ModLoader.renderers.size());
		for (Class<?> model : ModLoader.modClasses)
			if (model.getPackageName().endsWith(".client.model"))
				assertNotNull(ModLoader.models.get((ModelLayerLocation) model.getField("LAYER_LOCATION").get(null)), model.getSimpleName());
		for (Object particle : statics(ShinrotModParticleTypes.class, RegistryObject.class))
			assertNotNull(ModLoader.particles.get(((RegistryObject<?>) particle).get()));
	}
}
