/*
 * Draws EMF4Item through GeckoLib's item renderer, with each renderer owning a new EMF4ItemModel.
 */
package net.mcreator.paranormalactivity.item.renderer;

import net.mcreator.paranormalactivity.item.EMF4Item;
import net.mcreator.paranormalactivity.item.model.EMF4ItemModel;

import software.bernie.geckolib.renderer.GeoItemRenderer;

public class EMF4ItemRenderer extends GeoItemRenderer<EMF4Item> {
	public EMF4ItemRenderer() {
		super(new EMF4ItemModel());
	}
}
