/*
 * Supplies GeckoLib with the window event entity's resources, reusing the theidolmodel geometry
 * and animation. Its paths match the window-break model exactly.
 */
package net.mcreator.paranormalactivity.entity.model;

import net.mcreator.paranormalactivity.entity.TheIdolWindowEventEntity;
import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib.model.GeoModel;

public class TheIdolWindowEventModel extends GeoModel<TheIdolWindowEventEntity> {
	@Override
	public ResourceLocation getAnimationResource(TheIdolWindowEventEntity entity) {
		return new ResourceLocation("the_idol", "animations/theidolmodel.animation.json");
	}

	@Override
	public ResourceLocation getModelResource(TheIdolWindowEventEntity entity) {
		return new ResourceLocation("the_idol", "geo/theidolmodel.geo.json");
	}

	@Override
	public ResourceLocation getTextureResource(TheIdolWindowEventEntity entity) {
		// The texture file is textures/entities/ plus the getTexture() value plus .png, under
		// the_idol.
		return new ResourceLocation("the_idol",
				"textures/entities/" + entity.getTexture() + ".png");
	}

}
