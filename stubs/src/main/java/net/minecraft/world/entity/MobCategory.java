// Stand-in for Minecraft: spawn categories, with the most mobs of each that natural spawning lets stand (none for MISC).
package net.minecraft.world.entity;

public enum MobCategory {
	MONSTER(70), CREATURE(10), AMBIENT(15), MISC(-1);

	private final int max;

	MobCategory(int max) {
		this.max = max;
	}

	public int m_21608_() {
		return max;
	}
}
