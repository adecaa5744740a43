/*
 * Draws IdolPeekWindowModelEntity with GeckoLib: the base renderer does the drawing, and the
 * IdolPeekWindowModelModel passed in supplies the geometry, texture and animation data it uses.
 */
package net.mcreator.paranormalactivity.client.renderer;

import net.mcreator.paranormalactivity.entity.IdolPeekWindowModelEntity;
import net.mcreator.paranormalactivity.entity.model.IdolPeekWindowModelModel;
import net.minecraft.client.renderer.entity.EntityRendererProvider;

import software.bernie.geckolib.renderer.GeoEntityRenderer;

public class IdolPeekWindowModelRenderer extends GeoEntityRenderer<IdolPeekWindowModelEntity> {
	public IdolPeekWindowModelRenderer(EntityRendererProvider.Context context) {
		super(context, new IdolPeekWindowModelModel());
	}
}
