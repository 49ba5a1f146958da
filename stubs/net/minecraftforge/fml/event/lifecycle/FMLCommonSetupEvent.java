// Stand-in for Forge's FMLCommonSetupEvent (host class), written from its callers.
package net.minecraftforge.fml.event.lifecycle;

public class FMLCommonSetupEvent extends ParallelDispatchEvent {
}
