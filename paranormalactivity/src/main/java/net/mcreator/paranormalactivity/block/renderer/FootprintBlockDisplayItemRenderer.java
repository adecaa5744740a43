/*
 * Renders the footprint display item through GeckoLib, pairing it with its display model and
 * choosing the render type from that model's texture.
 */
package net.mcreator.paranormalactivity.block.renderer;

import net.mcreator.paranormalactivity.block.display.FootprintBlockDisplayItem;
import net.mcreator.paranormalactivity.block.model.FootprintBlockDisplayModel;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib.renderer.GeoItemRenderer;

public class FootprintBlockDisplayItemRenderer extends GeoItemRenderer<FootprintBlockDisplayItem> {
	public FootprintBlockDisplayItemRenderer() {
		// getTextureLocation later takes its texture path from the model passed here.
		super(new FootprintBlockDisplayModel());
	}

	@Override
	public RenderType getRenderType(FootprintBlockDisplayItem animatable, ResourceLocation texture, MultiBufferSource bufferSource, float partialTick) {
		// Built from the texture looked up for this animatable rather than from the texture
		// argument.
		return RenderType.m_110473_(this.getTextureLocation(animatable));
	}
}
