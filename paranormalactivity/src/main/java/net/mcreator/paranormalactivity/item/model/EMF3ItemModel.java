/*
 * GeckoLib model for EMF3Item, sharing the emfuniversal geometry and animation with the other EMF
 * models and skinned with 3_on.png.
 */
package net.mcreator.paranormalactivity.item.model;

import net.mcreator.paranormalactivity.item.EMF3Item;
import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib.model.GeoModel;

public class EMF3ItemModel extends GeoModel<EMF3Item> {
	@Override
	public ResourceLocation getAnimationResource(EMF3Item animatable) {
		return new ResourceLocation("the_idol", "animations/emfuniversal.animation.json");
	}

	@Override
	public ResourceLocation getModelResource(EMF3Item animatable) {
		return new ResourceLocation("the_idol", "geo/emfuniversal.geo.json");
	}

	@Override
	public ResourceLocation getTextureResource(EMF3Item animatable) {
		// The texture path is the only line that changes between the EMF model classes; geometry
		// and animation stay identical.
		return new ResourceLocation("the_idol", "textures/item/" + "3_on.png");
	}
}
