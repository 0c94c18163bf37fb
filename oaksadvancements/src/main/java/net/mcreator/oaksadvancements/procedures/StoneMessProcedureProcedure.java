/*
 * On each block break, checks which of five Blocks fields the position holds and sets the matching
 * flag (Stone, Granite, Diorite, Andesite or tuff) to true in the breaking player's
 * PLAYER_VARIABLES_CAPABILITY, then syncs it. Flags are only ever set to true here;
 * StonedMess2ProcedureProcedure reads and clears them on player ticks.
 */
package net.mcreator.oaksadvancements.procedures;

import javax.annotation.Nullable;

import net.mcreator.oaksadvancements.network.OaksAdvancementsModVariables;
import net.minecraft.core.BlockPos;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.block.Blocks;
import net.minecraftforge.event.level.BlockEvent;
import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber
public class StoneMessProcedureProcedure {
	@SubscribeEvent
	public static void onBlockBreak(BlockEvent.BreakEvent event) {
		// The position is split into three double coordinates so the public overload can take
		// plain numbers; m_274561_ rebuilds the BlockPos from them.
		execute(event, event.getLevel(), event.getPos().m_123341_(), event.getPos().m_123342_(), event.getPos().m_123343_(), event.getPlayer());
	}

	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		execute(null, world, x, y, z, entity);
	}

	private static void execute(@Nullable Event event, LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		// The chain reads the block again for each test and stops at the first match, so one break
		// sets at most one flag. A block matching none of f_50069_, f_50122_, f_50228_, f_50334_
		// or f_152496_ changes nothing. A player without the capability also changes nothing,
		// since ifPresent then skips the lambda.
		if (Blocks.f_50069_ == world.m_8055_(BlockPos.m_274561_(x, y, z)).m_60734_()) {
			entity.getCapability(OaksAdvancementsModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.Stone = true;
				capability.syncPlayerVariables(entity);
			});
		} else if (Blocks.f_50122_ == world.m_8055_(BlockPos.m_274561_(x, y, z)).m_60734_()) {
			entity.getCapability(OaksAdvancementsModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.Granite = true;
				capability.syncPlayerVariables(entity);
			});
		} else if (Blocks.f_50228_ == world.m_8055_(BlockPos.m_274561_(x, y, z)).m_60734_()) {
			entity.getCapability(OaksAdvancementsModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.Diorite = true;
				capability.syncPlayerVariables(entity);
			});
		} else if (Blocks.f_50334_ == world.m_8055_(BlockPos.m_274561_(x, y, z)).m_60734_()) {
			entity.getCapability(OaksAdvancementsModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.Andesite = true;
				capability.syncPlayerVariables(entity);
			});
		} else if (Blocks.f_152496_ == world.m_8055_(BlockPos.m_274561_(x, y, z)).m_60734_()) {
			entity.getCapability(OaksAdvancementsModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.tuff = true;
				capability.syncPlayerVariables(entity);
			});
		}
	}
}
