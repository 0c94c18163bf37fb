/*
 * Keeps thirty-two per-player boolean flags in a Forge capability, saves them with the player's
 * data and mirrors them to that player's client. PlayerVariablesProvider attaches one
 * PlayerVariables to every non-fake Player and hands its NBT to the save system.
 * EventBusVariableHandlers copies the flags onto the new entity when a player is cloned, and
 * pushes them out on login, respawn and dimension change. Pushing goes through
 * syncPlayerVariables, which wraps the object in PlayerVariablesSyncMessage; the message travels
 * as a compound tag, and the client-side handler copies every field into the local player's
 * capability. A new flag must be added to the field list, writeNBT, readNBT, clonePlayer and
 * handler alike, or it is lost on save, clone or sync.
 */
package net.mcreator.oaksadvancements.network;

import java.util.function.Supplier;

import net.mcreator.oaksadvancements.OaksAdvancementsMod;
import net.minecraft.client.Minecraft;
import net.minecraft.core.Direction;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.nbt.Tag;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraftforge.common.capabilities.Capability;
import net.minecraftforge.common.capabilities.CapabilityManager;
import net.minecraftforge.common.capabilities.CapabilityToken;
import net.minecraftforge.common.capabilities.ICapabilitySerializable;
import net.minecraftforge.common.capabilities.RegisterCapabilitiesEvent;
import net.minecraftforge.common.util.FakePlayer;
import net.minecraftforge.common.util.LazyOptional;
import net.minecraftforge.event.AttachCapabilitiesEvent;
import net.minecraftforge.event.entity.player.PlayerEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.network.NetworkEvent;
import net.minecraftforge.network.PacketDistributor;

@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD)
public class OaksAdvancementsModVariables {
	/**
	 * Registers the sync message with the mod's channel during common setup, passing its encoder,
	 * its decoding constructor and its handler.
	 */
	@SubscribeEvent
	public static void init(FMLCommonSetupEvent event) {
		OaksAdvancementsMod.addNetworkMessage(PlayerVariablesSyncMessage.class, PlayerVariablesSyncMessage::buffer, PlayerVariablesSyncMessage::new, PlayerVariablesSyncMessage::handler);
	}

	/**
	 * Makes PlayerVariables known as a capability type, so PLAYER_VARIABLES_CAPABILITY can be
	 * attached to players and found again.
	 */
	@SubscribeEvent
	public static void init(RegisterCapabilitiesEvent event) {
		event.register(PlayerVariables.class);
	}

	/**
	 * These handlers sit on the default Forge event bus, unlike the MOD-bus class around them,
	 * because they react to game events about players.
	 */
	@Mod.EventBusSubscriber
	public static class EventBusVariableHandlers {
		/**
		 * Each of the three sync handlers is gated by the same check on the entity's level and
		 * then sends the current flags. If the capability is absent, orElse yields a fresh
		 * all-false PlayerVariables, and that is what gets sent.
		 */
		@SubscribeEvent
		public static void onPlayerLoggedInSyncPlayerVariables(PlayerEvent.PlayerLoggedInEvent event) {
			if (!event.getEntity().f_19853_.m_5776_())
				event.getEntity().getCapability(PLAYER_VARIABLES_CAPABILITY, null).orElse(new PlayerVariables()).syncPlayerVariables(event.getEntity());
		}

		@SubscribeEvent
		public static void onPlayerRespawnedSyncPlayerVariables(PlayerEvent.PlayerRespawnEvent event) {
			if (!event.getEntity().f_19853_.m_5776_())
				event.getEntity().getCapability(PLAYER_VARIABLES_CAPABILITY, null).orElse(new PlayerVariables()).syncPlayerVariables(event.getEntity());
		}

		@SubscribeEvent
		public static void onPlayerChangedDimensionSyncPlayerVariables(PlayerEvent.PlayerChangedDimensionEvent event) {
			if (!event.getEntity().f_19853_.m_5776_())
				event.getEntity().getCapability(PLAYER_VARIABLES_CAPABILITY, null).orElse(new PlayerVariables()).syncPlayerVariables(event.getEntity());
		}

