/*
 * Supplies GeckoLib with the staring model entity's resources. They come from the the_idol_behind
 * geometry and animation rather than files named after the class.
 */
package net.mcreator.paranormalactivity.entity.model;

import net.mcreator.paranormalactivity.entity.IdolStaringModelEntity;
import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib.model.GeoModel;

public class IdolStaringModelModel extends GeoModel<IdolStaringModelEntity> {
	@Override
	public ResourceLocation getAnimationResource(IdolStaringModelEntity entity) {
		return new ResourceLocation("the_idol", "animations/the_idol_behind.animation.json");
	}

	@Override
	public ResourceLocation getModelResource(IdolStaringModelEntity entity) {
		return new ResourceLocation("the_idol", "geo/the_idol_behind.geo.json");
	}

	@Override
	public ResourceLocation getTextureResource(IdolStaringModelEntity entity) {
		// The texture name comes from getTexture() at call time and becomes
		// textures/entities/x.png for a value x.
		return new ResourceLocation("the_idol",
				"textures/entities/" + entity.getTexture() + ".png");
	}

}
