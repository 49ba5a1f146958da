/*
 * Sets up the mod's block registry under the "shinrot" namespace and queues one block entry on it.
 */
package net.mcreator.shinrot.init;

import net.mcreator.shinrot.block.AmaterasuBlockBlock;
import net.minecraft.world.level.block.Block;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class ShinrotModBlocks {
	public static final DeferredRegister<Block> REGISTRY = DeferredRegister.create(ForgeRegistries.BLOCKS, "shinrot");
	/**
	 * The supplier defers building the block until Forge fires block registration, so calling get
	 * before then fails.
	 */
	public static final RegistryObject<Block> AMATERASU_BLOCK = REGISTRY.register("amaterasu_block", () -> new AmaterasuBlockBlock());
}
