// Stand-in for Minecraft: block settings.
package net.minecraft.world.level.block.state;

public class BlockBehaviour {
	public static class Properties {
		public int lightLevel;
		public boolean noCollission;
		public boolean canOcclude = true;

		public static Properties m_284310_() {
			return new Properties();
		}

		public Properties m_60953_(java.util.function.ToIntFunction<BlockState> light) {
			// Calls the function once with null; Minecraft evaluates it for each state.
			this.lightLevel = light.applyAsInt(null);
			return this;
		}

		public Properties m_60910_() {
			this.noCollission = true;
			this.canOcclude = false;
			return this;
		}

		public Properties m_60955_() {
			this.canOcclude = false;
			return this;
		}
	}
}
