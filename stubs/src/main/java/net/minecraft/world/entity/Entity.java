// Stand-in of Minecraft for running the mod here.
package net.minecraft.world.entity;

import java.util.Map;

import net.minecraft.core.Direction;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.level.Level;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.common.capabilities.Capability;
import net.minecraftforge.common.capabilities.ICapabilityProvider;
import net.minecraftforge.common.util.INBTSerializable;
import net.minecraftforge.common.util.LazyOptional;
import net.minecraftforge.event.AttachCapabilitiesEvent;

public class Entity {
	public final Level f_19853_, level;
	private final Map<ResourceLocation, ICapabilityProvider> capabilities;
	private boolean capabilitiesValid = true;

	public Entity(Level level) {
		this.f_19853_ = this.level = level;
		AttachCapabilitiesEvent<Entity> event = new AttachCapabilitiesEvent<>(this);
		MinecraftForge.EVENT_BUS.post(event);
		this.capabilities = event.getCapabilities();
	}

	public <T> LazyOptional<T> getCapability(Capability<T> cap, Direction side) {
		if (capabilitiesValid) {
			for (ICapabilityProvider provider : capabilities.values()) {
				LazyOptional<T> found = provider.getCapability(cap, side);
				if (found.isPresent())
					return found;
			}
		}
		return LazyOptional.empty();
	}

	/** Death removes the entity, and its capabilities go with it until revive(). */
	public void kill() {
		capabilitiesValid = false;
	}

	public void revive() {
		capabilitiesValid = true;
	}

	@SuppressWarnings({ "unchecked", "rawtypes" })
	public CompoundTag saveWithoutId(CompoundTag tag) {
		// Each capability's data goes straight under its key here; Forge nests them in a ForgeCaps
		// tag, and Minecraft also saves the entity's own fields.
		capabilities.forEach((id, provider) -> {
			if (provider instanceof INBTSerializable serializable)
				tag.put(id.toString(), serializable.serializeNBT());
		});
		return tag;
	}

	@SuppressWarnings({ "unchecked", "rawtypes" })
	public void load(CompoundTag tag) {
		capabilities.forEach((id, provider) -> {
			if (provider instanceof INBTSerializable serializable && tag.get(id.toString()) != null)
				serializable.deserializeNBT(tag.get(id.toString()));
		});
	}
}
