/*
 * GeckoLib model for EMF2Item, reusing the emfuniversal geometry and animation files and swapping
 * in the 2_on.png item texture.
 */
package net.mcreator.paranormalactivity.item.model;

import net.mcreator.paranormalactivity.item.EMF2Item;
import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib.model.GeoModel;

public class EMF2ItemModel extends GeoModel<EMF2Item> {
	@Override
	public ResourceLocation getAnimationResource(EMF2Item animatable) {
		return new ResourceLocation("the_idol", "animations/emfuniversal.animation.json");
	}

	@Override
	public ResourceLocation getModelResource(EMF2Item animatable) {
		return new ResourceLocation("the_idol", "geo/emfuniversal.geo.json");
	}

	@Override
	public ResourceLocation getTextureResource(EMF2Item animatable) {
		// The animatable argument is unused, so every call returns this same texture regardless of
		// the item's state.
		return new ResourceLocation("the_idol", "textures/item/" + "2_on.png");
	}
}
