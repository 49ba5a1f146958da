// Stand-in for Forge's IEventBus (host class), written from its callers.
package net.minecraftforge.eventbus.api;

public interface IEventBus {
	void register(Object target);

	boolean post(Event event);
}
