/*
 * Supplies GeckoLib with the dweller entity's resources: the shared theidolmodel geometry and
 * animation, and a texture picked per instance.
 */
package net.mcreator.paranormalactivity.entity.model;

import net.mcreator.paranormalactivity.entity.IdolDwellerEntityEntity;
import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib.model.GeoModel;

public class IdolDwellerEntityModel extends GeoModel<IdolDwellerEntityEntity> {
	@Override
	public ResourceLocation getAnimationResource(IdolDwellerEntityEntity entity) {
		return new ResourceLocation("the_idol", "animations/theidolmodel.animation.json");
	}

	@Override
	public ResourceLocation getModelResource(IdolDwellerEntityEntity entity) {
		return new ResourceLocation("the_idol", "geo/theidolmodel.geo.json");
	}

	@Override
	public ResourceLocation getTextureResource(IdolDwellerEntityEntity entity) {
		// The texture path is textures/entities/ plus getTexture() plus .png, so a value x loads
		// the_idol:textures/entities/x.png.
		return new ResourceLocation("the_idol",
				"textures/entities/" + entity.getTexture() + ".png");
	}

}
