// Stand-in for GeckoLib: one frame of an animatable: its controllers, then the model's custom animations.
package software.bernie.geckolib.renderer;

import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.resources.ResourceLocation;
import software.bernie.geckolib.core.animatable.GeoAnimatable;
import software.bernie.geckolib.core.animation.AnimationController;
import software.bernie.geckolib.core.animation.AnimationState;
import software.bernie.geckolib.model.GeoModel;

public interface GeoRenderer<T extends GeoAnimatable> {
	GeoModel<T> getGeoModel();

	default ResourceLocation getTextureLocation(T animatable) {
		return getGeoModel().getTextureResource(animatable);
	}

	default RenderType getRenderType(T animatable, ResourceLocation texture, MultiBufferSource bufferSource, float partialTick) {
		return RenderType.m_110473_(texture);
	}

	@SuppressWarnings("unchecked")
	default void renderFrame(T animatable, long instanceId, AnimationState<T> state) {
		for (AnimationController<?> c : animatable.getAnimatableInstanceCache().controllers())
			((AnimationController<T>) c).process(state);
		getGeoModel().setCustomAnimations(animatable, instanceId, state);
		// The render type is fetched and not used, so no vertices are drawn, while GeckoLib draws
		// the model after animating it.
		getRenderType(animatable, getTextureLocation(animatable), null, 0);
	}
}
