/*
 * Draws TheIdolEntityEntity with GeckoLib: the base renderer does the drawing, and the
 * TheIdolEntityModel passed in supplies geometry, texture and animation it uses.
 */
package net.mcreator.paranormalactivity.client.renderer;

import net.mcreator.paranormalactivity.entity.TheIdolEntityEntity;
import net.mcreator.paranormalactivity.entity.model.TheIdolEntityModel;
import net.minecraft.client.renderer.entity.EntityRendererProvider;

import software.bernie.geckolib.renderer.GeoEntityRenderer;

public class TheIdolEntityRenderer extends GeoEntityRenderer<TheIdolEntityEntity> {
	public TheIdolEntityRenderer(EntityRendererProvider.Context context) {
		super(context, new TheIdolEntityModel());
	}
}
