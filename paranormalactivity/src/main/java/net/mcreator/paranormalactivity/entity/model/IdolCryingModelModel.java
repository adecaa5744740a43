/*
 * Supplies GeckoLib with the crying model entity's resources. It reuses the theidolmodel geometry
 * and animation that several other models in this package also load.
 */
package net.mcreator.paranormalactivity.entity.model;

import net.mcreator.paranormalactivity.entity.IdolCryingModelEntity;
import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib.model.GeoModel;

public class IdolCryingModelModel extends GeoModel<IdolCryingModelEntity> {
	@Override
	public ResourceLocation getAnimationResource(IdolCryingModelEntity entity) {
		return new ResourceLocation("the_idol", "animations/theidolmodel.animation.json");
	}

	@Override
	public ResourceLocation getModelResource(IdolCryingModelEntity entity) {
		return new ResourceLocation("the_idol", "geo/theidolmodel.geo.json");
	}

	@Override
	public ResourceLocation getTextureResource(IdolCryingModelEntity entity) {
		// The texture varies per instance: a getTexture() value x becomes textures/entities/x.png
		// under the_idol.
		return new ResourceLocation("the_idol",
				"textures/entities/" + entity.getTexture() + ".png");
	}

}
