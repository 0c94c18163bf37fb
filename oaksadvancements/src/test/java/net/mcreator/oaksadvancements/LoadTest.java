/*
 * Checks what loading the mod as a client sets up: the player capability on the game bus, the sync
 * message on the channel, the registered warden helmet and its creative-tab entry, and the head
 * model layer.
 */
package net.mcreator.oaksadvancements;

import static net.mcreator.oaksadvancements.LoadedMod.*;
import static org.junit.jupiter.api.Assertions.*;

import net.mcreator.oaksadvancements.client.model.Modelwarden_head;
import net.mcreator.oaksadvancements.init.OaksAdvancementsModItems;
import net.mcreator.oaksadvancements.item.WardenItem;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.item.ArmorItem;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.CreativeModeTabs;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.common.util.FakePlayer;
import net.minecraftforge.event.CreativeModeTabEvent;
import net.minecraftforge.event.entity.player.PlayerEvent;
import net.minecraftforge.fml.ModLoader;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.registries.ForgeRegistries;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

class LoadTest {
	@BeforeAll
	static void load() throws Exception {
		ModLoader.load(Dist.CLIENT);
	}

	@Test
	void loaderStartsTheModAndPutsItsSubscribersOnTheirBuses() throws Exception {
		// Game bus: a player gets the capability, a fake player does not.
		ServerPlayer player = player();
		assertNotNull(flags(player));
		assertNull(flags(new FakePlayer(SERVER, LEVEL)));
		// Mod bus: common setup registered the sync message, so a login reaches the client.
		setAllFlags(flags(player));
		post(new PlayerEvent.PlayerLoggedInEvent(player));
		// The client's copy must hold exactly the server's true flags, all of them here, compared
		// as sorted name lists.
		assertEquals(trueFlags(flags(player)), trueFlags(clientFlags()));
	}

	@Test
	void helmetIsRegistered() {
		assertInstanceOf(WardenItem.Helmet.class, OaksAdvancementsModItems.WARDEN_HELMET.get());
		// The registry entry for oaks_advancements:warden_helmet must be the very same object, not
		// only an equal helmet.
		assertSame(OaksAdvancementsModItems.WARDEN_HELMET.get(), ForgeRegistries.ITEMS.getValue(new ResourceLocation("oaks_advancements:warden_helmet")));
		assertEquals(ArmorItem.Type.HELMET, ((ArmorItem) OaksAdvancementsModItems.WARDEN_HELMET.get()).getType());
	}

	@Test
	void helmetIsInItsCreativeTabOnly() {
		// The helmet must appear among the display items of this creative tab.
		assertTrue(CreativeModeTabs.f_256968_.getDisplayItems().stream().anyMatch(stack -> stack.getItem() == OaksAdvancementsModItems.WARDEN_HELMET.get()));
		CreativeModeTab other = new CreativeModeTab();
		// Posting the build event for a fresh tab on the mod bus must add nothing, so the mod
		// fills only the tab it targets.
		FMLJavaModLoadingContext.get().getModEventBus().post(new CreativeModeTabEvent.BuildContents(other));
		assertTrue(other.getDisplayItems().isEmpty());
	}

	@Test
	void clientRegistersTheHeadModelLayer() {
		// The layer definition exists only after a client load; ServerLoadTest checks that a
		// server load registers none.
		assertNotNull(ModLoader.LAYER_DEFINITIONS.get(Modelwarden_head.LAYER_LOCATION));
	}
}
