/*
 * Gives GeckoLib the crouching idol's animation, geometry and texture locations in the the_idol
 * namespace. Only the texture location depends on the entity.
 */
package net.mcreator.paranormalactivity.entity.model;

import net.mcreator.paranormalactivity.entity.IdolCrouchingModelEntity;
import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib.model.GeoModel;

public class IdolCrouchingModelModel extends GeoModel<IdolCrouchingModelEntity> {
	@Override
	public ResourceLocation getAnimationResource(IdolCrouchingModelEntity entity) {
		return new ResourceLocation("the_idol", "animations/theidolcrouchingmodel.animation.json");
	}

	@Override
	public ResourceLocation getModelResource(IdolCrouchingModelEntity entity) {
		return new ResourceLocation("the_idol", "geo/theidolcrouchingmodel.geo.json");
	}

	@Override
	public ResourceLocation getTextureResource(IdolCrouchingModelEntity entity) {
		// The entity's texture name gets the folder and extension added around it, so a name of
		// "abc" resolves to the_idol:textures/entities/abc.png.
		return new ResourceLocation("the_idol", "textures/entities/" + entity.getTexture() + ".png");
	}

}
