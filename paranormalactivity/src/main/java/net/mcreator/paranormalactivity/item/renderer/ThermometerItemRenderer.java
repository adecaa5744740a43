/*
 * Draws ThermometerItem through GeckoLib's item renderer, giving each renderer instance its own
 * new ThermometerItemModel.
 */
package net.mcreator.paranormalactivity.item.renderer;

import net.mcreator.paranormalactivity.item.ThermometerItem;
import net.mcreator.paranormalactivity.item.model.ThermometerItemModel;

import software.bernie.geckolib.renderer.GeoItemRenderer;

public class ThermometerItemRenderer extends GeoItemRenderer<ThermometerItem> {
	public ThermometerItemRenderer() {
		super(new ThermometerItemModel());
	}
}
