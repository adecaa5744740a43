/*
 * GeckoLib model for EMF4Item, pairing the shared emfuniversal geometry and animation files with
 * the 4_on.png item texture.
 */
package net.mcreator.paranormalactivity.item.model;

import net.mcreator.paranormalactivity.item.EMF4Item;
import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib.model.GeoModel;

public class EMF4ItemModel extends GeoModel<EMF4Item> {
	@Override
	public ResourceLocation getAnimationResource(EMF4Item animatable) {
		return new ResourceLocation("the_idol", "animations/emfuniversal.animation.json");
	}

	@Override
	public ResourceLocation getModelResource(EMF4Item animatable) {
		return new ResourceLocation("the_idol", "geo/emfuniversal.geo.json");
	}

	@Override
	public ResourceLocation getTextureResource(EMF4Item animatable) {
		// The file name is concatenated onto textures/item/, so renaming the PNG means changing
		// only this string.
		return new ResourceLocation("the_idol", "textures/item/" + "4_on.png");
	}
}
