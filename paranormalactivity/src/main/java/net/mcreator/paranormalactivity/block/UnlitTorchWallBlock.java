/*
 * Uses the same properties as UnlitTorchBlock, plus a FACING direction property added to its state
 * definition.
 */
package net.mcreator.paranormalactivity.block;

import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.StateDefinition;
import net.minecraft.world.level.block.state.properties.BlockStateProperties;
import net.minecraft.world.level.block.state.properties.DirectionProperty;

public class UnlitTorchWallBlock extends Block {
	/**
	 * This is the same BlockStateProperties constant as FootprintBlockBlock.FACING, so both blocks
	 * share one property object.
	 */
	public static final DirectionProperty FACING = BlockStateProperties.f_61374_;

	public UnlitTorchWallBlock() {
		super(BlockBehaviour.Properties.m_284310_().m_60910_().m_60955_());
	}

	@Override
	protected void m_7926_(StateDefinition.Builder builder) {
		builder.m_61104_(FACING);
	}
}
