/*
 * Defines a block whose state holds a FACING direction and which gives each placed block a
 * FootprintBlockTileEntity carrying a GeckoLib animation cache.
 */
package net.mcreator.paranormalactivity.block;

import net.mcreator.paranormalactivity.block.entity.FootprintBlockTileEntity;
import net.minecraft.core.BlockPos;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.EntityBlock;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.StateDefinition;
import net.minecraft.world.level.block.state.properties.BlockStateProperties;
import net.minecraft.world.level.block.state.properties.DirectionProperty;

public class FootprintBlockBlock extends Block implements EntityBlock {
	public static final DirectionProperty FACING = BlockStateProperties.f_61374_;

	public FootprintBlockBlock() {
		// It uses the same properties chain as UnlitTorchBlock and UnlitTorchWallBlock.
		super(BlockBehaviour.Properties.m_284310_().m_60910_().m_60955_());
	}

	@Override
	protected void m_7926_(StateDefinition.Builder builder) {
		builder.m_61104_(FACING);
	}

	@Override
	public BlockEntity m_142194_(BlockPos pos, BlockState state) {
		return new FootprintBlockTileEntity(pos, state);
	}
}
