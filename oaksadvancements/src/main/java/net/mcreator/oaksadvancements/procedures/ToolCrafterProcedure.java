/*
 * Tracks which of five tool kinds (axe, hoe, pickaxe, shovel, sword) a player has crafted and
 * grants the "oaks_advancements:tool_smith" advancement once all five have been crafted. Each
 * craft result reaches the private execute, which sets the matching flag on the player's
 * PLAYER_VARIABLES_CAPABILITY and syncs it. It then re-reads all five flags and, if every one is
 * true, awards any criteria the server player still lacks. Last, once the advancement is done,
 * every flag is reset, so the flags only count progress toward an advancement that is not yet
 * earned.
 */
package net.mcreator.oaksadvancements.procedures;

import javax.annotation.Nullable;

import net.mcreator.oaksadvancements.network.OaksAdvancementsModVariables;
import net.minecraft.advancements.Advancement;
import net.minecraft.advancements.AdvancementProgress;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.item.AxeItem;
import net.minecraft.world.item.HoeItem;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.PickaxeItem;
import net.minecraft.world.item.ShovelItem;
import net.minecraft.world.item.SwordItem;
import net.minecraftforge.event.entity.player.PlayerEvent;
import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

/**
 * Registered on the Forge event bus, so the static handler below is called for each item-crafted
 * event without being registered by hand.
 */
@Mod.EventBusSubscriber
public class ToolCrafterProcedure {
	@SubscribeEvent
	public static void onItemCrafted(PlayerEvent.ItemCraftedEvent event) {
		// The crafting result stack is the one classified, and the event's entity is the player
		// who crafted it.
		execute(event, event.getEntity(), event.getCrafting());
	}

	/**
	 * Lets other code run the same logic without a crafting event by passing a null event to the
	 * private overload.
	 */
	public static void execute(Entity entity, ItemStack itemstack) {
		execute(null, entity, itemstack);
	}

