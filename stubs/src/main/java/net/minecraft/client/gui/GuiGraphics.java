// Stand-in for Minecraft: draws nothing; each draw call is one [draw] line of the log.
package net.minecraft.client.gui;

import net.minecraft.client.main.Host;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;

public class GuiGraphics {
	public void m_280163_(ResourceLocation texture, int x, int y, float u, float v, int width, int height, int texWidth, int texHeight) {
		Host.log("draw", "image " + texture + " " + width + "x" + height + " at " + x + "," + y);
	}

	public int m_280614_(Font font, Component text, int x, int y, int color, boolean shadow) {
		Host.log("draw", "text \"" + text.getString() + "\" at " + x + "," + y);
		// Returns 0, where Minecraft returns the x just past the drawn text.
		return 0;
	}

	public int m_280488_(Font font, String text, int x, int y, int color) {
		Host.log("draw", "text \"" + text + "\" at " + x + "," + y);
		return 0;
	}

	public void m_280557_(Font font, Component text, int x, int y) {
		Host.log("draw", "tooltip \"" + text.getString() + "\" at " + x + "," + y);
	}
}
