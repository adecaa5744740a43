// Stand-in for GeckoLib: a named animation to play once.
package software.bernie.geckolib.core.animation;

public class RawAnimation {
	private String name;

	public static RawAnimation begin() {
		return new RawAnimation();
	}

	public RawAnimation thenPlay(String name) {
		this.name = name;
		return this;
	}

	public String name() {
		return name;
	}

	@Override
	public String toString() {
		return name;
	}
}
