/*
 * Draws SpiritBoxItemItem with GeckoLib's item renderer, where each renderer builds and keeps its
 * own new SpiritBoxItemItemModel.
 */
package net.mcreator.paranormalactivity.item.renderer;

import net.mcreator.paranormalactivity.item.SpiritBoxItemItem;
import net.mcreator.paranormalactivity.item.model.SpiritBoxItemItemModel;

import software.bernie.geckolib.renderer.GeoItemRenderer;

public class SpiritBoxItemItemRenderer extends GeoItemRenderer<SpiritBoxItemItem> {
	public SpiritBoxItemItemRenderer() {
		super(new SpiritBoxItemItemModel());
	}
}
