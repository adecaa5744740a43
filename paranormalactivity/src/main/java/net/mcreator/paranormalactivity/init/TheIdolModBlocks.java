/*
 * Registers the footprint block and the two unlit torch blocks under "the_idol", and each supplier
 * builds its block only when Forge fills the block registry. The registry names become the saved
 * ids, and the item registrations copy these ids for their block items.
 */
package net.mcreator.paranormalactivity.init;

import net.mcreator.paranormalactivity.block.FootprintBlockBlock;
import net.mcreator.paranormalactivity.block.UnlitTorchBlock;
import net.mcreator.paranormalactivity.block.UnlitTorchWallBlock;
import net.minecraft.world.level.block.Block;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class TheIdolModBlocks {
	public static final DeferredRegister<Block> REGISTRY = DeferredRegister.create(ForgeRegistries.BLOCKS, "the_idol");
	public static final RegistryObject<Block> FOOTPRINT_BLOCK = REGISTRY.register("footprint_block", () -> new FootprintBlockBlock());
	public static final RegistryObject<Block> UNLIT_TORCH = REGISTRY.register("unlit_torch", () -> new UnlitTorchBlock());
	public static final RegistryObject<Block> UNLIT_TORCH_WALL = REGISTRY.register("unlit_torch_wall", () -> new UnlitTorchWallBlock());
}
