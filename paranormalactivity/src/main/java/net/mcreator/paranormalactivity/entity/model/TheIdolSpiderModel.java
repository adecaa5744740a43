/*
 * Gives GeckoLib the spider idol's fixed animation and geometry locations in the the_idol
 * namespace, plus a texture location that depends on the entity.
 */
package net.mcreator.paranormalactivity.entity.model;

import net.mcreator.paranormalactivity.entity.TheIdolSpiderEntity;
import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib.model.GeoModel;

public class TheIdolSpiderModel extends GeoModel<TheIdolSpiderEntity> {
	@Override
	public ResourceLocation getAnimationResource(TheIdolSpiderEntity entity) {
		return new ResourceLocation("the_idol", "animations/theidolspidermodel.animation.json");
	}

	@Override
	public ResourceLocation getModelResource(TheIdolSpiderEntity entity) {
		return new ResourceLocation("the_idol", "geo/theidolspidermodel.geo.json");
	}

	@Override
	public ResourceLocation getTextureResource(TheIdolSpiderEntity entity) {
		// The path is rebuilt on each call from the entity's current texture name, so "abc" maps
		// to the_idol:textures/entities/abc.png.
		return new ResourceLocation("the_idol", "textures/entities/" + entity.getTexture() + ".png");
	}

}
