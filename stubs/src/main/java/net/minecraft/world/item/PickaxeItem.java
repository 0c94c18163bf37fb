// Stand-in of Minecraft for running the mod here.
package net.minecraft.world.item;

public class PickaxeItem extends Item {
	public PickaxeItem(Properties properties) {
		super(properties);
	}
}
