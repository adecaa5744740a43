/*
 * Draws IdolHangingModelEntity with GeckoLib: the base renderer does the drawing, and the
 * IdolHangingModelModel passed in supplies the geometry, texture and animation it uses.
 */
package net.mcreator.paranormalactivity.client.renderer;

import net.mcreator.paranormalactivity.entity.IdolHangingModelEntity;
import net.mcreator.paranormalactivity.entity.model.IdolHangingModelModel;
import net.minecraft.client.renderer.entity.EntityRendererProvider;

import software.bernie.geckolib.renderer.GeoEntityRenderer;

public class IdolHangingModelRenderer extends GeoEntityRenderer<IdolHangingModelEntity> {
	public IdolHangingModelRenderer(EntityRendererProvider.Context context) {
		super(context, new IdolHangingModelModel());
	}
}
