// Stand-in of Minecraft for running the mod here.
package net.minecraft.world.level;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockState;

public class Level implements LevelAccessor {
	private static final BlockState EMPTY = new Block().defaultBlockState();
	private final boolean clientSide;
	private final Map<BlockPos, BlockState> states = new HashMap<>();

	public Level(boolean clientSide) {
		this.clientSide = clientSide;
	}

	public boolean m_5776_() {
		return clientSide;
	}

	@Override
	public BlockState m_8055_(BlockPos pos) {
		// Unset positions give a shared plain Block's state, not the chunk's block.
		return states.getOrDefault(pos, EMPTY);
	}

	public void setBlockAndUpdate(BlockPos pos, BlockState state) {
		states.put(pos, state);
	}
}
