/*
 * Draws placed footprint block entities with GeckoLib, binding them to the block model and picking
 * the render type from that model's texture, the same way the display item renderer does.
 */
package net.mcreator.paranormalactivity.block.renderer;

import net.mcreator.paranormalactivity.block.entity.FootprintBlockTileEntity;
import net.mcreator.paranormalactivity.block.model.FootprintBlockBlockModel;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib.renderer.GeoBlockRenderer;

public class FootprintBlockTileRenderer extends GeoBlockRenderer<FootprintBlockTileEntity> {
	public FootprintBlockTileRenderer() {
		super(new FootprintBlockBlockModel());
	}

	@Override
	public RenderType getRenderType(FootprintBlockTileEntity animatable, ResourceLocation texture, MultiBufferSource bufferSource, float partialTick) {
		// The texture comes from getTextureLocation, which reads it from the model set in the
		// constructor.
		return RenderType.m_110473_(this.getTextureLocation(animatable));
	}
}
