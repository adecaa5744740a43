/*
 * Supplies GeckoLib with the hanging model entity's resources. Unlike the models that share
 * theidolmodel, it loads its own theidolhanging geometry and animation pair.
 */
package net.mcreator.paranormalactivity.entity.model;

import net.mcreator.paranormalactivity.entity.IdolHangingModelEntity;
import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib.model.GeoModel;

public class IdolHangingModelModel extends GeoModel<IdolHangingModelEntity> {
	@Override
	public ResourceLocation getAnimationResource(IdolHangingModelEntity entity) {
		return new ResourceLocation("the_idol", "animations/theidolhanging.animation.json");
	}

	@Override
	public ResourceLocation getModelResource(IdolHangingModelEntity entity) {
		return new ResourceLocation("the_idol", "geo/theidolhanging.geo.json");
	}

	@Override
	public ResourceLocation getTextureResource(IdolHangingModelEntity entity) {
		// Only the texture depends on the instance; it is built from getTexture() as
		// textures/entities/x.png for a value x.
		return new ResourceLocation("the_idol",
				"textures/entities/" + entity.getTexture() + ".png");
	}

}
