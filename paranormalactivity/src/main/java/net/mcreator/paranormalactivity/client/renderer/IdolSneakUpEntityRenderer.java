/*
 * Draws IdolSneakUpEntityEntity with GeckoLib: the base renderer does the drawing, and the
 * IdolSneakUpEntityModel passed in supplies the geometry, texture and animation it uses.
 */
package net.mcreator.paranormalactivity.client.renderer;

import net.mcreator.paranormalactivity.entity.IdolSneakUpEntityEntity;
import net.mcreator.paranormalactivity.entity.model.IdolSneakUpEntityModel;
import net.minecraft.client.renderer.entity.EntityRendererProvider;

import software.bernie.geckolib.renderer.GeoEntityRenderer;

public class IdolSneakUpEntityRenderer extends GeoEntityRenderer<IdolSneakUpEntityEntity> {
	public IdolSneakUpEntityRenderer(EntityRendererProvider.Context context) {
		super(context, new IdolSneakUpEntityModel());
	}
}
