// Stand-in for Minecraft's CameraRenderState: passed through, never read here.
package net.minecraft.client.renderer.state.level;

public class CameraRenderState {
}
