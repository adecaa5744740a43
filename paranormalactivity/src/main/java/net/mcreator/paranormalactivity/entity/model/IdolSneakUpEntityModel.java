/*
 * Supplies GeckoLib with the sneak-up entity's resources, reusing the theidolmodel geometry and
 * animation shared with several other models in this package.
 */
package net.mcreator.paranormalactivity.entity.model;

import net.mcreator.paranormalactivity.entity.IdolSneakUpEntityEntity;
import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib.model.GeoModel;

public class IdolSneakUpEntityModel extends GeoModel<IdolSneakUpEntityEntity> {
	@Override
	public ResourceLocation getAnimationResource(IdolSneakUpEntityEntity entity) {
		return new ResourceLocation("the_idol", "animations/theidolmodel.animation.json");
	}

	@Override
	public ResourceLocation getModelResource(IdolSneakUpEntityEntity entity) {
		return new ResourceLocation("the_idol", "geo/theidolmodel.geo.json");
	}

	@Override
	public ResourceLocation getTextureResource(IdolSneakUpEntityEntity entity) {
		// Only this path depends on the instance: a getTexture() value x yields
		// textures/entities/x.png.
		return new ResourceLocation("the_idol",
				"textures/entities/" + entity.getTexture() + ".png");
	}

}
