// Stand-in for GeckoLib: renders an animated entity.
package software.bernie.geckolib.renderer;

import net.minecraft.client.renderer.entity.EntityRenderer;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import software.bernie.geckolib.constant.DataTickets;
import software.bernie.geckolib.core.animatable.GeoAnimatable;
import software.bernie.geckolib.core.animation.AnimationState;
import software.bernie.geckolib.model.GeoModel;
import software.bernie.geckolib.model.data.EntityModelData;

public class GeoEntityRenderer<T extends Entity & GeoAnimatable> extends EntityRenderer<T> implements GeoRenderer<T> {
	protected final GeoModel<T> model;

	public GeoEntityRenderer(EntityRendererProvider.Context context, GeoModel<T> model) {
		super(context, 0);
		this.model = model;
	}

	@Override
	public GeoModel<T> getGeoModel() {
		return model;
	}

	@Override
	public ResourceLocation m_5478_(T entity) {
		return getTextureLocation(entity);
	}

	@Override
	public void render(T entity) {
		// Movement is judged by velocity length here, while GeckoLib judges it by the limb swing
		// amount.
		boolean moving = entity.m_20184_().m_82553_() > 0.01;
		AnimationState<T> state = new AnimationState<>(entity, moving);
		float netHeadYaw = entity instanceof LivingEntity l ? l.f_20885_ - l.f_20883_ : 0;
		// Sitting and child are always false here and the angles are not blended by partial tick,
		// unlike GeckoLib.
		state.setData(DataTickets.ENTITY_MODEL_DATA, new EntityModelData(false, false, netHeadYaw, entity.m_146909_()));
		renderFrame(entity, entity.m_19879_(), state);
	}
}
