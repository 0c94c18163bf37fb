// Stand-in of Minecraft for running the mod here.
package net.minecraft.nbt;

import java.util.HashMap;
import java.util.Map;
import java.util.Set;

public class CompoundTag implements Tag {
	private final Map<String, Object> values = new HashMap<>();

	public void m_128379_(String key, boolean value) {
		values.put(key, value);
	}

	public boolean m_128471_(String key) {
		return values.get(key) instanceof Boolean value && value;
	}

	public boolean getBoolean(String key) {
		return m_128471_(key);
	}

	public Set<String> getAllKeys() {
		return values.keySet();
	}

	public void put(String key, Tag value) {
		values.put(key, value);
	}

	public Tag get(String key) {
		// Booleans are kept raw here, so get gives null; Minecraft returns their ByteTag.
		return values.get(key) instanceof Tag value ? value : null;
	}

	@Override
	public CompoundTag copy() {
		CompoundTag copy = new CompoundTag();
		values.forEach((key, value) -> copy.values.put(key, value instanceof Tag tag ? tag.copy() : value));
		return copy;
	}
}
