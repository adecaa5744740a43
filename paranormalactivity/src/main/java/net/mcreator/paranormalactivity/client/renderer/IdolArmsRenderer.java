/*
 * Provides the GeckoLib renderer for IdolArmsEntity. Each renderer instance builds its own
 * IdolArmsModel and leaves all drawing to GeoEntityRenderer.
 */
package net.mcreator.paranormalactivity.client.renderer;

import net.mcreator.paranormalactivity.entity.IdolArmsEntity;
import net.mcreator.paranormalactivity.entity.model.IdolArmsModel;
import net.minecraft.client.renderer.entity.EntityRendererProvider;

import software.bernie.geckolib.renderer.GeoEntityRenderer;

public class IdolArmsRenderer extends GeoEntityRenderer<IdolArmsEntity> {
	public IdolArmsRenderer(EntityRendererProvider.Context context) {
		super(context, new IdolArmsModel());
	}
}
