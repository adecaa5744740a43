// Stand-in for Minecraft: chat text, literal or translated from the loaded lang file.
package net.minecraft.network.chat;

import java.util.HashMap;
import java.util.Map;

public class Component {
	public static final Map<String, String> LANG = new HashMap<>();
	private final String text;
	private final boolean translate;

	private Component(String text, boolean translate) {
		this.text = text;
		this.translate = translate;
	}

	public static Component m_237113_(String text) {
		return new Component(text, false);
	}

	public static Component m_237115_(String key) {
		return new Component(key, true);
	}

	public String getString() {
		return translate ? LANG.getOrDefault(text, text) : text;
	}

	@Override
	public String toString() {
		// This gives the text itself, whereas Minecraft's toString describes the component's
		// structure.
		return getString();
	}
}
