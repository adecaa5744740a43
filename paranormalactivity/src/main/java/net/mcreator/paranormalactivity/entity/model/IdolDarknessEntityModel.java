/*
 * Supplies GeckoLib with the darkness entity's geometry, animation and per-instance texture. Each
 * time GeckoLib runs custom animations, it sets one named bone's rotation from the entity's head
 * angles.
 */
package net.mcreator.paranormalactivity.entity.model;

import net.mcreator.paranormalactivity.entity.IdolDarknessEntityEntity;
import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib.constant.DataTickets;
import software.bernie.geckolib.core.animatable.model.CoreGeoBone;
import software.bernie.geckolib.core.animation.AnimationState;
import software.bernie.geckolib.model.GeoModel;
import software.bernie.geckolib.model.data.EntityModelData;

public class IdolDarknessEntityModel extends GeoModel<IdolDarknessEntityEntity> {
	@Override
	public ResourceLocation getAnimationResource(IdolDarknessEntityEntity entity) {
		return new ResourceLocation("the_idol", "animations/the_idol_optimisedv2.animation.json");
	}

	@Override
	public ResourceLocation getModelResource(IdolDarknessEntityEntity entity) {
		return new ResourceLocation("the_idol", "geo/the_idol_optimisedv2.geo.json");
	}

	@Override
	public ResourceLocation getTextureResource(IdolDarknessEntityEntity entity) {
		return new ResourceLocation("the_idol",
				"textures/entities/" + entity.getTexture() + ".png");
	}

	// Turns the neck bone to follow the entity's head pitch and yaw
	@Override
	public void setCustomAnimations(IdolDarknessEntityEntity animatable, long instanceId,
			AnimationState animationState) {
		// The bone is looked up by the exact name "Neck2" in the loaded geometry, so renaming it
		// in the geo file turns the head tracking off without any error.
		CoreGeoBone head = this.getAnimationProcessor().getBone("Neck2");

		// When the geometry has no such bone, the method does nothing rather than fail.
		if (head != null) {
			EntityModelData entityData = (EntityModelData) animationState.getData(DataTickets.ENTITY_MODEL_DATA);
			// Entity data gives angles in degrees while bone rotations are in radians, so each
			// angle is multiplied by pi/180. A pitch of 90 becomes about 1.5708.
			head.setRotX(entityData.headPitch() * ((float) Math.PI / 180F));
			head.setRotY(entityData.netHeadYaw() * ((float) Math.PI / 180F));
		}
	}

}
