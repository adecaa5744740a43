/*
 * Draws the crying entity as a humanoid mob. The constructor builds the body model and an armor
 * layer from baked layers supplied by the render context, and both overrides answer the same way
 * for every instance.
 */
package net.mcreator.paranormalactivity.client.renderer;

import net.mcreator.paranormalactivity.entity.IdolCryingEntityEntity;
import net.minecraft.client.model.HumanoidModel;
import net.minecraft.client.model.geom.ModelLayers;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.HumanoidMobRenderer;
import net.minecraft.client.renderer.entity.layers.HumanoidArmorLayer;
import net.minecraft.resources.ResourceLocation;

public class IdolCryingEntityRenderer
		extends
		HumanoidMobRenderer<IdolCryingEntityEntity, HumanoidModel<IdolCryingEntityEntity>> {
	public IdolCryingEntityRenderer(EntityRendererProvider.Context context) {
		// The trailing 0 is the shadow radius, so this mob casts no shadow.
		super(context, new HumanoidModel(context.m_174023_(ModelLayers.f_171162_)), 0);
		this.m_115326_(new HumanoidArmorLayer(this,
				new HumanoidModel(context.m_174023_(ModelLayers.f_171164_)),
				new HumanoidModel(context.m_174023_(ModelLayers.f_171165_)), context.m_266367_()));
	}

	@Override
	public ResourceLocation m_5478_(IdolCryingEntityEntity entity) {
		// One texture path in the "the_idol" namespace serves every instance, and the entity
		// argument is never read.
		return new ResourceLocation("the_idol:textures/entities/transparententity.png");
	}

	@Override
	protected boolean m_5933_(IdolCryingEntityEntity entity) {
		return false;
	}
}
