/*
 * GeckoLib model for SpiritBoxItemItem, binding the spiritboxv3model geometry and animation files
 * and the spiritboxon.png texture, all resolved in the the_idol namespace.
 */
package net.mcreator.paranormalactivity.item.model;

import net.mcreator.paranormalactivity.item.SpiritBoxItemItem;
import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib.model.GeoModel;

public class SpiritBoxItemItemModel extends GeoModel<SpiritBoxItemItem> {
	@Override
	public ResourceLocation getAnimationResource(SpiritBoxItemItem animatable) {
		return new ResourceLocation("the_idol", "animations/spiritboxv3model.animation.json");
	}

	@Override
	public ResourceLocation getModelResource(SpiritBoxItemItem animatable) {
		return new ResourceLocation("the_idol", "geo/spiritboxv3model.geo.json");
	}

	@Override
	public ResourceLocation getTextureResource(SpiritBoxItemItem animatable) {
		// The animatable argument is ignored, so the item always renders with spiritboxon.png
		// whatever state the instance is in.
		return new ResourceLocation("the_idol", "textures/item/" + "spiritboxon.png");
	}
}
