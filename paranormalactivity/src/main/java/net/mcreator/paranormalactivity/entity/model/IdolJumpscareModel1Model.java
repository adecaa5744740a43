/*
 * Supplies GeckoLib with the jumpscare model entity's resources, sharing the theidolmodel geometry
 * and animation with several other models here.
 */
package net.mcreator.paranormalactivity.entity.model;

import net.mcreator.paranormalactivity.entity.IdolJumpscareModel1Entity;
import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib.model.GeoModel;

public class IdolJumpscareModel1Model extends GeoModel<IdolJumpscareModel1Entity> {
	@Override
	public ResourceLocation getAnimationResource(IdolJumpscareModel1Entity entity) {
		return new ResourceLocation("the_idol", "animations/theidolmodel.animation.json");
	}

	@Override
	public ResourceLocation getModelResource(IdolJumpscareModel1Entity entity) {
		return new ResourceLocation("the_idol", "geo/theidolmodel.geo.json");
	}

	@Override
	public ResourceLocation getTextureResource(IdolJumpscareModel1Entity entity) {
		// Whatever getTexture() yields becomes the file name, so instances can differ in texture
		// while keeping the same shape and motion.
		return new ResourceLocation("the_idol",
				"textures/entities/" + entity.getTexture() + ".png");
	}

}
