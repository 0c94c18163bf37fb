/*
 * Drives each advancement procedure through game-bus events on a mod loaded as a client, then
 * checks through LoadedMod.earned at which step each advancement becomes done and which flags are
 * left true. Every test starts with a fresh server player, and an end-phase player tick is posted
 * where the award has to wait for one. The final test checks only that a client-side player, and
 * direct procedure calls with a plain entity, raise no exception.
 */
package net.mcreator.oaksadvancements;

import static net.mcreator.oaksadvancements.LoadedMod.*;
import static org.junit.jupiter.api.Assertions.*;

import java.util.List;

import net.mcreator.oaksadvancements.procedures.BeeMyFriendProcedureProcedure;
import net.mcreator.oaksadvancements.procedures.MasterChef2ndProcedure;
import net.mcreator.oaksadvancements.procedures.StonedMess2ProcedureProcedure;
import net.mcreator.oaksadvancements.procedures.ToolCrafterProcedure;
import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.AxeItem;
import net.minecraft.world.item.HoeItem;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.PickaxeItem;
import net.minecraft.world.item.ShovelItem;
import net.minecraft.world.item.SwordItem;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.event.entity.player.PlayerEvent;
import net.minecraftforge.event.entity.player.PlayerInteractEvent;
import net.minecraftforge.event.level.BlockEvent;
import net.minecraftforge.fml.ModLoader;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

class AdvancementsTest {
	/**
	 * The five blocks that must each be broken once to earn stoned_mess.
	 */
	private static final List<Block> STONES = List.of(Blocks.f_50069_, Blocks.f_50122_, Blocks.f_50228_, Blocks.f_50334_, Blocks.f_152496_);
	private static final Item.Properties PROPERTIES = new Item.Properties();
	private static final List<Item> TOOLS = List.of(new AxeItem(PROPERTIES), new HoeItem(PROPERTIES), new PickaxeItem(PROPERTIES), new ShovelItem(PROPERTIES), new SwordItem(PROPERTIES));
	/**
	 * Cooked porkchop is left out on purpose: the test smelts it first, so the loop counts only
	 * these six, and the last of them earns.
	 */
	private static final List<Item> MEATS = List.of(Items.COOKED_BEEF, Items.COOKED_CHICKEN, Items.COOKED_COD, Items.COOKED_SALMON, Items.COOKED_RABBIT, Items.COOKED_MUTTON);

	@BeforeAll
	static void load() throws Exception {
		// Each test class loads the mod again as a client, which puts its subscribers on the
		// buses.
		ModLoader.load(Dist.CLIENT);
	}

	private static void tick(Player player) {
		post(new TickEvent.PlayerTickEvent(TickEvent.Phase.END, player));
	}

	private static void breakBlock(Player player, Block block) {
		// Every break uses the same position; the block is placed there first, so the event finds
		// that block in the level.
		BlockPos pos = new BlockPos(0, 64, 0);
		player.level.setBlockAndUpdate(pos, block.defaultBlockState());
		post(new BlockEvent.BreakEvent(player.level, pos, player));
	}

	@Test
	void beeMyFriendNeedsAFlowerInTheHandInUse() {
		ServerPlayer player = player();
		Entity mob = new Entity(LEVEL);
		// A stack of a plain new block is not a flower, so this interaction must not earn.
		player.setItemInHand(InteractionHand.MAIN_HAND, new ItemStack(new Block()));
		post(new PlayerInteractEvent.EntityInteract(player, InteractionHand.MAIN_HAND, mob));
		assertFalse(earned(player, "bee_my_friend"));
		player.setItemInHand(InteractionHand.MAIN_HAND, new ItemStack(Blocks.f_50071_));
		// The flower is now in the main hand, but the event names the off hand, so this must still
		// not earn.
		post(new PlayerInteractEvent.EntityInteract(player, InteractionHand.OFF_HAND, mob));
		assertFalse(earned(player, "bee_my_friend"));
		post(new PlayerInteractEvent.EntityInteract(player, InteractionHand.MAIN_HAND, mob));
		assertTrue(earned(player, "bee_my_friend"));
	}

	@Test
	void stonedMessNeedsAllFiveStonesAndThenClears() throws Exception {
		ServerPlayer player = player();
		for (int i = 0; i < STONES.size(); i++) {
			breakBlock(player, STONES.get(i));
			tick(player);
			// Only the fifth break, i == 4, earns the advancement; every earlier iteration expects
			// false.
			assertEquals(i == STONES.size() - 1, earned(player, "stoned_mess"));
		}
		// Once the advancement is earned, Stone is cleared by hand, and one more tick must leave
		// every flag false.
		flags(player).Stone = false;
		tick(player);
		assertEquals(List.of(), trueFlags(flags(player)));
	}

	@Test
	void toolSmithIsEarnedOnTheFifthKindAndClearsTheFlags() throws Exception {
		ServerPlayer player = player();
		for (int i = 0; i < TOOLS.size(); i++) {
			// No tick is posted here, so the crafting event alone must award on the fifth tool
			// kind and clear the flags.
			post(new PlayerEvent.ItemCraftedEvent(player, new ItemStack(TOOLS.get(i))));
			assertEquals(i == TOOLS.size() - 1, earned(player, "tool_smith"));
		}
		assertEquals(List.of(), trueFlags(flags(player)));
	}

	@Test
	void masterChefNeedsTheSixMeatsAndThenClearsAllSeven() throws Exception {
		ServerPlayer player = player();
		// A smelted item that is not a meat must set no flag.
		post(new PlayerEvent.ItemSmeltedEvent(player, new ItemStack(new Block())));
		assertEquals(List.of(), trueFlags(flags(player)));
		post(new PlayerEvent.ItemSmeltedEvent(player, new ItemStack(Items.COOKED_PORKCHOP)));
		for (int i = 0; i < MEATS.size(); i++) {
			post(new PlayerEvent.ItemSmeltedEvent(player, new ItemStack(MEATS.get(i))));
			tick(player);
			// Porkchop was already smelted, so the sixth loop meat, i == 5, completes the set and
			// earns.
			assertEquals(i == MEATS.size() - 1, earned(player, "master_chef"));
		}
		// All seven flags stay true right after the award, in the sorted order that trueFlags
		// returns.
		assertEquals(List.of("beef", "chicken", "fish1", "fish2", "mutton", "pork", "rabbit"), trueFlags(flags(player)));
		// As in the stone test, clearing one flag and ticking must clear all seven.
		flags(player).beef = false;
		tick(player);
		assertEquals(List.of(), trueFlags(flags(player)));
	}

	@Test
	void onlyAServerPlayerEarns() {
		// A Level built with true is the client-side level that the tests give client players.
		Player clientPlayer = new Player(new Level(true));
		clientPlayer.setItemInHand(InteractionHand.MAIN_HAND, new ItemStack(Blocks.f_50111_));
		Entity mob = new Entity(LEVEL);
		assertDoesNotThrow(() -> {
			post(new PlayerInteractEvent.EntityInteract(clientPlayer, InteractionHand.MAIN_HAND, mob));
			STONES.forEach(stone -> breakBlock(clientPlayer, stone));
			TOOLS.forEach(tool -> post(new PlayerEvent.ItemCraftedEvent(clientPlayer, new ItemStack(tool))));
			tick(clientPlayer);
			// Direct calls with a plain entity instead of a player.
			BeeMyFriendProcedureProcedure.execute(mob);
			ToolCrafterProcedure.execute(mob, new ItemStack(TOOLS.get(0)));
			StonedMess2ProcedureProcedure.execute(mob);
			MasterChef2ndProcedure.execute(mob);
		});
	}
}
