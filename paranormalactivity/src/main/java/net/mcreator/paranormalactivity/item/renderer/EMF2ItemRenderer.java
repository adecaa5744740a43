/*
 * Draws EMF2Item through GeckoLib's item renderer, with each renderer owning a new EMF2ItemModel.
 */
package net.mcreator.paranormalactivity.item.renderer;

import net.mcreator.paranormalactivity.item.EMF2Item;
import net.mcreator.paranormalactivity.item.model.EMF2ItemModel;

import software.bernie.geckolib.renderer.GeoItemRenderer;

public class EMF2ItemRenderer extends GeoItemRenderer<EMF2Item> {
	public EMF2ItemRenderer() {
		super(new EMF2ItemModel());
	}
}
