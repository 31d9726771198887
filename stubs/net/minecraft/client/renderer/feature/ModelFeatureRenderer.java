// Stand-in for Minecraft's ModelFeatureRenderer: only the type of a block's break progress.
package net.minecraft.client.renderer.feature;

public class ModelFeatureRenderer {
	public static class CrumblingOverlay {
	}
}
