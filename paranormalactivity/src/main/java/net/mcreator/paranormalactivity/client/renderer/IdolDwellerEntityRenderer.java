/*
 * Draws IdolDwellerEntityEntity with GeckoLib: the base renderer does the drawing, and the
 * IdolDwellerEntityModel passed in supplies the geometry, texture and animation it uses.
 */
package net.mcreator.paranormalactivity.client.renderer;

import net.mcreator.paranormalactivity.entity.IdolDwellerEntityEntity;
import net.mcreator.paranormalactivity.entity.model.IdolDwellerEntityModel;
import net.minecraft.client.renderer.entity.EntityRendererProvider;

import software.bernie.geckolib.renderer.GeoEntityRenderer;

public class IdolDwellerEntityRenderer extends GeoEntityRenderer<IdolDwellerEntityEntity> {
	public IdolDwellerEntityRenderer(EntityRendererProvider.Context context) {
		super(context, new IdolDwellerEntityModel());
	}
}
