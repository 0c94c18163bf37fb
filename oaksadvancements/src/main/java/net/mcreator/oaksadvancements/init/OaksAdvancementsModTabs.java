/*
 * Registered on the mod event bus, this hands the WARDEN_HELMET item to tabData.m_246326_ only
 * when the BuildContents event is for CreativeModeTabs.f_256968_; other tabs get nothing.
 */
package net.mcreator.oaksadvancements.init;

import net.minecraft.world.item.CreativeModeTabs;
import net.minecraftforge.event.CreativeModeTabEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD)
public class OaksAdvancementsModTabs {
	@SubscribeEvent
	public static void buildTabContentsVanilla(CreativeModeTabEvent.BuildContents tabData) {
		if (tabData.getTab() == CreativeModeTabs.f_256968_) {
			tabData.m_246326_(OaksAdvancementsModItems.WARDEN_HELMET.get());
		}
	}
}
