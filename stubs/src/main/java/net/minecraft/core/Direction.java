// Stand-in for Minecraft: the six directions.
package net.minecraft.core;

public enum Direction {
	DOWN(0, -1, 0, Axis.Y, AxisDirection.NEGATIVE), UP(0, 1, 0, Axis.Y, AxisDirection.POSITIVE), NORTH(0, 0, -1, Axis.Z, AxisDirection.NEGATIVE), SOUTH(0, 0, 1, Axis.Z,
			AxisDirection.POSITIVE), WEST(-1, 0, 0, Axis.X, AxisDirection.NEGATIVE), EAST(1, 0, 0, Axis.X, AxisDirection.POSITIVE);

	private final int dx, dy, dz;
	private final Axis axis;
	private final AxisDirection axisDirection;

	Direction(int dx, int dy, int dz, Axis axis, AxisDirection axisDirection) {
		this.dx = dx;
		this.dy = dy;
		this.dz = dz;
		this.axis = axis;
		this.axisDirection = axisDirection;
	}

	public int m_122429_() {
		return dx;
	}

	public int m_122430_() {
		return dy;
	}

	public int m_122431_() {
		return dz;
	}

	public Axis m_122434_() {
		return axis;
	}

	public int m_122411_() {
		return ordinal();
	}

	public static Direction m_122376_(int index) {
		// Negative indices wrap with floorMod here, so -1 gives EAST; Minecraft takes the absolute
		// remainder, so -1 gives UP.
		return values()[Math.floorMod(index, 6)];
	}

	public static Direction m_122387_(Axis axis, AxisDirection axisDirection) {
		for (Direction d : values())
			if (d.axis == axis && d.axisDirection == axisDirection)
				return d;
		throw new IllegalArgumentException(axis + " " + axisDirection);
	}

	public String m_122433_() {
		return name().toLowerCase();
	}

	@Override
	public String toString() {
		return m_122433_();
	}

	public enum Axis {
		X, Y, Z;

		@Override
		public String toString() {
			return name().toLowerCase();
		}
	}

	public enum AxisDirection {
		POSITIVE, NEGATIVE
	}
}
