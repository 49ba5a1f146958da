/*
 * Queues two world-generation features on a feature registry in the "shinrot" namespace, each
 * built lazily at registration by a static factory on its feature class.
 */
package net.mcreator.shinrot.init;

import net.mcreator.shinrot.world.features.KamuiBlockFeature;
import net.mcreator.shinrot.world.features.ToneriCastleFeature;
import net.minecraft.world.level.levelgen.feature.Feature;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

@Mod.EventBusSubscriber
public class ShinrotModFeatures {
	public static final DeferredRegister<Feature<?>> REGISTRY = DeferredRegister.create(ForgeRegistries.FEATURES, "shinrot");
	/**
	 * Each registry name must be unique within the namespace, because a repeated name makes
	 * registration fail.
	 */
	public static final RegistryObject<Feature<?>> KAMUI_BLOCK = REGISTRY.register("kamui_block", KamuiBlockFeature::feature);
	public static final RegistryObject<Feature<?>> TONERI_CASTLE = REGISTRY.register("toneri_castle", ToneriCastleFeature::feature);
}
