/*
 * Provides the GeckoLib renderer for IdolCrouchingModelEntity, built the same way as
 * IdolArmsRenderer: a new IdolCrouchingModelModel per renderer, with all drawing left to
 * GeoEntityRenderer.
 */
package net.mcreator.paranormalactivity.client.renderer;

import net.mcreator.paranormalactivity.entity.IdolCrouchingModelEntity;
import net.mcreator.paranormalactivity.entity.model.IdolCrouchingModelModel;
import net.minecraft.client.renderer.entity.EntityRendererProvider;

import software.bernie.geckolib.renderer.GeoEntityRenderer;

public class IdolCrouchingModelRenderer extends GeoEntityRenderer<IdolCrouchingModelEntity> {
	public IdolCrouchingModelRenderer(EntityRendererProvider.Context context) {
		super(context, new IdolCrouchingModelModel());
	}
}