		@SubscribeEvent
		public static void clonePlayer(PlayerEvent.Clone event) {
			// The original entity is revived first so that its capability can be read again.
			// Without this, orElse would fall back to a blank instance and every flag would reset
			// to false.
			event.getOriginal().revive();
			PlayerVariables original = event.getOriginal().getCapability(PLAYER_VARIABLES_CAPABILITY, null).orElse(new PlayerVariables());
			PlayerVariables clone = event.getEntity().getCapability(PLAYER_VARIABLES_CAPABILITY, null).orElse(new PlayerVariables());
			// Copies each flag one by one onto the new entity's instance. The event's death flag
			// is not checked, so the copy happens on every clone.
			clone.disc1 = original.disc1;
			clone.disc2 = original.disc2;
			clone.disc3 = original.disc3;
			clone.disc4 = original.disc4;
			clone.disc5 = original.disc5;
			clone.disc6 = original.disc6;
			clone.disc7 = original.disc7;
			clone.disc8 = original.disc8;
			clone.disc9 = original.disc9;
			clone.disc10 = original.disc10;
			clone.disc11 = original.disc11;
			clone.disc12 = original.disc12;
			clone.disc13 = original.disc13;
			clone.disc14 = original.disc14;
			clone.disc15 = original.disc15;
			clone.Stone = original.Stone;
			clone.Diorite = original.Diorite;
			clone.Andesite = original.Andesite;
			clone.Granite = original.Granite;
			clone.pickaxe = original.pickaxe;
			clone.axe = original.axe;
			clone.sword = original.sword;
			clone.shovel = original.shovel;
			clone.hoe = original.hoe;
			clone.pork = original.pork;
			clone.beef = original.beef;
			clone.chicken = original.chicken;
			clone.fish1 = original.fish1;
			clone.fish2 = original.fish2;
			clone.rabbit = original.rabbit;
			clone.mutton = original.mutton;
			clone.tuff = original.tuff;
		}
	}

	/**
	 * Forge fills this in once the type is registered. The anonymous CapabilityToken subclass
	 * carries the generic type, so the lookup matches PlayerVariables.
	 */
	public static final Capability<PlayerVariables> PLAYER_VARIABLES_CAPABILITY = CapabilityManager.get(new CapabilityToken<PlayerVariables>() {
	});

	@Mod.EventBusSubscriber
	private static class PlayerVariablesProvider implements ICapabilitySerializable<Tag> {
		@SubscribeEvent
		public static void onAttachCapabilities(AttachCapabilitiesEvent<Entity> event) {
			// The capability is attached under oaks_advancements:player_variables to real players
			// only. FakePlayer instances get none, so lookups on them take the orElse fallback.
			if (event.getObject() instanceof Player && !(event.getObject() instanceof FakePlayer))
				event.addCapability(new ResourceLocation("oaks_advancements", "player_variables"), new PlayerVariablesProvider());
		}

		/**
		 * Each provider owns exactly one PlayerVariables, and the LazyOptional always hands out
		 * that same object. Changes made through getCapability are therefore what serializeNBT
		 * later saves.
		 */
		private final PlayerVariables playerVariables = new PlayerVariables();
		private final LazyOptional<PlayerVariables> instance = LazyOptional.of(() -> playerVariables);

		@Override
		public <T> LazyOptional<T> getCapability(Capability<T> cap, Direction side) {
			// Any other capability yields an empty optional. The side argument is ignored.
			return cap == PLAYER_VARIABLES_CAPABILITY ? instance.cast() : LazyOptional.empty();
		}

		@Override
		public Tag serializeNBT() {
			return playerVariables.writeNBT();
		}

		@Override
		public void deserializeNBT(Tag nbt) {
			// Loaded values replace every field. readNBT casts the tag to CompoundTag, so a tag of
			// another type would throw ClassCastException.
			playerVariables.readNBT(nbt);
		}
	}

