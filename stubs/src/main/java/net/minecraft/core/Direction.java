// Stand-in of Minecraft for running the mod here.
package net.minecraft.core;

public enum Direction {
}
