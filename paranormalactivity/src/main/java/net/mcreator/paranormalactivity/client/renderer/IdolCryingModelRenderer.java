/*
 * Draws IdolCryingModelEntity with GeckoLib: the base renderer does the drawing, and the
 * IdolCryingModelModel passed in supplies the geometry, texture and animation it uses.
 */
package net.mcreator.paranormalactivity.client.renderer;

import net.mcreator.paranormalactivity.entity.IdolCryingModelEntity;
import net.mcreator.paranormalactivity.entity.model.IdolCryingModelModel;
import net.minecraft.client.renderer.entity.EntityRendererProvider;

import software.bernie.geckolib.renderer.GeoEntityRenderer;

public class IdolCryingModelRenderer extends GeoEntityRenderer<IdolCryingModelEntity> {
	public IdolCryingModelRenderer(EntityRendererProvider.Context context) {
		super(context, new IdolCryingModelModel());
	}
}
