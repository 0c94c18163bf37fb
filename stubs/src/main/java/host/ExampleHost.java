// The example: it does the host's part that the game does, loading the mod as a client through the
// stand-in loader and playing each of its features once through the game's events.
package host;

import java.util.List;
import java.util.stream.Collectors;

import net.minecraft.client.Minecraft;
import net.minecraft.core.BlockPos;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.AxeItem;
import net.minecraft.world.item.CreativeModeTabs;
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
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.event.entity.player.PlayerEvent;
import net.minecraftforge.event.entity.player.PlayerInteractEvent;
import net.minecraftforge.event.level.BlockEvent;
import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.fml.ModLoader;
import net.minecraftforge.registries.ForgeRegistries;

public class ExampleHost {
	private static final MinecraftServer SERVER = new MinecraftServer();

	public static void main(String[] args) throws Exception {
		ModLoader.load(Dist.CLIENT);
		System.out.println("registered items: " + ForgeRegistries.ITEMS.getEntries().keySet());
		System.out.println("creative tab entries: " + CreativeModeTabs.f_256968_.getDisplayItems().stream().map(stack -> ForgeRegistries.ITEMS.getKey(stack.getItem())).toList());
		System.out.println("model layers: " + ModLoader.LAYER_DEFINITIONS.keySet());

		ServerLevel level = new ServerLevel();
		ServerPlayer player = new ServerPlayer(SERVER, level);
		// The game has a single client player; here a fresh one is set before each sync step, so
		// the printed flags show only what that step sent.
		Minecraft.m_91087_().f_91074_ = new Player(new Level(true));
		step("log in", new PlayerEvent.PlayerLoggedInEvent(player));

		player.setItemInHand(InteractionHand.MAIN_HAND, new ItemStack(Blocks.f_50111_));
		step("right-click a mob holding a flower", new PlayerInteractEvent.EntityInteract(player, InteractionHand.MAIN_HAND, new LivingEntity(level)));
		earned(player);

		List<Block> stones = List.of(Blocks.f_50069_, Blocks.f_50122_, Blocks.f_50228_, Blocks.f_50334_, Blocks.f_152496_);
		for (int i = 0; i < stones.size(); i++) {
			BlockPos pos = new BlockPos(i, 64, 0);
			level.setBlockAndUpdate(pos, stones.get(i).defaultBlockState());
			step("break stone block " + (i + 1), new BlockEvent.BreakEvent(level, pos, player));
		}
		step("tick", new TickEvent.PlayerTickEvent(TickEvent.Phase.END, player));
		earned(player);

		Item.Properties properties = new Item.Properties();
		for (Item tool : List.of(new AxeItem(properties), new HoeItem(properties), new PickaxeItem(properties), new ShovelItem(properties), new SwordItem(properties)))
			step("craft " + tool.getClass().getSimpleName(), new PlayerEvent.ItemCraftedEvent(player, new ItemStack(tool)));
		earned(player);

		for (Item meat : List.of(Items.COOKED_PORKCHOP, Items.COOKED_BEEF, Items.COOKED_CHICKEN, Items.COOKED_COD, Items.COOKED_SALMON, Items.COOKED_RABBIT, Items.COOKED_MUTTON))
			step("take a cooked meat from a furnace", new PlayerEvent.ItemSmeltedEvent(player, new ItemStack(meat)));
		step("tick", new TickEvent.PlayerTickEvent(TickEvent.Phase.END, player));
		earned(player);

		ServerPlayer reloaded = new ServerPlayer(SERVER, level);
		reloaded.load(player.saveWithoutId(new CompoundTag()));
		Minecraft.m_91087_().f_91074_ = new Player(new Level(true));
		step("save, reload and log in", new PlayerEvent.PlayerLoggedInEvent(reloaded));

		reloaded.kill();
		ServerPlayer respawned = new ServerPlayer(SERVER, level);
		// In the game, a respawn posts Clone itself, before PlayerRespawnEvent; here it is posted
		// by hand and outside step, so no flags are printed for it.
		MinecraftForge.EVENT_BUS.post(new PlayerEvent.Clone(respawned, reloaded));
		Minecraft.m_91087_().f_91074_ = new Player(new Level(true));
		step("die and respawn", new PlayerEvent.PlayerRespawnEvent(respawned));

		Minecraft.m_91087_().f_91074_ = new Player(new Level(true));
		step("change dimension", new PlayerEvent.PlayerChangedDimensionEvent(respawned));
	}

	/** Posts one step's event and prints the flags that the client's copy holds true after it. */
	private static void step(String name, Event event) {
		MinecraftForge.EVENT_BUS.post(event);
		CompoundTag saved = Minecraft.m_91087_().f_91074_.saveWithoutId(new CompoundTag());
		String flags = saved.getAllKeys().stream().map(key -> (CompoundTag) saved.get(key))
				.flatMap(tag -> tag.getAllKeys().stream().filter(tag::getBoolean).sorted()).collect(Collectors.joining(", "));
		System.out.println(name + " -> client flags: [" + flags + "]");
	}

	private static void earned(ServerPlayer player) {
		System.out.println("earned advancements: " + SERVER.getAdvancements().getAllAdvancements().stream()
				.filter(advancement -> player.getAdvancements().getOrStartProgress(advancement).isDone()).map(advancement -> advancement.id().toString()).sorted().toList());
	}
}
