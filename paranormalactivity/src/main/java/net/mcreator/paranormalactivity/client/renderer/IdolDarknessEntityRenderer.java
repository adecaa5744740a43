/*
 * Draws IdolDarknessEntityEntity with GeckoLib: the base renderer does the drawing, and the
 * IdolDarknessEntityModel passed in supplies the geometry, texture and animation it uses.
 */
package net.mcreator.paranormalactivity.client.renderer;

import net.mcreator.paranormalactivity.entity.IdolDarknessEntityEntity;
import net.mcreator.paranormalactivity.entity.model.IdolDarknessEntityModel;
import net.minecraft.client.renderer.entity.EntityRendererProvider;

import software.bernie.geckolib.renderer.GeoEntityRenderer;

public class IdolDarknessEntityRenderer extends GeoEntityRenderer<IdolDarknessEntityEntity> {
	public IdolDarknessEntityRenderer(EntityRendererProvider.Context context) {
		super(context, new IdolDarknessEntityModel());
	}
}