	public static class PlayerVariables {
		public boolean disc1 = false;
		public boolean disc2 = false;
		public boolean disc3 = false;
		public boolean disc4 = false;
		public boolean disc5 = false;
		public boolean disc6 = false;
		public boolean disc7 = false;
		public boolean disc8 = false;
		public boolean disc9 = false;
		public boolean disc10 = false;
		public boolean disc11 = false;
		public boolean disc12 = false;
		public boolean disc13 = false;
		public boolean disc14 = false;
		public boolean disc15 = false;
		public boolean Stone = false;
		public boolean Diorite = false;
		public boolean Andesite = false;
		public boolean Granite = false;
		public boolean pickaxe = false;
		public boolean axe = false;
		public boolean sword = false;
		public boolean shovel = false;
		public boolean hoe = false;
		public boolean pork = false;
		public boolean beef = false;
		public boolean chicken = false;
		public boolean fish1 = false;
		public boolean fish2 = false;
		public boolean rabbit = false;
		public boolean mutton = false;
		public boolean tuff = false;

		/**
		 * Sends only when the entity is a ServerPlayer, and only to that player. For any other
		 * entity it does nothing.
		 */
		public void syncPlayerVariables(Entity entity) {
			if (entity instanceof ServerPlayer serverPlayer)
				OaksAdvancementsMod.PACKET_HANDLER.send(PacketDistributor.PLAYER.with(() -> serverPlayer), new PlayerVariablesSyncMessage(this));
		}

		/**
		 * Writes each flag under a key spelled exactly like its field. readNBT reads the same keys
		 * back, so renaming a key on only one side loses that flag.
		 */
		public Tag writeNBT() {
			CompoundTag nbt = new CompoundTag();
			nbt.m_128379_("disc1", disc1);
			nbt.m_128379_("disc2", disc2);
			nbt.m_128379_("disc3", disc3);
			nbt.m_128379_("disc4", disc4);
			nbt.m_128379_("disc5", disc5);
			nbt.m_128379_("disc6", disc6);
			nbt.m_128379_("disc7", disc7);
			nbt.m_128379_("disc8", disc8);
			nbt.m_128379_("disc9", disc9);
			nbt.m_128379_("disc10", disc10);
			nbt.m_128379_("disc11", disc11);
			nbt.m_128379_("disc12", disc12);
			nbt.m_128379_("disc13", disc13);
			nbt.m_128379_("disc14", disc14);
			nbt.m_128379_("disc15", disc15);
			nbt.m_128379_("Stone", Stone);
			nbt.m_128379_("Diorite", Diorite);
			nbt.m_128379_("Andesite", Andesite);
			nbt.m_128379_("Granite", Granite);
			nbt.m_128379_("pickaxe", pickaxe);
			nbt.m_128379_("axe", axe);
			nbt.m_128379_("sword", sword);
			nbt.m_128379_("shovel", shovel);
			nbt.m_128379_("hoe", hoe);
			nbt.m_128379_("pork", pork);
			nbt.m_128379_("beef", beef);
			nbt.m_128379_("chicken", chicken);
			nbt.m_128379_("fish1", fish1);
			nbt.m_128379_("fish2", fish2);
			nbt.m_128379_("rabbit", rabbit);
			nbt.m_128379_("mutton", mutton);
			nbt.m_128379_("tuff", tuff);
			return nbt;
		}

