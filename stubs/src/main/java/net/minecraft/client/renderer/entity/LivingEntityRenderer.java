// Stand-in for Minecraft: a renderer with a model and layers.
package net.minecraft.client.renderer.entity;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.client.model.EntityModel;
import net.minecraft.client.renderer.entity.layers.RenderLayer;
import net.minecraft.world.entity.LivingEntity;

public abstract class LivingEntityRenderer<T extends LivingEntity, M extends EntityModel<T>> extends EntityRenderer<T> {
	protected final M f_115290_;
	public final List<RenderLayer<T>> layers = new ArrayList<>();

	protected LivingEntityRenderer(EntityRendererProvider.Context context, M model, float shadowRadius) {
		super(context, shadowRadius);
		this.f_115290_ = model;
	}

	public final boolean m_115326_(RenderLayer<T> layer) {
		return layers.add(layer);
	}

	/**
	 * Always true in this stub, unlike Minecraft, which checks name visibility and distance.
	 */
	protected boolean m_5933_(T entity) {
		return true;
	}
}
