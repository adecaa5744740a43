/*
 * On the client only, links each mod menu type to the screen class that draws it, once client
 * setup runs.
 */
package net.mcreator.paranormalactivity.init;

import net.mcreator.paranormalactivity.client.gui.ConfigGUIScreen;
import net.mcreator.paranormalactivity.client.gui.DebugGUIScreen;
import net.minecraft.client.gui.screens.MenuScreens;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLClientSetupEvent;

@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD, value = Dist.CLIENT)
public class TheIdolModScreens {
	@SubscribeEvent
	public static void clientLoad(FMLClientSetupEvent event) {
		// enqueueWork runs this on the main thread rather than on the parallel setup worker.
		event.enqueueWork(() -> {
			// get() needs the menu registry already filled, which holds by client setup.
			MenuScreens.m_96206_(TheIdolModMenus.DEBUG_GUI.get(), DebugGUIScreen::new);
			MenuScreens.m_96206_(TheIdolModMenus.CONFIG_GUI.get(), ConfigGUIScreen::new);
		});
	}
}
