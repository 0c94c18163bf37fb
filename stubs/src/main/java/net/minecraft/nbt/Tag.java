// Stand-in of Minecraft for running the mod here.
package net.minecraft.nbt;

public interface Tag {
	Tag copy();
}
