/*
 * Draws TheIdolSpiderEntity with GeckoLib: the base renderer does the drawing, and the
 * TheIdolSpiderModel passed in supplies geometry, texture and animation it uses.
 */
package net.mcreator.paranormalactivity.client.renderer;

import net.mcreator.paranormalactivity.entity.TheIdolSpiderEntity;
import net.mcreator.paranormalactivity.entity.model.TheIdolSpiderModel;
import net.minecraft.client.renderer.entity.EntityRendererProvider;

import software.bernie.geckolib.renderer.GeoEntityRenderer;

public class TheIdolSpiderRenderer extends GeoEntityRenderer<TheIdolSpiderEntity> {
	public TheIdolSpiderRenderer(EntityRendererProvider.Context context) {
		super(context, new TheIdolSpiderModel());
	}
}
