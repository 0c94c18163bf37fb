// Stand-in of Minecraft for running the mod here.
package net.minecraft.world.item;

import java.util.List;

public class CreativeModeTabs {
	public static final CreativeModeTab f_256968_ = new CreativeModeTab();
	public static final List<CreativeModeTab> TABS = List.of(f_256968_);
}
