/*
 * Draws EMF1Item through GeckoLib's item renderer, with each renderer owning a new EMF1ItemModel.
 */
package net.mcreator.paranormalactivity.item.renderer;

import net.mcreator.paranormalactivity.item.EMF1Item;
import net.mcreator.paranormalactivity.item.model.EMF1ItemModel;

import software.bernie.geckolib.renderer.GeoItemRenderer;

public class EMF1ItemRenderer extends GeoItemRenderer<EMF1Item> {
	public EMF1ItemRenderer() {
		super(new EMF1ItemModel());
	}
}
