/*
 * GeckoLib model for ThermometerItem; unlike the EMF models it has its own thermometermodel
 * geometry and animation files, skinned with thermometertexture.png in the the_idol namespace.
 */
package net.mcreator.paranormalactivity.item.model;

import net.mcreator.paranormalactivity.item.ThermometerItem;
import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib.model.GeoModel;

public class ThermometerItemModel extends GeoModel<ThermometerItem> {
	@Override
	public ResourceLocation getAnimationResource(ThermometerItem animatable) {
		return new ResourceLocation("the_idol", "animations/thermometermodel.animation.json");
	}

	@Override
	public ResourceLocation getModelResource(ThermometerItem animatable) {
		return new ResourceLocation("the_idol", "geo/thermometermodel.geo.json");
	}

	@Override
	public ResourceLocation getTextureResource(ThermometerItem animatable) {
		// The animatable argument is unused, so one fixed texture is returned for every call and
		// never varies with item state.
		return new ResourceLocation("the_idol", "textures/item/" + "thermometertexture.png");
	}
}
