/*
 * Renders GhostlySmokeEntity by supplying only a fixed texture; it matches
 * GhostlySmokeDistantRenderer except for the entity type and texture path.
 */
package net.mcreator.paranormalactivity.client.renderer;

import net.mcreator.paranormalactivity.entity.GhostlySmokeEntity;
import net.minecraft.client.renderer.entity.EntityRenderer;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.resources.ResourceLocation;

public class GhostlySmokeRenderer extends EntityRenderer<GhostlySmokeEntity> {
	public GhostlySmokeRenderer(EntityRendererProvider.Context context) {
		super(context, 0);
	}

	@Override
	public ResourceLocation m_5478_(GhostlySmokeEntity entity) {
		return new ResourceLocation("paranormal_activity:textures/entities/ghostly_smoke.png");
	}
}
