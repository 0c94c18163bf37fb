/*
 * Loads the mod as a dedicated server and checks that the helmet is still registered while no
 * model layer definition is, since those layers belong to the client.
 */
package net.mcreator.oaksadvancements;

import static org.junit.jupiter.api.Assertions.*;

import net.mcreator.oaksadvancements.init.OaksAdvancementsModItems;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.fml.ModLoader;
import org.junit.jupiter.api.Test;

class ServerLoadTest {
	@Test
	void serverLoadsTheModWithoutModelLayers() throws Exception {
		ModLoader.load(Dist.DEDICATED_SERVER);
		assertNotNull(OaksAdvancementsModItems.WARDEN_HELMET.get());
		assertTrue(ModLoader.LAYER_DEFINITIONS.isEmpty());
	}
}
