// Stand-in for Minecraft: the armour layer of humanoid renderers.
package net.minecraft.client.renderer.entity.layers;

import net.minecraft.client.model.HumanoidModel;
import net.minecraft.client.renderer.entity.LivingEntityRenderer;
import net.minecraft.client.resources.model.ModelManager;
import net.minecraft.world.entity.LivingEntity;

public class HumanoidArmorLayer<T extends LivingEntity, M extends HumanoidModel<T>, A extends HumanoidModel<T>> extends RenderLayer<T> {
	/**
	 * Every argument is ignored here, whereas Minecraft keeps the parent and the armour models.
	 */
	public HumanoidArmorLayer(LivingEntityRenderer<T, M> parent, A inner, A outer, ModelManager models) {
	}
}
