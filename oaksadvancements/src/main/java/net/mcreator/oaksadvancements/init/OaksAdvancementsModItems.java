/*
 * Creates the item deferred register for the oaks_advancements namespace and adds one entry,
 * warden_helmet, whose supplier builds the item only when the register fires.
 */
package net.mcreator.oaksadvancements.init;

import net.mcreator.oaksadvancements.item.WardenItem;
import net.minecraft.world.item.Item;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

// @formatter:off
public class OaksAdvancementsModItems {
	public static final DeferredRegister<Item> REGISTRY = DeferredRegister.create(ForgeRegistries.ITEMS, "oaks_advancements");
	public static final RegistryObject<Item> WARDEN_HELMET = REGISTRY.register("warden_helmet", () -> new WardenItem.Helmet());
}
// @formatter:on
