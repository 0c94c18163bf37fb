/*
 * On the client only, gives Forge the layer definition for Modelwarden_head under its
 * LAYER_LOCATION, so renderers can bake that model from createBodyLayer when layers are
 * registered.
 */
package net.mcreator.oaksadvancements.init;

import net.mcreator.oaksadvancements.client.model.Modelwarden_head;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.EntityRenderersEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD, value = Dist.CLIENT)
public class OaksAdvancementsModModels {
	@SubscribeEvent
	public static void registerLayerDefinitions(EntityRenderersEvent.RegisterLayerDefinitions event) {
		event.registerLayerDefinition(Modelwarden_head.LAYER_LOCATION, Modelwarden_head::createBodyLayer);
	}
}
