/*
 * GeckoLib model for EMF1Item, using the same emfuniversal geometry and animation as the other EMF
 * models but the green.png texture.
 */
package net.mcreator.paranormalactivity.item.model;

import net.mcreator.paranormalactivity.item.EMF1Item;
import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib.model.GeoModel;

public class EMF1ItemModel extends GeoModel<EMF1Item> {
	@Override
	public ResourceLocation getAnimationResource(EMF1Item animatable) {
		return new ResourceLocation("the_idol", "animations/emfuniversal.animation.json");
	}

	@Override
	public ResourceLocation getModelResource(EMF1Item animatable) {
		return new ResourceLocation("the_idol", "geo/emfuniversal.geo.json");
	}

	@Override
	public ResourceLocation getTextureResource(EMF1Item animatable) {
		// The path is textures/item/ plus a file name, so the PNG must sit directly in that folder
		// of the the_idol namespace.
		return new ResourceLocation("the_idol", "textures/item/" + "green.png");
	}
}
