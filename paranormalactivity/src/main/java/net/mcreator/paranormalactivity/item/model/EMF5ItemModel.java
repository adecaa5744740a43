/*
 * GeckoLib model for EMF5Item, using the shared emfuniversal geometry and animation with the
 * all.png texture instead of a numbered one.
 */
package net.mcreator.paranormalactivity.item.model;

import net.mcreator.paranormalactivity.item.EMF5Item;
import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib.model.GeoModel;

public class EMF5ItemModel extends GeoModel<EMF5Item> {
	@Override
	public ResourceLocation getAnimationResource(EMF5Item animatable) {
		return new ResourceLocation("the_idol", "animations/emfuniversal.animation.json");
	}

	@Override
	public ResourceLocation getModelResource(EMF5Item animatable) {
		return new ResourceLocation("the_idol", "geo/emfuniversal.geo.json");
	}

	@Override
	public ResourceLocation getTextureResource(EMF5Item animatable) {
		// Unlike EMF2 to EMF4, which use numbered _on textures, this one points at all.png; the
		// asset must exist under that exact name.
		return new ResourceLocation("the_idol", "textures/item/" + "all.png");
	}
}
