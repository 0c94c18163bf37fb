// Stand-in of Minecraft for running the mod here.
package net.minecraft.world.item;

public class Items {
	public static final Item COOKED_PORKCHOP = item(), COOKED_BEEF = item(), COOKED_CHICKEN = item(), COOKED_COD = item(), COOKED_SALMON = item(), COOKED_RABBIT = item(), COOKED_MUTTON = item();

	private static Item item() {
		return new Item(new Item.Properties());
	}
}
