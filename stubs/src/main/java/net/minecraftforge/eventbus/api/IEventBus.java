// Stand-in of Forge for running the mod here.
package net.minecraftforge.eventbus.api;

public interface IEventBus {
	/** A class registers its static handlers, an object its instance handlers. */
	void register(Object target);

	void post(Event event);
}