	/**
	 * The five tool branches are independent ifs with identical shape: set one flag, sync, then
	 * test all five flags and award if complete.
	 */
	private static void execute(@Nullable Event event, Entity entity, ItemStack itemstack) {
		// With no entity there is no capability to read or write, so nothing happens.
		if (entity == null)
			return;
		// Matches by item class, so any item whose class extends AxeItem counts as an axe, not
		// only one specific item.
		if (itemstack.getItem() instanceof AxeItem) {
			{
				// ifPresent writes only when the capability is attached; if it is missing, the
				// flag is not stored and nothing is synced.
				entity.getCapability(OaksAdvancementsModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.axe = true;
					capability.syncPlayerVariables(entity);
				});
			}
			// Runs after the flag is set, so the tool just crafted already counts. Example:
			// shovel, sword, hoe and pickaxe flags already true, player crafts an axe; axe becomes
			// true, all five reads are true, and the award block runs. A missing capability makes
			// each read fall back to a freshly built PlayerVariables instead of the player's
			// stored values.
			if (((entity
					.getCapability(OaksAdvancementsModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new OaksAdvancementsModVariables.PlayerVariables()))
							.shovel == true)
					&& ((entity
							.getCapability(OaksAdvancementsModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new OaksAdvancementsModVariables.PlayerVariables()))
									.axe == true)
					&& ((entity
							.getCapability(OaksAdvancementsModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new OaksAdvancementsModVariables.PlayerVariables()))
									.sword == true)
					&& ((entity
							.getCapability(OaksAdvancementsModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new OaksAdvancementsModVariables.PlayerVariables()))
									.hoe == true)
					&& ((entity
							.getCapability(OaksAdvancementsModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new OaksAdvancementsModVariables.PlayerVariables()))
									.pickaxe == true)) {
				// Advancements live on the server side, so only a ServerPlayer can be awarded;
				// other entities get their flag set but no award.
				if (entity instanceof ServerPlayer _player) {
					// Resolves the advancement through the server's advancement registry by its
					// namespaced id.
					Advancement _adv = _player.server.getAdvancements().getAdvancement(new ResourceLocation("oaks_advancements:tool_smith"));
					// getOrStartProgress gives this player's progress record, creating one if the
					// player has none yet.
					AdvancementProgress _ap = _player.getAdvancements().getOrStartProgress(_adv);
					// Once the advancement is done, later completions skip awarding, so crafting
					// more tools after earning it grants nothing again.
					if (!_ap.isDone()) {
						// Awarding every remaining criterion completes the advancement in one
						// step, whatever criteria its definition lists.
						for (String criteria : _ap.getRemainingCriteria())
							_player.getAdvancements().award(_adv, criteria);
					}
				}
			}
		}
		// Same pattern as the axe branch, recording the hoe flag before the all-five check.
		if (itemstack.getItem() instanceof HoeItem) {
			{
				entity.getCapability(OaksAdvancementsModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.hoe = true;
					capability.syncPlayerVariables(entity);
				});
			}
			if (((entity
					.getCapability(OaksAdvancementsModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new OaksAdvancementsModVariables.PlayerVariables()))
							.shovel == true)
					&& ((entity
							.getCapability(OaksAdvancementsModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new OaksAdvancementsModVariables.PlayerVariables()))
									.axe == true)
					&& ((entity
							.getCapability(OaksAdvancementsModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new OaksAdvancementsModVariables.PlayerVariables()))
									.sword == true)
					&& ((entity
							.getCapability(OaksAdvancementsModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new OaksAdvancementsModVariables.PlayerVariables()))
									.hoe == true)
					&& ((entity
							.getCapability(OaksAdvancementsModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new OaksAdvancementsModVariables.PlayerVariables()))
									.pickaxe == true)) {
				if (entity instanceof ServerPlayer _player) {
					Advancement _adv = _player.server.getAdvancements().getAdvancement(new ResourceLocation("oaks_advancements:tool_smith"));
					AdvancementProgress _ap = _player.getAdvancements().getOrStartProgress(_adv);
					if (!_ap.isDone()) {
						for (String criteria : _ap.getRemainingCriteria())
							_player.getAdvancements().award(_adv, criteria);
					}
				}
			}
		}
		// Same pattern, recording the pickaxe flag before the all-five check.
		if (itemstack.getItem() instanceof PickaxeItem) {
			{
				entity.getCapability(OaksAdvancementsModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.pickaxe = true;
					capability.syncPlayerVariables(entity);
				});
			}
			if (((entity
					.getCapability(OaksAdvancementsModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new OaksAdvancementsModVariables.PlayerVariables()))
							.shovel == true)
					&& ((entity
							.getCapability(OaksAdvancementsModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new OaksAdvancementsModVariables.PlayerVariables()))
									.axe == true)
					&& ((entity
							.getCapability(OaksAdvancementsModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new OaksAdvancementsModVariables.PlayerVariables()))
									.sword == true)
					&& ((entity
							.getCapability(OaksAdvancementsModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new OaksAdvancementsModVariables.PlayerVariables()))
									.hoe == true)
					&& ((entity
							.getCapability(OaksAdvancementsModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new OaksAdvancementsModVariables.PlayerVariables()))
									.pickaxe == true)) {
				if (entity instanceof ServerPlayer _player) {
					Advancement _adv = _player.server.getAdvancements().getAdvancement(new ResourceLocation("oaks_advancements:tool_smith"));
					AdvancementProgress _ap = _player.getAdvancements().getOrStartProgress(_adv);
					if (!_ap.isDone()) {
						for (String criteria : _ap.getRemainingCriteria())
							_player.getAdvancements().award(_adv, criteria);
					}
				}
			}
		}
		// Same pattern, recording the shovel flag before the all-five check.
		if (itemstack.getItem() instanceof ShovelItem) {
			{
				entity.getCapability(OaksAdvancementsModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.shovel = true;
					capability.syncPlayerVariables(entity);
				});
			}
			if (((entity
					.getCapability(OaksAdvancementsModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new OaksAdvancementsModVariables.PlayerVariables()))
							.shovel == true)
					&& ((entity
							.getCapability(OaksAdvancementsModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new OaksAdvancementsModVariables.PlayerVariables()))
									.axe == true)
					&& ((entity
							.getCapability(OaksAdvancementsModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new OaksAdvancementsModVariables.PlayerVariables()))
									.sword == true)
					&& ((entity
							.getCapability(OaksAdvancementsModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new OaksAdvancementsModVariables.PlayerVariables()))
									.hoe == true)
					&& ((entity
							.getCapability(OaksAdvancementsModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new OaksAdvancementsModVariables.PlayerVariables()))
									.pickaxe == true)) {
				if (entity instanceof ServerPlayer _player) {
					Advancement _adv = _player.server.getAdvancements().getAdvancement(new ResourceLocation("oaks_advancements:tool_smith"));
					AdvancementProgress _ap = _player.getAdvancements().getOrStartProgress(_adv);
					if (!_ap.isDone()) {
						for (String criteria : _ap.getRemainingCriteria())
							_player.getAdvancements().award(_adv, criteria);
					}
				}
			}
		}
		// Same pattern, recording the sword flag before the all-five check; the award it guards is
		// identical in every branch.
		if (itemstack.getItem() instanceof SwordItem) {
			{
				entity.getCapability(OaksAdvancementsModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.sword = true;
					capability.syncPlayerVariables(entity);
				});
			}
			if (((entity
					.getCapability(OaksAdvancementsModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new OaksAdvancementsModVariables.PlayerVariables()))
							.shovel == true)
					&& ((entity
							.getCapability(OaksAdvancementsModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new OaksAdvancementsModVariables.PlayerVariables()))
									.axe == true)
					&& ((entity
							.getCapability(OaksAdvancementsModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new OaksAdvancementsModVariables.PlayerVariables()))
									.sword == true)
					&& ((entity
							.getCapability(OaksAdvancementsModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new OaksAdvancementsModVariables.PlayerVariables()))
									.hoe == true)
					&& ((entity
							.getCapability(OaksAdvancementsModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new OaksAdvancementsModVariables.PlayerVariables()))
									.pickaxe == true)) {
				if (entity instanceof ServerPlayer _player) {
					Advancement _adv = _player.server.getAdvancements().getAdvancement(new ResourceLocation("oaks_advancements:tool_smith"));
					AdvancementProgress _ap = _player.getAdvancements().getOrStartProgress(_adv);
					if (!_ap.isDone()) {
						for (String criteria : _ap.getRemainingCriteria())
							_player.getAdvancements().award(_adv, criteria);
					}
				}
			}
		}
		// Once the advancement is earned, clear all tool flags
		if (entity instanceof ServerPlayer _plr && _plr.level instanceof ServerLevel
				&& _plr.getAdvancements().getOrStartProgress(_plr.server.getAdvancements().getAdvancement(new ResourceLocation("oaks_advancements:tool_smith"))).isDone()) {
			{
				// This runs after the tool branches in the same call, so the craft that completes
				// the advancement also clears the flags at once. It runs on any craft by a player
				// who already has the advancement, even a non-tool one. Each flag is set and
				// synced separately, so a full reset calls syncPlayerVariables five times.
				entity.getCapability(OaksAdvancementsModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.sword = false;
					capability.syncPlayerVariables(entity);
				});
			}
			{
				// Resetting each flag in its own ifPresent block means a missing capability skips
				// all resets without error.
				entity.getCapability(OaksAdvancementsModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.pickaxe = false;
					capability.syncPlayerVariables(entity);
				});
			}
			{
				entity.getCapability(OaksAdvancementsModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.axe = false;
					capability.syncPlayerVariables(entity);
				});
			}
			{
				entity.getCapability(OaksAdvancementsModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.shovel = false;
					capability.syncPlayerVariables(entity);
				});
			}
			{
				// The hoe flag is reset last; after this the player starts with all five flags
				// false, so any new crafts set flags again and the final block clears them within
				// the same call.
				entity.getCapability(OaksAdvancementsModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.hoe = false;
					capability.syncPlayerVariables(entity);
				});
			}
		}
	}
}
