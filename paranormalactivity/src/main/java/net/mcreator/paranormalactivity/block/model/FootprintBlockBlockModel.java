/*
 * Supplies GeckoLib with fixed geometry, animation and texture locations for drawing a placed
 * footprint block entity; the entity argument is never consulted.
 */
package net.mcreator.paranormalactivity.block.model;

import net.mcreator.paranormalactivity.block.entity.FootprintBlockTileEntity;
import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib.model.GeoModel;

public class FootprintBlockBlockModel extends GeoModel<FootprintBlockTileEntity> {
	@Override
	public ResourceLocation getAnimationResource(FootprintBlockTileEntity entity) {
		// Paths resolve under the the_idol namespace, not the package's own name, and must match
		// asset files shipped there.
		return new ResourceLocation("the_idol", "animations/footprintmodel_-_converted.animation.json");
	}

	@Override
	public ResourceLocation getModelResource(FootprintBlockTileEntity entity) {
		return new ResourceLocation("the_idol", "geo/footprintmodel_-_converted.geo.json");
	}

	@Override
	public ResourceLocation getTextureResource(FootprintBlockTileEntity entity) {
		return new ResourceLocation("the_idol", "textures/block/bloody_footprint.png");
	}

}
