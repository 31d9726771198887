// Stand-in for Minecraft's OverlayTexture: only the value for no overlay.
package net.minecraft.client.renderer.texture;

public class OverlayTexture {
	public static final int NO_OVERLAY = 0;
}
