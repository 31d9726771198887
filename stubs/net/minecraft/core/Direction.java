// Stand-in for Minecraft's Direction.
package net.minecraft.core;

public enum Direction {
	/**
	 * Only the four horizontal sides, paired so that ordinal ^ 1 gives the opposite; Minecraft's
	 * enum also has DOWN and UP.
	 */
	NORTH(0, -1), SOUTH(0, 1), WEST(-1, 0), EAST(1, 0);

	public final int x;
	public final int z;

	Direction(int x, int z) {
		this.x = x;
		this.z = z;
	}

	public Direction getOpposite() { return values()[ordinal() ^ 1]; }
}
