/*
 * Checks that the player flags survive each way a player's data moves: saving and loading with the
 * player, copying on respawn through the Clone event, and syncing to the client after each change
 * and on login, respawn and dimension change.
 */
package net.mcreator.oaksadvancements;

import static net.mcreator.oaksadvancements.LoadedMod.*;
import static org.junit.jupiter.api.Assertions.*;

import java.util.List;

import net.minecraft.client.Minecraft;
import net.minecraft.core.BlockPos;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Blocks;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.event.entity.player.PlayerEvent;
import net.minecraftforge.event.level.BlockEvent;
import net.minecraftforge.fml.ModLoader;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

class PlayerVariablesTest {
	@BeforeAll
	static void load() throws Exception {
		ModLoader.load(Dist.CLIENT);
	}

	@Test
	void flagsAreSavedAndLoadedWithThePlayer() throws Exception {
		ServerPlayer player = player();
		// Only two flags are set, so a load that brought back every flag, or none, would fail.
		flags(player).disc15 = true;
		flags(player).tuff = true;
		ServerPlayer loaded = player();
		// Saving the first player and loading the data into a new one must carry across exactly
		// these two flags.
		loaded.load(player.saveWithoutId(new CompoundTag()));
		assertEquals(List.of("disc15", "tuff"), trueFlags(flags(loaded)));
	}

	@Test
	void respawnCopiesEveryFlag() throws Exception {
		ServerPlayer dead = player();
		setAllFlags(flags(dead));
		dead.kill();
		ServerPlayer respawned = player();
		// Clone takes the new player first and the dead one second.
		post(new PlayerEvent.Clone(respawned, dead));
		assertEquals(trueFlags(flags(dead)), trueFlags(flags(respawned)));
	}

	@Test
	void clientFollowsEveryChangeAndGetsTheWholeStateAgain() throws Exception {
		ServerPlayer player = player();
		BlockPos pos = new BlockPos(1, 64, 1);
		LEVEL.setBlockAndUpdate(pos, Blocks.f_50069_.defaultBlockState());
		// Breaking stone is a single change that must reach the client on its own, setting only
		// Stone there.
		post(new BlockEvent.BreakEvent(LEVEL, pos, player));
		assertEquals(List.of("Stone"), trueFlags(clientFlags()));
		setAllFlags(flags(player));
		for (PlayerEvent event : List.of(new PlayerEvent.PlayerLoggedInEvent(player), new PlayerEvent.PlayerRespawnEvent(player), new PlayerEvent.PlayerChangedDimensionEvent(player))) {
			// Each event gets a fresh client player with no flags true, so a pass shows that this
			// event alone resent the whole state.
			Minecraft.m_91087_().f_91074_ = new Player(new Level(true));
			post(event);
			assertEquals(trueFlags(flags(player)), trueFlags(clientFlags()), event.getClass().getSimpleName());
		}
	}
}
