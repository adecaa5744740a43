/*
 * Renders ShadowishSmokeEntity through the plain EntityRenderer base with no model attached, and
 * reports one fixed texture for it.
 */
package net.mcreator.paranormalactivity.client.renderer;

import net.mcreator.paranormalactivity.entity.ShadowishSmokeEntity;
import net.minecraft.client.renderer.entity.EntityRenderer;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.resources.ResourceLocation;

public class ShadowishSmokeRenderer extends EntityRenderer<ShadowishSmokeEntity> {
	public ShadowishSmokeRenderer(EntityRendererProvider.Context context) {
		super(context, 0);
	}

	/**
	 * Every instance gets the same texture: namespace paranormal_activity, path
	 * textures/entities/shadowish_smoke.png.
	 */
	@Override
	public ResourceLocation m_5478_(ShadowishSmokeEntity entity) {
		return new ResourceLocation("paranormal_activity:textures/entities/shadowish_smoke.png");
	}
}
