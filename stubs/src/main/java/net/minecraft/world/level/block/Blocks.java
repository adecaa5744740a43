// Stand-in for Minecraft: the vanilla blocks the mod and the host's worlds use.
package net.minecraft.world.level.block;

import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.StateDefinition;
import net.minecraft.world.level.block.state.properties.BlockStateProperties;

public class Blocks {
	public static final Block f_50016_ = new Block("air", BlockBehaviour.Properties.m_284310_().m_60955_());
	public static final Block AIR = f_50016_;
	public static final Block f_50081_ = new Block("torch", BlockBehaviour.Properties.m_284310_().m_60955_().m_60953_(s -> 14));
	public static final Block f_50082_ = new Facing("wall_torch", 14);
	public static final Block f_50652_ = new Block("cobblestone", BlockBehaviour.Properties.m_284310_());
	public static final Block BEDROCK = new Block("bedrock", BlockBehaviour.Properties.m_284310_());
	public static final Block DIRT = new Block("dirt", BlockBehaviour.Properties.m_284310_());
	public static final Block GRASS_BLOCK = new Block("grass_block", BlockBehaviour.Properties.m_284310_());
	public static final Block STONE = new Block("stone", BlockBehaviour.Properties.m_284310_());
	public static final Block GLASS = new Block("glass", BlockBehaviour.Properties.m_284310_().m_60955_());
	public static final Block GLASS_PANE = new Block("glass_pane", BlockBehaviour.Properties.m_284310_().m_60955_());
	/**
	 * Door and bed carry only the facing property here; Minecraft's also have others, such as the
	 * door's half and the bed's part.
	 */
	public static final Block OAK_DOOR = new Facing("oak_door", 0);
	public static final Block RED_BED = new Facing("red_bed", 0);
	/**
	 * Water and lava have no level property here, unlike Minecraft.
	 */
	public static final Block WATER = new Block("water", BlockBehaviour.Properties.m_284310_().m_60955_());
	public static final Block LAVA = new Block("lava", BlockBehaviour.Properties.m_284310_().m_60955_().m_60953_(s -> 15));
	public static final Block[] ALL = {f_50016_, f_50081_, f_50082_, f_50652_, BEDROCK, DIRT, GRASS_BLOCK, STONE, GLASS, GLASS_PANE, OAK_DOOR, RED_BED, WATER, LAVA};

	/** A block with a horizontal "facing" property. */
	static class Facing extends Block {
		Facing(String name, int light) {
			super(name, BlockBehaviour.Properties.m_284310_().m_60953_(s -> light).m_60955_());
		}

		@Override
		protected void m_7926_(StateDefinition.Builder builder) {
			builder.m_61104_(BlockStateProperties.f_61374_);
		}
	}
}
