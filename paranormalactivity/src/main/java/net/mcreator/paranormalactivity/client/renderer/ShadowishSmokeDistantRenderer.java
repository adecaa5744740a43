/*
 * Renders ShadowishSmokeDistantEntity through the plain EntityRenderer base with no model
 * attached, and reports one fixed texture for it.
 */
package net.mcreator.paranormalactivity.client.renderer;

import net.mcreator.paranormalactivity.entity.ShadowishSmokeDistantEntity;
import net.minecraft.client.renderer.entity.EntityRenderer;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.resources.ResourceLocation;

public class ShadowishSmokeDistantRenderer extends EntityRenderer<ShadowishSmokeDistantEntity> {
	public ShadowishSmokeDistantRenderer(EntityRendererProvider.Context context) {
		super(context, 0);
	}

	/**
	 * Every instance gets the same texture, whatever its state: namespace paranormal_activity,
	 * path textures/entities/shadowish_smoke_distant.png.
	 */
	@Override
	public ResourceLocation m_5478_(ShadowishSmokeDistantEntity entity) {
		return new ResourceLocation("paranormal_activity:textures/entities/shadowish_smoke_distant.png");
	}
}
