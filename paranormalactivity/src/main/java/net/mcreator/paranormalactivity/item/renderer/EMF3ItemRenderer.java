/*
 * Draws EMF3Item through GeckoLib's item renderer, with each renderer owning a new EMF3ItemModel.
 */
package net.mcreator.paranormalactivity.item.renderer;

import net.mcreator.paranormalactivity.item.EMF3Item;
import net.mcreator.paranormalactivity.item.model.EMF3ItemModel;

import software.bernie.geckolib.renderer.GeoItemRenderer;

public class EMF3ItemRenderer extends GeoItemRenderer<EMF3Item> {
	public EMF3ItemRenderer() {
		super(new EMF3ItemModel());
	}
}
