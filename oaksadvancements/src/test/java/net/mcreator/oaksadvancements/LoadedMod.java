/*
 * Shares one server and one level across every test class through static fields, so blocks placed
 * in LEVEL stay there between tests. flags reads a player's variables through the capability.
 * trueFlags and setAllFlags reach every public field of PlayerVariables by reflection, so any flag
 * added there is included, and each such field must be boolean or the reflective access throws.
 */
package net.mcreator.oaksadvancements;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

import net.mcreator.oaksadvancements.network.OaksAdvancementsModVariables;
import net.minecraft.client.Minecraft;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.eventbus.api.Event;

/** The game's side of the tests: a server, a level, players with a client, and their flags. */
final class LoadedMod {
	static final MinecraftServer SERVER = new MinecraftServer();
	static final ServerLevel LEVEL = new ServerLevel();

	/** A new server player, whose client gets a new client player. */
	static ServerPlayer player() {
		// Replaces the client's one player, so from here on clientFlags reads the new player's
		// copy and no longer the previous one.
		Minecraft.m_91087_().f_91074_ = new Player(new Level(true));
		return new ServerPlayer(SERVER, LEVEL);
	}

	static void post(Event event) {
		MinecraftForge.EVENT_BUS.post(event);
	}

	static OaksAdvancementsModVariables.PlayerVariables flags(Entity entity) {
		// orElse(null) gives null for an entity without the capability, such as the fake player in
		// LoadTest.
		return entity.getCapability(OaksAdvancementsModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(null);
	}

	static OaksAdvancementsModVariables.PlayerVariables clientFlags() {
		return flags(Minecraft.m_91087_().f_91074_);
	}

	/** The names of the flags that are true, sorted. */
	static List<String> trueFlags(OaksAdvancementsModVariables.PlayerVariables variables) throws IllegalAccessException {
		List<String> names = new ArrayList<>();
		for (Field field : OaksAdvancementsModVariables.PlayerVariables.class.getFields())
			if (field.getBoolean(variables))
				names.add(field.getName());
		// sort(null) uses natural String order, so capitalised names sort first; for example Stone
		// comes before beef because 'S' precedes 'b'.
		names.sort(null);
		return names;
	}

	static void setAllFlags(OaksAdvancementsModVariables.PlayerVariables variables) throws IllegalAccessException {
		for (Field field : OaksAdvancementsModVariables.PlayerVariables.class.getFields())
			field.setBoolean(variables, true);
	}

	static boolean earned(ServerPlayer player, String name) {
		// The result is true only once every criterion of that advancement has been awarded to
		// this player.
		return player.getAdvancements().getOrStartProgress(SERVER.getAdvancements().getAdvancement(new ResourceLocation("oaks_advancements", name))).isDone();
	}
}
