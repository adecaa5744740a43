package net.mcreator.paranormalactivity.entity.model;

import net.mcreator.paranormalactivity.entity.IdolJumpscareModel2Entity;
import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib.model.GeoModel;

/**
 * Uses the separate theidolhead geo and animation pair, not the full-body theidolmodel files.
 */
public class IdolJumpscareModel2Model extends GeoModel<IdolJumpscareModel2Entity> {
	@Override
	public ResourceLocation getAnimationResource(IdolJumpscareModel2Entity entity) {
		return new ResourceLocation("the_idol", "animations/theidolhead.animation.json");
	}

	@Override
	public ResourceLocation getModelResource(IdolJumpscareModel2Entity entity) {
		return new ResourceLocation("the_idol", "geo/theidolhead.geo.json");
	}

	@Override
	public ResourceLocation getTextureResource(IdolJumpscareModel2Entity entity) {
		// Builds textures/entities/<name>.png under the_idol, e.g. "idol" →
		// the_idol:textures/entities/idol.png.
		return new ResourceLocation("the_idol",
				"textures/entities/" + entity.getTexture() + ".png");
	}

}
