/*
 * A plain block with no state properties, built from the same properties chain as the wall torch
 * block.
 */
package net.mcreator.paranormalactivity.block;

import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockBehaviour;

public class UnlitTorchBlock extends Block {
	public UnlitTorchBlock() {
		super(BlockBehaviour.Properties.m_284310_().m_60910_().m_60955_());
	}
}
