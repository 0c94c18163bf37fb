// Stand-in of Forge's mod loader for running the mod here: the part of loading that this mod needs.
package net.minecraftforge.fml;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.net.JarURLConnection;
import java.net.URISyntaxException;
import java.net.URL;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Arrays;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.stream.Stream;

import net.minecraft.client.model.geom.ModelLayerLocation;
import net.minecraft.client.model.geom.builders.LayerDefinition;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.CreativeModeTabs;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.EntityRenderersEvent;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.common.capabilities.RegisterCapabilitiesEvent;
import net.minecraftforge.event.CreativeModeTabEvent;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegisterEvent;

public class ModLoader {
	/** The model layers registered on a client, by location. */
	public static final Map<ModelLayerLocation, LayerDefinition> LAYER_DEFINITIONS = new LinkedHashMap<>();

	/**
	 * Finds every classpath root that holds META-INF/mods.toml, constructs its @Mod classes, puts
	 * its @Mod.EventBusSubscriber classes on their buses, then posts the mod bus's loading events.
	 */
	public static void load(Dist dist) throws Exception {
		ClassLoader loader = Thread.currentThread().getContextClassLoader();
		// Every class beside a mods.toml is loaded, though not initialized, to read its
		// annotations; Forge finds them by scanning class bytes instead.
		List<Class<?>> classes = Collections.list(loader.getResources("META-INF/mods.toml")).stream().flatMap(ModLoader::classNames).<Class<?>>map(name -> {
			try {
				return Class.forName(name, false, loader);
			} catch (ClassNotFoundException e) {
				throw new IllegalStateException(e);
			}
		}).toList();
		IEventBus modBus = FMLJavaModLoadingContext.get().getModEventBus();
		for (Class<?> type : classes) {
			if (type.isAnnotationPresent(Mod.class))
				type.getDeclaredConstructor().newInstance();
		}
		for (Class<?> type : classes) {
			Mod.EventBusSubscriber subscriber = type.getAnnotation(Mod.EventBusSubscriber.class);
			if (subscriber != null && Arrays.asList(subscriber.value()).contains(dist))
				(subscriber.bus() == Mod.EventBusSubscriber.Bus.MOD ? modBus : MinecraftForge.EVENT_BUS).register(type);
		}
		// Only the item registry's RegisterEvent is posted; Forge posts one for every registry.
		modBus.post(new RegisterEvent(ForgeRegistries.ITEMS));
		modBus.post(new RegisterCapabilitiesEvent());
		// Forge then also posts a client or dedicated-server setup event, which this never does.
		modBus.post(new FMLCommonSetupEvent());
		for (CreativeModeTab tab : CreativeModeTabs.TABS)
			modBus.post(new CreativeModeTabEvent.BuildContents(tab));
		if (dist == Dist.CLIENT)
			modBus.post(new EntityRenderersEvent.RegisterLayerDefinitions(LAYER_DEFINITIONS));
	}

	/** The names of the classes beside one mods.toml, in a folder or in a jar. */
	private static Stream<String> classNames(URL modsToml) {
		try {
			Stream<String> files;
			if (modsToml.getProtocol().equals("jar")) {
				files = ((JarURLConnection) modsToml.openConnection()).getJarFile().stream().map(entry -> entry.getName());
			} else {
				Path root = Path.of(modsToml.toURI()).getParent().getParent();
				files = Files.walk(root).map(file -> root.relativize(file).toString().replace(file.getFileSystem().getSeparator(), "/"));
			}
			return files.filter(name -> name.endsWith(".class")).map(name -> name.substring(0, name.length() - ".class".length()).replace('/', '.'));
		} catch (IOException e) {
			throw new UncheckedIOException(e);
		} catch (URISyntaxException e) {
			throw new IllegalStateException(e);
		}
	}
}
