/*
 * Draws EMF0Item through GeckoLib's item renderer, with each renderer owning a new EMF0ItemModel.
 */
package net.mcreator.paranormalactivity.item.renderer;

import net.mcreator.paranormalactivity.item.EMF0Item;
import net.mcreator.paranormalactivity.item.model.EMF0ItemModel;

import software.bernie.geckolib.renderer.GeoItemRenderer;

public class EMF0ItemRenderer extends GeoItemRenderer<EMF0Item> {
	public EMF0ItemRenderer() {
		super(new EMF0ItemModel());
	}
}
