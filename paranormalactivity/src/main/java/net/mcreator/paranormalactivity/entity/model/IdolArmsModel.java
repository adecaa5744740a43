/*
 * Points GeckoLib at the geometry, animation and texture files for the arms entity. Geometry and
 * animation are fixed paths, while the texture is chosen per instance.
 */
package net.mcreator.paranormalactivity.entity.model;

import net.mcreator.paranormalactivity.entity.IdolArmsEntity;
import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib.model.GeoModel;

public class IdolArmsModel extends GeoModel<IdolArmsEntity> {
	@Override
	public ResourceLocation getAnimationResource(IdolArmsEntity entity) {
		return new ResourceLocation("the_idol", "animations/amrs.animation.json");
	}

	@Override
	public ResourceLocation getModelResource(IdolArmsEntity entity) {
		return new ResourceLocation("the_idol", "geo/amrs.geo.json");
	}

	@Override
	public ResourceLocation getTextureResource(IdolArmsEntity entity) {
		// The file name is whatever entity.getTexture() yields plus ".png", so a value x resolves
		// to textures/entities/x.png.
		return new ResourceLocation("the_idol", "textures/entities/" + entity.getTexture() + ".png");
	}

}
