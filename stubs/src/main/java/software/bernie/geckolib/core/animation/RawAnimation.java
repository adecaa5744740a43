// Stand-in for GeckoLib: a named animation to play once or loop.
package software.bernie.geckolib.core.animation;

public class RawAnimation {
	private String name;
	private boolean loop;

	public static RawAnimation begin() {
		return new RawAnimation();
	}

	public RawAnimation thenPlay(String name) {
		this.name = name;
		this.loop = false;
		return this;
	}

	public String name() {
		return name;
	}

	@Override
	public String toString() {
		return name + (loop ? " (loop)" : "");
	}
}
