/*
 * Draws IdolStalkModelEntity with GeckoLib: the base renderer does the drawing, and the
 * IdolStalkModelModel passed in supplies geometry, texture and animation it uses.
 */
package net.mcreator.paranormalactivity.client.renderer;

import net.mcreator.paranormalactivity.entity.IdolStalkModelEntity;
import net.mcreator.paranormalactivity.entity.model.IdolStalkModelModel;
import net.minecraft.client.renderer.entity.EntityRendererProvider;

import software.bernie.geckolib.renderer.GeoEntityRenderer;

public class IdolStalkModelRenderer extends GeoEntityRenderer<IdolStalkModelEntity> {
	public IdolStalkModelRenderer(EntityRendererProvider.Context context) {
		super(context, new IdolStalkModelModel());
	}
}
