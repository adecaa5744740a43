/*
 * Draws ShadowVillagerStareEntity with the vanilla villager model and one fixed skin image.
 */
package net.mcreator.paranormalactivity.client.renderer;

import net.mcreator.paranormalactivity.entity.ShadowVillagerStareEntity;
import net.minecraft.client.model.VillagerModel;
import net.minecraft.client.model.geom.ModelLayers;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.resources.ResourceLocation;

public class ShadowVillagerStareRenderer extends MobRenderer<ShadowVillagerStareEntity, VillagerModel<ShadowVillagerStareEntity>> {
	public ShadowVillagerStareRenderer(EntityRendererProvider.Context context) {
		// The VillagerModel is built from the layer ModelLayers.f_171214_, not the humanoid one;
		// 0.5f is the shadow radius passed to the mob renderer.
		super(context, new VillagerModel(context.m_174023_(ModelLayers.f_171214_)), 0.5f);
	}

	/**
	 * Ignores the entity, so every instance gets the same skin: namespace paranormal_activity,
	 * path textures/entities/shadow_villager_stare.png, separate from ShadowVillagerRenderer's
	 * image.
	 */
	@Override
	public ResourceLocation m_5478_(ShadowVillagerStareEntity entity) {
		return new ResourceLocation("paranormal_activity:textures/entities/shadow_villager_stare.png");
	}
}
