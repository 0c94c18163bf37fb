// Stand-in of Forge for running the mod here.
package net.minecraftforge.eventbus.api;

public class Event {
}
