/*
 * Client-only key bindings for C, G and H in the misc category, registered on the mod bus. Each
 * binding overrides the down-state setter to compare the new state against its own previous state,
 * and sends a message to the server when that edge occurs.
 */
package net.mcreator.paranormalactivity.init;

import org.lwjgl.glfw.GLFW;

import net.mcreator.paranormalactivity.TheIdolMod;
import net.mcreator.paranormalactivity.network.CloseEyesMessage;
import net.mcreator.paranormalactivity.network.OpenConfigGuiMessage;
import net.mcreator.paranormalactivity.network.OpenDebugGuiMessage;
import net.minecraft.client.KeyMapping;
import net.minecraft.client.Minecraft;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.RegisterKeyMappingsEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD, value = {Dist.CLIENT})
public class TheIdolModKeyMappings {
	public static final KeyMapping CLOSE_EYES = new KeyMapping("key.the_idol.close_eyes", GLFW.GLFW_KEY_C, "key.categories.misc") {
		private boolean isDownOld = false;

		@Override
		public void m_7249_(boolean isDown) {
			super.m_7249_(isDown);
			// Fires on release, not on press: for the calls true, true, false it sends once, on
			// the false call. It also runs the press action locally with the current client
			// player.
			if (isDownOld != isDown && !isDown) {
				TheIdolMod.PACKET_HANDLER.sendToServer(new CloseEyesMessage(1, 0));
				CloseEyesMessage.pressAction(Minecraft.m_91087_().f_91074_, 1, 0);
			}
			isDownOld = isDown;
		}
	};
	public static final KeyMapping OPEN_CONFIG_GUI = new KeyMapping("key.the_idol.open_config_gui", GLFW.GLFW_KEY_G, "key.categories.misc") {
		private boolean isDownOld = false;

		@Override
		public void m_7249_(boolean isDown) {
			super.m_7249_(isDown);
			// Fires only on the press edge, so holding G through repeated true calls sends a
			// single message. isDownOld must be updated after this check for the edge detection to
			// work.
			if (isDownOld != isDown && isDown)
				TheIdolMod.PACKET_HANDLER.sendToServer(new OpenConfigGuiMessage(0, 0));
			isDownOld = isDown;
		}
	};
	public static final KeyMapping OPEN_DEBUG_GUI = new KeyMapping("key.the_idol.open_debug_gui", GLFW.GLFW_KEY_H, "key.categories.misc") {
		private boolean isDownOld = false;

		@Override
		public void m_7249_(boolean isDown) {
			super.m_7249_(isDown);
			if (isDownOld != isDown && isDown)
				TheIdolMod.PACKET_HANDLER.sendToServer(new OpenDebugGuiMessage(0, 0));
			isDownOld = isDown;
		}
	};

	@SubscribeEvent
	public static void registerKeyMappings(RegisterKeyMappingsEvent event) {
		event.register(CLOSE_EYES);
		event.register(OPEN_CONFIG_GUI);
		event.register(OPEN_DEBUG_GUI);
	}
}
