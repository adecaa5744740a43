// Stand-in for Minecraft: the client: its player, level, open screen, options and window.
package net.minecraft.client;

import com.mojang.blaze3d.platform.Window;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.client.main.Host;
import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.client.multiplayer.ClientPacketListener;
import net.minecraft.client.player.LocalPlayer;
import net.minecraft.client.gui.Font;

public class Minecraft {
	private static final Minecraft INSTANCE = new Minecraft();
	public LocalPlayer f_91074_;
	public ClientLevel f_91073_;
	public Screen f_91080_;
	public final Options f_91066_ = new Options();
	public final Font f_91062_ = new Font();
	private final Window window = new Window();
	private final ClientPacketListener connection = new ClientPacketListener();

	public static Minecraft m_91087_() {
		return INSTANCE;
	}

	public ClientPacketListener m_91403_() {
		return connection;
	}

	public Window m_91268_() {
		return window;
	}

	/** Closes the open screen and opens the given one (null closes only). */
	public void m_91152_(Screen screen) {
		// Minecraft also calls the old screen's removed hook, and on null with no level it shows
		// the title screen. This only swaps and logs.
		if (f_91080_ != null)
			Host.log("screen", "closed " + f_91080_.getClass().getSimpleName() + " (client)");
		f_91080_ = screen;
		if (screen != null) {
			screen.m_6575_(this, window.m_85445_(), window.m_85446_());
			Host.log("screen", "opened " + screen.getClass().getSimpleName() + " (client)");
		}
	}
}
