// Stand-in for Minecraft: draws an entity (the host only asks it for its texture).
package net.minecraft.client.renderer.entity;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.Entity;

public abstract class EntityRenderer<T extends Entity> {
	protected final float f_114477_;

	protected EntityRenderer(EntityRendererProvider.Context context, float shadowRadius) {
		this.f_114477_ = shadowRadius;
	}

	public abstract ResourceLocation m_5478_(T entity);

	/** One frame for the entity: the host asks for its texture. */
	public void render(T entity) {
		m_5478_(entity);
	}
}
