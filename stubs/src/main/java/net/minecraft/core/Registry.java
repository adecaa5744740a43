// Stand-in for Minecraft: a registry of values by key.
package net.minecraft.core;

import java.util.HashMap;
import java.util.Map;
import net.minecraft.resources.ResourceKey;

public class Registry<T> {
	private final Map<ResourceKey<T>, Holder.Reference<T>> holders = new HashMap<>();

	public Holder.Reference<T> m_246971_(ResourceKey<T> key) {
		Holder.Reference<T> h = holders.get(key);
		if (h == null)
			throw new IllegalStateException("Missing key " + key);
		return h;
	}

	public void put(ResourceKey<T> key, T value) {
		holders.put(key, new Holder.Reference<>(key, value));
	}
}
