/*
 * GeckoLib model for EMF0Item, binding the shared emfuniversal geometry and animation files in the
 * the_idol namespace to the off.png item texture.
 */
package net.mcreator.paranormalactivity.item.model;

import net.mcreator.paranormalactivity.item.EMF0Item;
import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib.model.GeoModel;

public class EMF0ItemModel extends GeoModel<EMF0Item> {
	@Override
	public ResourceLocation getAnimationResource(EMF0Item animatable) {
		return new ResourceLocation("the_idol", "animations/emfuniversal.animation.json");
	}

	@Override
	public ResourceLocation getModelResource(EMF0Item animatable) {
		return new ResourceLocation("the_idol", "geo/emfuniversal.geo.json");
	}

	@Override
	public ResourceLocation getTextureResource(EMF0Item animatable) {
		// Only this texture path differs from the EMF1 to EMF5 models, so editing the shared JSON
		// files changes all six.
		return new ResourceLocation("the_idol", "textures/item/" + "off.png");
	}
}
