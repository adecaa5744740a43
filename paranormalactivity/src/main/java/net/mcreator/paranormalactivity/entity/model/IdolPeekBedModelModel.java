/*
 * Supplies GeckoLib with the bed-peek model entity's resources from its own theidolpeekbed2
 * geometry and animation files, with a per-instance texture.
 */
package net.mcreator.paranormalactivity.entity.model;

import net.mcreator.paranormalactivity.entity.IdolPeekBedModelEntity;
import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib.model.GeoModel;

public class IdolPeekBedModelModel extends GeoModel<IdolPeekBedModelEntity> {
	@Override
	public ResourceLocation getAnimationResource(IdolPeekBedModelEntity entity) {
		return new ResourceLocation("the_idol", "animations/theidolpeekbed2.animation.json");
	}

	@Override
	public ResourceLocation getModelResource(IdolPeekBedModelEntity entity) {
		// The geometry and animation paths share a base name. The animation refers to bones by
		// name, so both files must change together.
		return new ResourceLocation("the_idol", "geo/theidolpeekbed2.geo.json");
	}

	@Override
	public ResourceLocation getTextureResource(IdolPeekBedModelEntity entity) {
		return new ResourceLocation("the_idol",
				"textures/entities/" + entity.getTexture() + ".png");
	}

}
