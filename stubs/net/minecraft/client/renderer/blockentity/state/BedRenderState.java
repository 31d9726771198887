// Stand-in for Minecraft's BedRenderState.
package net.minecraft.client.renderer.blockentity.state;

import net.minecraft.client.renderer.feature.ModelFeatureRenderer;
import net.minecraft.core.Direction;
import net.minecraft.world.item.DyeColor;
import net.minecraft.world.level.block.state.properties.BedPart;

public class BedRenderState {
	public Direction facing;
	public BedPart part;
	public DyeColor color;
	public int lightCoords;
	public ModelFeatureRenderer.CrumblingOverlay breakProgress;
}
