/*
 * Renders GhostlySmokeDistantEntity with no model of its own, supplying only a fixed texture
 * lookup.
 */
package net.mcreator.paranormalactivity.client.renderer;

import net.mcreator.paranormalactivity.entity.GhostlySmokeDistantEntity;
import net.minecraft.client.renderer.entity.EntityRenderer;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.resources.ResourceLocation;

public class GhostlySmokeDistantRenderer extends EntityRenderer<GhostlySmokeDistantEntity> {
	public GhostlySmokeDistantRenderer(EntityRendererProvider.Context context) {
		super(context, 0);
	}

	@Override
	public ResourceLocation m_5478_(GhostlySmokeDistantEntity entity) {
		return new ResourceLocation("paranormal_activity:textures/entities/ghostly_smoke_distant.png");
	}
}
