/*
 * Listens for the game-bus smelting event and maps the smelted stack's item to one of seven
 * per-player boolean flags kept in the player-variables capability. The public two-argument
 * execute runs the same check without an event by passing null. Each flag change is followed at
 * once by syncPlayerVariables, which keeps the client's copy current.
 */
package net.mcreator.oaksadvancements.procedures;

import javax.annotation.Nullable;

import net.mcreator.oaksadvancements.network.OaksAdvancementsModVariables;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraftforge.event.entity.player.PlayerEvent;
import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

/**
 * Records which cooked meats the player has taken out of a furnace. MasterChef2ndProcedure reads
 * these flags.
 */
@Mod.EventBusSubscriber
public class MasterChefProcedure {
	@SubscribeEvent
	public static void onItemSmelted(PlayerEvent.ItemSmeltedEvent event) {
		// getEntity is the player who took the result out, and getSmelting is the stack that was
		// taken.
		execute(event, event.getEntity(), event.getSmelting());
	}

	public static void execute(Entity entity, ItemStack itemstack) {
		execute(null, entity, itemstack);
	}

	private static void execute(@Nullable Event event, Entity entity, ItemStack itemstack) {
		// A null entity ends the call before the item is read.
		if (entity == null)
			return;
		// The chain sets at most one flag per smelted stack; any other item sets nothing.
		Item item = itemstack.getItem();
		if (item == Items.COOKED_PORKCHOP) {
			// ifPresent skips the body when the entity lacks the capability, as a fake player does
			// in LoadTest, so no flag is set for it.
			entity.getCapability(OaksAdvancementsModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.pork = true;
				// Taking the same meat again leaves the flag true but still syncs once more.
				capability.syncPlayerVariables(entity);
			});
		} else if (item == Items.COOKED_BEEF) {
			entity.getCapability(OaksAdvancementsModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.beef = true;
				capability.syncPlayerVariables(entity);
			});
		} else if (item == Items.COOKED_CHICKEN) {
			entity.getCapability(OaksAdvancementsModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.chicken = true;
				capability.syncPlayerVariables(entity);
			});
		} else if (item == Items.COOKED_COD) {
			entity.getCapability(OaksAdvancementsModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				// Cod maps to fish1, and salmon, below, maps to fish2.
				capability.fish1 = true;
				capability.syncPlayerVariables(entity);
			});
		} else if (item == Items.COOKED_SALMON) {
			entity.getCapability(OaksAdvancementsModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.fish2 = true;
				capability.syncPlayerVariables(entity);
			});
		} else if (item == Items.COOKED_RABBIT) {
			entity.getCapability(OaksAdvancementsModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.rabbit = true;
				capability.syncPlayerVariables(entity);
			});
		} else if (item == Items.COOKED_MUTTON) {
			entity.getCapability(OaksAdvancementsModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.mutton = true;
				capability.syncPlayerVariables(entity);
			});
		}
	}
}
