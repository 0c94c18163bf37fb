// Stand-in of Minecraft for running the mod here.
package net.minecraft.world.level.block;

import net.minecraft.world.item.Item;
import net.minecraft.world.level.ItemLike;
import net.minecraft.world.level.block.state.BlockState;

public class Block implements ItemLike {
	/**
	 * A fresh Item, not Minecraft's registered BlockItem.
	 */
	private final Item item = new Item(new Item.Properties());
	private final BlockState defaultState = new BlockState(this);

	@Override
	public Item m_5456_() {
		return item;
	}

	public BlockState defaultBlockState() {
		return defaultState;
	}
}
