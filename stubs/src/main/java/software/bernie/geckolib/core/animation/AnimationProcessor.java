// Stand-in for GeckoLib: a model's bones by name (with no geo files, a bone exists once it is asked for).
package software.bernie.geckolib.core.animation;

import java.util.HashMap;
import java.util.Map;

import software.bernie.geckolib.cache.object.GeoBone;
import software.bernie.geckolib.core.animatable.model.CoreGeoBone;

public class AnimationProcessor<T> {
	private final Map<String, GeoBone> bones = new HashMap<>();

	public CoreGeoBone getBone(String name) {
		return bones.computeIfAbsent(name, GeoBone::new);
	}
}
