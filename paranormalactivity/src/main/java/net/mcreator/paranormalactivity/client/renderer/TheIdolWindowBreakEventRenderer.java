/*
 * Draws TheIdolWindowBreakEventEntity with GeckoLib: the base renderer does the drawing, and the
 * TheIdolWindowBreakEventModel passed in supplies the geometry, texture and animation data it
 * uses.
 */
package net.mcreator.paranormalactivity.client.renderer;

import net.mcreator.paranormalactivity.entity.TheIdolWindowBreakEventEntity;
import net.mcreator.paranormalactivity.entity.model.TheIdolWindowBreakEventModel;
import net.minecraft.client.renderer.entity.EntityRendererProvider;

import software.bernie.geckolib.renderer.GeoEntityRenderer;

public class TheIdolWindowBreakEventRenderer extends GeoEntityRenderer<TheIdolWindowBreakEventEntity> {
	public TheIdolWindowBreakEventRenderer(EntityRendererProvider.Context context) {
		super(context, new TheIdolWindowBreakEventModel());
	}
}
