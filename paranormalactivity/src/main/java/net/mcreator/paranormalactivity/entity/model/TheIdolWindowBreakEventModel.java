/*
 * Supplies GeckoLib with the window-break event entity's resources, using the shared theidolmodel
 * geometry and animation instead of the window-peek files.
 */
package net.mcreator.paranormalactivity.entity.model;

import net.mcreator.paranormalactivity.entity.TheIdolWindowBreakEventEntity;
import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib.model.GeoModel;

public class TheIdolWindowBreakEventModel extends GeoModel<TheIdolWindowBreakEventEntity> {
	@Override
	public ResourceLocation getAnimationResource(TheIdolWindowBreakEventEntity entity) {
		return new ResourceLocation("the_idol", "animations/theidolmodel.animation.json");
	}

	@Override
	public ResourceLocation getModelResource(TheIdolWindowBreakEventEntity entity) {
		return new ResourceLocation("the_idol", "geo/theidolmodel.geo.json");
	}

	@Override
	public ResourceLocation getTextureResource(TheIdolWindowBreakEventEntity entity) {
		// Each call rebuilds the texture location from getTexture(), so a value x yields
		// textures/entities/x.png in the_idol.
		return new ResourceLocation("the_idol",
				"textures/entities/" + entity.getTexture() + ".png");
	}

}
