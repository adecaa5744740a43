package net.mcreator.paranormalactivity.entity.model;

import net.mcreator.paranormalactivity.entity.IdolJumpscareModel2Entity;
import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib.model.GeoModel;

/**
 * The animation and geometry files are fixed per class. Only the texture varies per entity, and it
 * is read from getTexture on every lookup.
 */
public class IdolJumpscareModel2Model extends GeoModel<IdolJumpscareModel2Entity> {
	@Override
	public ResourceLocation getAnimationResource(IdolJumpscareModel2Entity entity) {
		return new ResourceLocation("the_idol", "animations/theidoljumpscare2.animation.json");
	}

	@Override
	public ResourceLocation getModelResource(IdolJumpscareModel2Entity entity) {
		return new ResourceLocation("the_idol", "geo/theidoljumpscare2.geo.json");
	}

	@Override
	public ResourceLocation getTextureResource(IdolJumpscareModel2Entity entity) {
		// Builds textures/entities/<name>.png under the_idol, e.g. "idol" →
		// the_idol:textures/entities/idol.png.
		// A texture name containing characters not allowed in resource paths would make this
		// ResourceLocation constructor throw.
		return new ResourceLocation("the_idol", "textures/entities/" + entity.getTexture() + ".png");
	}

}
