/*
 * Draws IdolStaringModelEntity with GeckoLib: the base renderer does the drawing, and the
 * IdolStaringModelModel passed in supplies the geometry, texture and animation it uses.
 */
package net.mcreator.paranormalactivity.client.renderer;

import net.mcreator.paranormalactivity.entity.IdolStaringModelEntity;
import net.mcreator.paranormalactivity.entity.model.IdolStaringModelModel;
import net.minecraft.client.renderer.entity.EntityRendererProvider;

import software.bernie.geckolib.renderer.GeoEntityRenderer;

public class IdolStaringModelRenderer extends GeoEntityRenderer<IdolStaringModelEntity> {
	public IdolStaringModelRenderer(EntityRendererProvider.Context context) {
		super(context, new IdolStaringModelModel());
	}
}
