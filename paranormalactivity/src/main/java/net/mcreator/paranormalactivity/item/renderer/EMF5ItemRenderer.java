/*
 * Draws EMF5Item through GeckoLib's item renderer, with each renderer owning a new EMF5ItemModel.
 */
package net.mcreator.paranormalactivity.item.renderer;

import net.mcreator.paranormalactivity.item.EMF5Item;
import net.mcreator.paranormalactivity.item.model.EMF5ItemModel;

import software.bernie.geckolib.renderer.GeoItemRenderer;

public class EMF5ItemRenderer extends GeoItemRenderer<EMF5Item> {
	public EMF5ItemRenderer() {
		super(new EMF5ItemModel());
	}
}
