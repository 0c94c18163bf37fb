/*
 * Serves as the mod's entry point: the loader constructs it, and the constructor hands the item
 * registry to the mod event bus so that the items get registered. It also owns the single network
 * channel and a static counter, which addNetworkMessage reads for each message id and then raises.
 */
package net.mcreator.oaksadvancements;

import java.util.function.BiConsumer;
import java.util.function.Function;
import java.util.function.Supplier;

import net.mcreator.oaksadvancements.init.OaksAdvancementsModItems;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.resources.ResourceLocation;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.network.NetworkEvent;
import net.minecraftforge.network.NetworkRegistry;
import net.minecraftforge.network.simple.SimpleChannel;

@Mod("oaks_advancements")
public class OaksAdvancementsMod {
	public static final String MODID = "oaks_advancements";
	/**
	 * A peer is accepted only when its version string equals this one, on the client side and on
	 * the server side alike.
	 */
	private static final String PROTOCOL_VERSION = "1";
	/**
	 * The mod's one network channel. Messages are added to it by addNetworkMessage during common
	 * setup.
	 */
	public static final SimpleChannel PACKET_HANDLER = NetworkRegistry.newSimpleChannel(new ResourceLocation(MODID, MODID), () -> PROTOCOL_VERSION, PROTOCOL_VERSION::equals, PROTOCOL_VERSION::equals);
	private static int messageID = 0;

	public OaksAdvancementsMod() {
		IEventBus bus = FMLJavaModLoadingContext.get().getModEventBus();
		OaksAdvancementsModItems.REGISTRY.register(bus);
	}

	/**
	 * Registers a message type on PACKET_HANDLER under the next free id.
	 */
	public static <T> void addNetworkMessage(Class<T> messageType, BiConsumer<T, FriendlyByteBuf> encoder, Function<FriendlyByteBuf, T> decoder, BiConsumer<T, Supplier<NetworkEvent.Context>> messageConsumer) {
		PACKET_HANDLER.registerMessage(messageID, messageType, encoder, decoder, messageConsumer);
		// Ids follow call order, 0 for the first message and 1 for the second, so both sides must
		// register messages in the same order.
		messageID++;
	}
}
