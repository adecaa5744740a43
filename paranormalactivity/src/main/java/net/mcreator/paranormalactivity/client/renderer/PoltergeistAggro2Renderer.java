/*
 * Draws PoltergeistAggro2Entity as a vanilla humanoid mob with one fixed skin image.
 */
package net.mcreator.paranormalactivity.client.renderer;

import net.mcreator.paranormalactivity.entity.PoltergeistAggro2Entity;
import net.minecraft.client.model.HumanoidModel;
import net.minecraft.client.model.geom.ModelLayers;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.HumanoidMobRenderer;
import net.minecraft.resources.ResourceLocation;

public class PoltergeistAggro2Renderer extends HumanoidMobRenderer<PoltergeistAggro2Entity, HumanoidModel<PoltergeistAggro2Entity>> {
	public PoltergeistAggro2Renderer(EntityRendererProvider.Context context) {
		// The HumanoidModel is built from the layer ModelLayers.f_171162_; 0.5f is the shadow
		// radius passed to the mob renderer.
		super(context, new HumanoidModel(context.m_174023_(ModelLayers.f_171162_)), 0.5f);
	}

	/**
	 * Ignores the entity, so every instance gets the same skin: namespace paranormal_activity,
	 * path textures/entities/poltergeist_aggro_2.png, separate from the one
	 * PoltergeistAggroRenderer uses.
	 */
	@Override
	public ResourceLocation m_5478_(PoltergeistAggro2Entity entity) {
		return new ResourceLocation("paranormal_activity:textures/entities/poltergeist_aggro_2.png");
	}
}
