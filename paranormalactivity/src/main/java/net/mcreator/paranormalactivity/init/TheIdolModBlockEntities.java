/*
 * Registers the footprint block entity type in the "the_idol" namespace and, on the client only,
 * attaches its renderer.
 */
package net.mcreator.paranormalactivity.init;

import net.mcreator.paranormalactivity.block.entity.FootprintBlockTileEntity;
import net.mcreator.paranormalactivity.block.renderer.FootprintBlockTileRenderer;
import net.minecraft.world.level.block.entity.BlockEntityType;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.EntityRenderersEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class TheIdolModBlockEntities {
	public static final DeferredRegister<BlockEntityType<?>> REGISTRY = DeferredRegister.create(ForgeRegistries.BLOCK_ENTITY_TYPES, "the_idol");
	/**
	 * The type accepts FOOTPRINT_BLOCK as its only valid block. The get() on that block is
	 * deferred into the supplier so that blocks exist first, and the null argument means no data
	 * fixer type.
	 */
	public static final RegistryObject<BlockEntityType<FootprintBlockTileEntity>> FOOTPRINT_BLOCK = REGISTRY.register("footprint_block",
			() -> BlockEntityType.Builder.m_155273_(FootprintBlockTileEntity::new, TheIdolModBlocks.FOOTPRINT_BLOCK.get()).m_58966_(null));

	@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD, value = Dist.CLIENT)
	public static class ClientListener {
		@SubscribeEvent
		public static void registerRenderers(EntityRenderersEvent.RegisterRenderers event) {
			// Runs during the mod-bus renderer event, after registration is done. The lambda
			// ignores its context and builds a new renderer on each call.
			event.registerBlockEntityRenderer(FOOTPRINT_BLOCK.get(), context -> new FootprintBlockTileRenderer());
		}
	}
}
