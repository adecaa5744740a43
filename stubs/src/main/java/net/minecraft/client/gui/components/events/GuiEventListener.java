// Stand-in for Minecraft: a GUI element that takes input.
package net.minecraft.client.gui.components.events;

public interface GuiEventListener {
	default boolean m_7933_(int key, int scan, int modifiers) {
		return false;
	}

	default boolean m_93696_() {
		return false;
	}
}
