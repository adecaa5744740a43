/*
 * Draws TheIdolWindowEventEntity with GeckoLib: the base renderer does the drawing, and the
 * TheIdolWindowEventModel passed in supplies the geometry, texture and animation it uses.
 */
package net.mcreator.paranormalactivity.client.renderer;

import net.mcreator.paranormalactivity.entity.TheIdolWindowEventEntity;
import net.mcreator.paranormalactivity.entity.model.TheIdolWindowEventModel;
import net.minecraft.client.renderer.entity.EntityRendererProvider;

import software.bernie.geckolib.renderer.GeoEntityRenderer;

public class TheIdolWindowEventRenderer extends GeoEntityRenderer<TheIdolWindowEventEntity> {
	public TheIdolWindowEventRenderer(EntityRendererProvider.Context context) {
		super(context, new TheIdolWindowEventModel());
	}
}
