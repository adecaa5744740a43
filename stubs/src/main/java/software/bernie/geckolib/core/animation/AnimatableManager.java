// Stand-in for GeckoLib: where an animatable registers its controllers.
package software.bernie.geckolib.core.animation;

import java.util.List;

public class AnimatableManager {
	public static class ControllerRegistrar {
		private final List<AnimationController<?>> controllers;

		public ControllerRegistrar(List<AnimationController<?>> controllers) {
			this.controllers = controllers;
		}

		public ControllerRegistrar add(AnimationController<?>... added) {
			controllers.addAll(List.of(added));
			return this;
		}
	}
}
