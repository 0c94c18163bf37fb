// Stand-in of Forge for running the mod here.
package net.minecraftforge.common.capabilities;

public class Capability<T> {
	Capability() {
	}
}
