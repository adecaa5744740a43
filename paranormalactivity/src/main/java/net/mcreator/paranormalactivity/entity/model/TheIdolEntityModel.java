/*
 * Supplies GeckoLib with the idol entity's resources. It uses the theidolmodel geometry and
 * animation that the crying, dweller, jumpscare, sneak-up and window models also load.
 */
package net.mcreator.paranormalactivity.entity.model;

import net.mcreator.paranormalactivity.entity.TheIdolEntityEntity;
import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib.model.GeoModel;

public class TheIdolEntityModel extends GeoModel<TheIdolEntityEntity> {
	@Override
	public ResourceLocation getAnimationResource(TheIdolEntityEntity entity) {
		return new ResourceLocation("the_idol", "animations/theidolmodel.animation.json");
	}

	@Override
	public ResourceLocation getModelResource(TheIdolEntityEntity entity) {
		return new ResourceLocation("the_idol", "geo/theidolmodel.geo.json");
	}

	@Override
	public ResourceLocation getTextureResource(TheIdolEntityEntity entity) {
		// A getTexture() value x selects the_idol:textures/entities/x.png, so instances differ
		// only in texture.
		return new ResourceLocation("the_idol",
				"textures/entities/" + entity.getTexture() + ".png");
	}

}
