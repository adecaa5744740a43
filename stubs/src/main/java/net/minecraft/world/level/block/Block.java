// Stand-in for Minecraft: a block kind with its state definition.
package net.minecraft.world.level.block;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.world.item.Item;
import net.minecraft.world.level.ItemLike;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.StateDefinition;
import net.minecraftforge.registries.ForgeRegistries;

public class Block implements ItemLike {
	public static final Map<Block, Item> BY_BLOCK = new HashMap<>();
	protected final BlockBehaviour.Properties properties;
	private final StateDefinition stateDefinition;
	private BlockState defaultState;
	private String name;

	public Block(BlockBehaviour.Properties properties) {
		this.properties = properties;
		StateDefinition.Builder builder = new StateDefinition.Builder(this);
		m_7926_(builder);
		this.stateDefinition = builder.m_61101_();
		this.defaultState = stateDefinition.m_61090_();
	}

	/** A vanilla block, named by the host. */
	public Block(String name, BlockBehaviour.Properties properties) {
		this(properties);
		this.name = name;
	}

	protected void m_7926_(StateDefinition.Builder builder) {
	}

	public BlockState m_49966_() {
		return defaultState;
	}

	public StateDefinition m_49965_() {
		return stateDefinition;
	}

	@Override
	public Item m_5456_() {
		// Gives null for a block without an item, where Minecraft gives the air item.
		return BY_BLOCK.get(this);
	}

	public boolean canOcclude() {
		return properties.canOcclude;
	}

	@Override
	public String toString() {
		// Minecraft instead writes the registry id inside Block{...}.
		if (name != null)
			return "minecraft:" + name;
		Object id = ForgeRegistries.BLOCKS.getKey(this);
		return id != null ? id.toString() : getClass().getSimpleName();
	}
}
