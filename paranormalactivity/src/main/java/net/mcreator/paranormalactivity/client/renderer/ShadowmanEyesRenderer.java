/*
 * Draws ShadowmanEyesEntity as a vanilla humanoid mob with one fixed skin image.
 */
package net.mcreator.paranormalactivity.client.renderer;

import net.mcreator.paranormalactivity.entity.ShadowmanEyesEntity;
import net.minecraft.client.model.HumanoidModel;
import net.minecraft.client.model.geom.ModelLayers;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.HumanoidMobRenderer;
import net.minecraft.resources.ResourceLocation;

public class ShadowmanEyesRenderer extends HumanoidMobRenderer<ShadowmanEyesEntity, HumanoidModel<ShadowmanEyesEntity>> {
	public ShadowmanEyesRenderer(EntityRendererProvider.Context context) {
		// The HumanoidModel is built from the layer ModelLayers.f_171162_; 0.5f is the shadow
		// radius passed to the mob renderer.
		super(context, new HumanoidModel(context.m_174023_(ModelLayers.f_171162_)), 0.5f);
	}

	/**
	 * Ignores the entity, so every instance gets the same skin: the string splits at the colon
	 * into namespace paranormal_activity and path textures/entities/shadowman_eyes.png.
	 */
	@Override
	public ResourceLocation m_5478_(ShadowmanEyesEntity entity) {
		return new ResourceLocation("paranormal_activity:textures/entities/shadowman_eyes.png");
	}
}
