/*
 * Draws the stalk-rendering entity as a humanoid mob. Its setup matches the crying entity's
 * renderer, and only the entity type and the returned texture differ.
 */
package net.mcreator.paranormalactivity.client.renderer;

import net.mcreator.paranormalactivity.entity.TheIdolStalkRenderingEntityEntity;
import net.minecraft.client.model.HumanoidModel;
import net.minecraft.client.model.geom.ModelLayers;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.HumanoidMobRenderer;
import net.minecraft.client.renderer.entity.layers.HumanoidArmorLayer;
import net.minecraft.resources.ResourceLocation;

public class TheIdolStalkRenderingEntityRenderer
		extends
		HumanoidMobRenderer<TheIdolStalkRenderingEntityEntity, HumanoidModel<TheIdolStalkRenderingEntityEntity>> {
	public TheIdolStalkRenderingEntityRenderer(EntityRendererProvider.Context context) {
		super(context, new HumanoidModel(context.m_174023_(ModelLayers.f_171162_)), 0);
		// The armor layer gets two more HumanoidModel instances baked from separate ModelLayers
		// entries, plus the value from context.m_266367_(). It is then registered on this renderer
		// through m_115326_.
		this.m_115326_(new HumanoidArmorLayer(this,
				new HumanoidModel(context.m_174023_(ModelLayers.f_171164_)),
				new HumanoidModel(context.m_174023_(ModelLayers.f_171165_)), context.m_266367_()));
	}

	@Override
	public ResourceLocation m_5478_(TheIdolStalkRenderingEntityEntity entity) {
		return new ResourceLocation("the_idol:textures/entities/theidolstextureglowing.png");
	}

	@Override
	protected boolean m_5933_(TheIdolStalkRenderingEntityEntity entity) {
		// Returns false for every entity, whatever its state.
		return false;
	}
}
