// Stand-in for Minecraft: a tag of blocks, filled from data/<ns>/tags/blocks/<name>.json.
package net.minecraft.tags;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.level.block.Block;

public record TagKey<T>(ResourceLocation location) {
	/** Block tag contents by tag id, loaded by the host. */
	public static final Map<ResourceLocation, Set<Block>> BLOCK_TAGS = new HashMap<>();

	public boolean contains(Object value) {
		return BLOCK_TAGS.getOrDefault(location, new HashSet<>()).contains(value);
	}
}
