/*
 * Draws IdolPeekBedModelEntity with GeckoLib: the base renderer does the drawing, and the
 * IdolPeekBedModelModel passed in supplies the geometry, texture and animation it uses.
 */
package net.mcreator.paranormalactivity.client.renderer;

import net.mcreator.paranormalactivity.entity.IdolPeekBedModelEntity;
import net.mcreator.paranormalactivity.entity.model.IdolPeekBedModelModel;
import net.minecraft.client.renderer.entity.EntityRendererProvider;

import software.bernie.geckolib.renderer.GeoEntityRenderer;

public class IdolPeekBedModelRenderer extends GeoEntityRenderer<IdolPeekBedModelEntity> {
	public IdolPeekBedModelRenderer(EntityRendererProvider.Context context) {
		super(context, new IdolPeekBedModelModel());
	}
}