		public void readNBT(Tag tag) {
			CompoundTag nbt = (CompoundTag) tag;
			disc1 = nbt.m_128471_("disc1");
			disc2 = nbt.m_128471_("disc2");
			disc3 = nbt.m_128471_("disc3");
			disc4 = nbt.m_128471_("disc4");
			disc5 = nbt.m_128471_("disc5");
			disc6 = nbt.m_128471_("disc6");
			disc7 = nbt.m_128471_("disc7");
			disc8 = nbt.m_128471_("disc8");
			disc9 = nbt.m_128471_("disc9");
			disc10 = nbt.m_128471_("disc10");
			disc11 = nbt.m_128471_("disc11");
			disc12 = nbt.m_128471_("disc12");
			disc13 = nbt.m_128471_("disc13");
			disc14 = nbt.m_128471_("disc14");
			disc15 = nbt.m_128471_("disc15");
			Stone = nbt.m_128471_("Stone");
			Diorite = nbt.m_128471_("Diorite");
			Andesite = nbt.m_128471_("Andesite");
			Granite = nbt.m_128471_("Granite");
			pickaxe = nbt.m_128471_("pickaxe");
			axe = nbt.m_128471_("axe");
			sword = nbt.m_128471_("sword");
			shovel = nbt.m_128471_("shovel");
			hoe = nbt.m_128471_("hoe");
			pork = nbt.m_128471_("pork");
			beef = nbt.m_128471_("beef");
			chicken = nbt.m_128471_("chicken");
			fish1 = nbt.m_128471_("fish1");
			fish2 = nbt.m_128471_("fish2");
			rabbit = nbt.m_128471_("rabbit");
			mutton = nbt.m_128471_("mutton");
			tuff = nbt.m_128471_("tuff");
		}
	}

	/**
	 * Carries one PlayerVariables across the network. The data-taking constructor keeps the given
	 * object itself rather than a copy, and buffer serialises it when the channel encodes the
	 * message.
	 */
	public static class PlayerVariablesSyncMessage {
		public PlayerVariables data;

		/**
		 * This is the decoding path: it builds a fresh PlayerVariables and fills it from the
		 * compound tag read off the buffer, mirroring what buffer wrote.
		 */
		public PlayerVariablesSyncMessage(FriendlyByteBuf buffer) {
			this.data = new PlayerVariables();
			this.data.readNBT(buffer.m_130260_());
		}

		public PlayerVariablesSyncMessage(PlayerVariables data) {
			this.data = data;
		}

		public static void buffer(PlayerVariablesSyncMessage message, FriendlyByteBuf buffer) {
			buffer.m_130079_((CompoundTag) message.data.writeNBT());
		}

		/**
		 * The work is queued through the context and applied only on the receiving client, where
		 * it overwrites every flag of the local player's capability. A message that arrives on the
		 * server is still marked handled but changes nothing.
		 */
		public static void handler(PlayerVariablesSyncMessage message, Supplier<NetworkEvent.Context> contextSupplier) {
			NetworkEvent.Context context = contextSupplier.get();
			context.enqueueWork(() -> {
				if (!context.getDirection().getReceptionSide().isServer()) {
					// If the local player has no capability, the values land in a throwaway
					// instance and are lost.
					PlayerVariables variables = Minecraft.m_91087_().f_91074_.getCapability(PLAYER_VARIABLES_CAPABILITY, null).orElse(new PlayerVariables());
					variables.disc1 = message.data.disc1;
					variables.disc2 = message.data.disc2;
					variables.disc3 = message.data.disc3;
					variables.disc4 = message.data.disc4;
					variables.disc5 = message.data.disc5;
					variables.disc6 = message.data.disc6;
					variables.disc7 = message.data.disc7;
					variables.disc8 = message.data.disc8;
					variables.disc9 = message.data.disc9;
					variables.disc10 = message.data.disc10;
					variables.disc11 = message.data.disc11;
					variables.disc12 = message.data.disc12;
					variables.disc13 = message.data.disc13;
					variables.disc14 = message.data.disc14;
					variables.disc15 = message.data.disc15;
					variables.Stone = message.data.Stone;
					variables.Diorite = message.data.Diorite;
					variables.Andesite = message.data.Andesite;
					variables.Granite = message.data.Granite;
					variables.pickaxe = message.data.pickaxe;
					variables.axe = message.data.axe;
					variables.sword = message.data.sword;
					variables.shovel = message.data.shovel;
					variables.hoe = message.data.hoe;
					variables.pork = message.data.pork;
					variables.beef = message.data.beef;
					variables.chicken = message.data.chicken;
					variables.fish1 = message.data.fish1;
					variables.fish2 = message.data.fish2;
					variables.rabbit = message.data.rabbit;
					variables.mutton = message.data.mutton;
					variables.tuff = message.data.tuff;
				}
			});
			context.setPacketHandled(true);
		}
	}
}
