/*
 * Draws PoltergeistShadow2Entity as a vanilla humanoid mob with one fixed skin image.
 */
package net.mcreator.paranormalactivity.client.renderer;

import net.mcreator.paranormalactivity.entity.PoltergeistShadow2Entity;
import net.minecraft.client.model.HumanoidModel;
import net.minecraft.client.model.geom.ModelLayers;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.HumanoidMobRenderer;
import net.minecraft.resources.ResourceLocation;

public class PoltergeistShadow2Renderer extends HumanoidMobRenderer<PoltergeistShadow2Entity, HumanoidModel<PoltergeistShadow2Entity>> {
	public PoltergeistShadow2Renderer(EntityRendererProvider.Context context) {
		// The HumanoidModel is built from the layer ModelLayers.f_171162_; 0.5f is the shadow
		// radius passed to the mob renderer.
		super(context, new HumanoidModel(context.m_174023_(ModelLayers.f_171162_)), 0.5f);
	}

	/**
	 * Ignores the entity, so every instance gets the same skin: namespace paranormal_activity,
	 * path textures/entities/poltergeist_shadow_2.png, separate from the one
	 * PoltergeistShadowRenderer uses.
	 */
	@Override
	public ResourceLocation m_5478_(PoltergeistShadow2Entity entity) {
		return new ResourceLocation("paranormal_activity:textures/entities/poltergeist_shadow_2.png");
	}
}
