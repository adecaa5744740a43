/*
 * Draws IdolJumpscareModel1Entity with GeckoLib: the base renderer does the drawing, and the
 * IdolJumpscareModel1Model passed in supplies the geometry, texture and animation data it uses.
 */
package net.mcreator.paranormalactivity.client.renderer;

import net.mcreator.paranormalactivity.entity.IdolJumpscareModel1Entity;
import net.mcreator.paranormalactivity.entity.model.IdolJumpscareModel1Model;
import net.minecraft.client.renderer.entity.EntityRendererProvider;

import software.bernie.geckolib.renderer.GeoEntityRenderer;

public class IdolJumpscareModel1Renderer extends GeoEntityRenderer<IdolJumpscareModel1Entity> {
	public IdolJumpscareModel1Renderer(EntityRendererProvider.Context context) {
		super(context, new IdolJumpscareModel1Model());
	}
}
