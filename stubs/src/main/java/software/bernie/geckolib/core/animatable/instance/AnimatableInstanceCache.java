// Stand-in for GeckoLib: the animation controllers of one animatable, registered on first use.
package software.bernie.geckolib.core.animatable.instance;

import java.util.ArrayList;
import java.util.List;

import software.bernie.geckolib.core.animatable.GeoAnimatable;
import software.bernie.geckolib.core.animation.AnimatableManager;
import software.bernie.geckolib.core.animation.AnimationController;

public class AnimatableInstanceCache {
	private final GeoAnimatable animatable;
	private List<AnimationController<?>> controllers;

	public AnimatableInstanceCache(GeoAnimatable animatable) {
		this.animatable = animatable;
	}

	/**
	 * One list of controllers serves every instance id here, while GeckoLib keeps a manager for
	 * each id.
	 */
	public List<AnimationController<?>> controllers() {
		if (controllers == null) {
			controllers = new ArrayList<>();
			animatable.registerControllers(new AnimatableManager.ControllerRegistrar(controllers));
		}
		return controllers;
	}
}
