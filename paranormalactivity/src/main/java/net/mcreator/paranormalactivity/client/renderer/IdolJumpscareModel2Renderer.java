/*
 * Draws IdolJumpscareModel2Entity with GeckoLib: the base renderer does the drawing, and the
 * IdolJumpscareModel2Model passed in supplies the geometry, texture and animation data it uses.
 */
package net.mcreator.paranormalactivity.client.renderer;

import net.mcreator.paranormalactivity.entity.IdolJumpscareModel2Entity;
import net.mcreator.paranormalactivity.entity.model.IdolJumpscareModel2Model;
import net.minecraft.client.renderer.entity.EntityRendererProvider;

import software.bernie.geckolib.renderer.GeoEntityRenderer;

public class IdolJumpscareModel2Renderer extends GeoEntityRenderer<IdolJumpscareModel2Entity> {
	public IdolJumpscareModel2Renderer(EntityRendererProvider.Context context) {
		super(context, new IdolJumpscareModel2Model());
	}
}
