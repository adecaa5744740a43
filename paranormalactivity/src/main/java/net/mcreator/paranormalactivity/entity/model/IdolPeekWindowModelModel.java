/*
 * Supplies GeckoLib with the window-peek model entity's resources from the dedicated
 * theidolpeekwindow geometry and animation, plus a texture chosen per instance.
 */
package net.mcreator.paranormalactivity.entity.model;

import net.mcreator.paranormalactivity.entity.IdolPeekWindowModelEntity;
import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib.model.GeoModel;

public class IdolPeekWindowModelModel extends GeoModel<IdolPeekWindowModelEntity> {
	@Override
	public ResourceLocation getAnimationResource(IdolPeekWindowModelEntity entity) {
		return new ResourceLocation("the_idol", "animations/theidolpeekwindow.animation.json");
	}

	@Override
	public ResourceLocation getModelResource(IdolPeekWindowModelEntity entity) {
		return new ResourceLocation("the_idol", "geo/theidolpeekwindow.geo.json");
	}

	@Override
	public ResourceLocation getTextureResource(IdolPeekWindowModelEntity entity) {
		// The texture resolves under the_idol to textures/entities/x.png for a getTexture() value
		// x, so that value must name an existing file.
		return new ResourceLocation("the_idol",
				"textures/entities/" + entity.getTexture() + ".png");
	}

}
