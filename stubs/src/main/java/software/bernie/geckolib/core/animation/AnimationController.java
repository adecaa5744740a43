// Stand-in for GeckoLib: a controller runs its handler each frame and plays the animation it sets; each change is an [anim] line.
package software.bernie.geckolib.core.animation;

import net.minecraft.client.main.Host;
import software.bernie.geckolib.core.object.PlayState;

public class AnimationController<T> {
	private final T animatable;
	private final String name;
	private final AnimationStateHandler<T> handler;
	private RawAnimation current;
	private String playing;
	private State state = State.STOPPED;

	public AnimationController(T animatable, String name, int transitionTicks, AnimationStateHandler<T> handler) {
		this.animatable = animatable;
		this.name = name;
		this.handler = handler;
	}

	public void setAnimation(RawAnimation animation) {
		this.current = animation;
	}

	public String playing() {
		return playing;
	}

	/** One frame: the handler decides; a new animation starts, a stop ends the current one. */
	public void process(AnimationState<T> state) {
		state.withController(this);
		PlayState result = handler.handle(state);
		String next = result == PlayState.CONTINUE && current != null ? current.name() : null;
		if (next != null && !next.equals(playing))
			Host.log("anim", animatable + " " + name + " plays " + current + " (client)");
		playing = next;
		this.state = next == null ? State.STOPPED : State.RUNNING;
	}

	public enum State {
		RUNNING, TRANSITIONING, PAUSED, STOPPED
	}

	@FunctionalInterface
	public interface AnimationStateHandler<A> {
		PlayState handle(AnimationState<A> state);
	}
}
