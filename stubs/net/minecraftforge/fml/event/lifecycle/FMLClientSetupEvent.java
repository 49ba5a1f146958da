// Stand-in for Forge's FMLClientSetupEvent (host class), written from its callers.
package net.minecraftforge.fml.event.lifecycle;

public class FMLClientSetupEvent extends ParallelDispatchEvent {
}
