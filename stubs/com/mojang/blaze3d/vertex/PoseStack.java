// Stand-in for Mojang's PoseStack: a stack of poses, each a turn about the vertical axis in degrees.
package com.mojang.blaze3d.vertex;

import java.util.ArrayDeque;
import java.util.Deque;
import java.util.List;

public class PoseStack {
	private final Deque<Float> poses = new ArrayDeque<>(List.of(0f));

	public void pushPose() {
		poses.push(last());
	}

	public void popPose() {
		poses.pop();
	}

	public void mulPose(float yRotation) {
		poses.push(poses.pop() + yRotation);
	}

	public float last() {
		return poses.peek();
	}

	public boolean isEmpty() {
		return poses.size() == 1;
	}
}
