/*
 * Gives GeckoLib the model, animation and texture locations for the footprint's display item,
 * pointing at the same three files as the placed block's model so item and block look and animate
 * alike.
 */
package net.mcreator.paranormalactivity.block.model;

import net.mcreator.paranormalactivity.block.display.FootprintBlockDisplayItem;
import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib.model.GeoModel;

public class FootprintBlockDisplayModel extends GeoModel<FootprintBlockDisplayItem> {
	@Override
	public ResourceLocation getAnimationResource(FootprintBlockDisplayItem animatable) {
		return new ResourceLocation("the_idol", "animations/footprintmodel_-_converted.animation.json");
	}

	@Override
	public ResourceLocation getModelResource(FootprintBlockDisplayItem animatable) {
		return new ResourceLocation("the_idol", "geo/footprintmodel_-_converted.geo.json");
	}

	@Override
	public ResourceLocation getTextureResource(FootprintBlockDisplayItem footprintblock) {
		// Each call builds a new location; the argument does not affect it.
		return new ResourceLocation("the_idol", "textures/block/bloody_footprint.png");
	}

}
