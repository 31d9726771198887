// Stand-in for Mojang's PoseStack.
package com.mojang.blaze3d.vertex;

import java.util.*;

public class PoseStack {
	private final Deque<Float> poses = new ArrayDeque<>(List.of(0f));

	public void pushPose() { poses.push(last()); }
	public void popPose() { poses.pop(); }
	/**
	 * Adds a yaw in degrees to the top entry, whereas Minecraft's mulPose multiplies the top
	 * matrix by a quaternion.
	 */
	public void mulPose(float yRotation) { poses.push(poses.pop() + yRotation); }
	public float last() { return poses.peek(); }
	public boolean isEmpty() { return poses.size() == 1; }
}
