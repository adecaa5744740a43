// Stand-in for Minecraft: the attributes an entity has.
package net.minecraft.world.entity.ai.attributes;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Creates every instance up front from the supplier; an attribute it lacks gives null.
 */
public class AttributeMap {
	private final Map<Attribute, AttributeInstance> instances = new LinkedHashMap<>();

	public AttributeMap(AttributeSupplier supplier) {
		supplier.values().forEach((a, v) -> instances.put(a, new AttributeInstance(a, v)));
	}

	public boolean m_22171_(Attribute attribute) {
		return instances.containsKey(attribute);
	}

	public boolean hasAttribute(Attribute attribute) {
		return m_22171_(attribute);
	}

	public AttributeInstance m_22146_(Attribute attribute) {
		return instances.get(attribute);
	}

	public void copySyncableFrom(AttributeMap other) {
		other.instances.forEach((a, i) -> {
			AttributeInstance mine = instances.get(a);
			if (mine != null && a.m_22086_())
				mine.m_22100_(i.m_22115_());
		});
	}
}
