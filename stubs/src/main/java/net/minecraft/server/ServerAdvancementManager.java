// Stand-in of Minecraft for running the mod here.
package net.minecraft.server;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.UncheckedIOException;
import java.nio.charset.StandardCharsets;
import java.util.Collection;
import java.util.HashMap;
import java.util.Map;

import com.google.gson.JsonParser;

import net.minecraft.advancements.Advancement;
import net.minecraft.resources.ResourceLocation;

/** Loads each advancement from data/<namespace>/advancements/<path>.json on the classpath when it is first asked for. */
public class ServerAdvancementManager {
	private final Map<ResourceLocation, Advancement> advancements = new HashMap<>();

	public Advancement m_136041_(ResourceLocation id) {
		return getAdvancement(id);
	}

	public Advancement getAdvancement(ResourceLocation id) {
		return advancements.computeIfAbsent(id, key -> {
			String file = "data/" + key.namespace() + "/advancements/" + key.path() + ".json";
			try (InputStream in = Thread.currentThread().getContextClassLoader().getResourceAsStream(file)) {
				return in == null ? null : new Advancement(key, JsonParser.parseReader(new InputStreamReader(in, StandardCharsets.UTF_8)).getAsJsonObject().getAsJsonObject("criteria").keySet());
			} catch (IOException e) {
				throw new UncheckedIOException(e);
			}
		});
	}

	public Collection<Advancement> getAllAdvancements() {
		// Lists only the ids already looked up, unlike Minecraft, which returns every loaded
		// advancement.
		return advancements.values();
	}
}
