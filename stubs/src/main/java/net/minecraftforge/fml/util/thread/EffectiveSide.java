// Stand-in for Forge: the logical side the host is running code for right now.
package net.minecraftforge.fml.util.thread;

import net.minecraftforge.fml.LogicalSide;

public class EffectiveSide {
	private static LogicalSide side = LogicalSide.SERVER;

	public static LogicalSide get() {
		return side;
	}

	/** Set by the host as it switches between the server and the client part of a tick. */
	public static void set(LogicalSide s) {
		side = s;
	}
}
