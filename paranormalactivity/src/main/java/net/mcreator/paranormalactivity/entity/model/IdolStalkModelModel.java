/*
 * Supplies GeckoLib with the stalking model entity's resources from its own theidolstalking
 * geometry and animation files.
 */
package net.mcreator.paranormalactivity.entity.model;

import net.mcreator.paranormalactivity.entity.IdolStalkModelEntity;
import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib.model.GeoModel;

public class IdolStalkModelModel extends GeoModel<IdolStalkModelEntity> {
	@Override
	public ResourceLocation getAnimationResource(IdolStalkModelEntity entity) {
		return new ResourceLocation("the_idol", "animations/theidolstalking.animation.json");
	}

	@Override
	public ResourceLocation getModelResource(IdolStalkModelEntity entity) {
		return new ResourceLocation("the_idol", "geo/theidolstalking.geo.json");
	}

	@Override
	public ResourceLocation getTextureResource(IdolStalkModelEntity entity) {
		// The texture is read from the entity on each call, so a value x from getTexture() maps to
		// the_idol:textures/entities/x.png.
		return new ResourceLocation("the_idol",
				"textures/entities/" + entity.getTexture() + ".png");
	}

}
