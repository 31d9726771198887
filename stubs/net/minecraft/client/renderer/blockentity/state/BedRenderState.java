// Stand-in for Minecraft's BedRenderState: what the bed renderer extracts from a bed block entity.
package net.minecraft.client.renderer.blockentity.state;

import net.minecraft.client.renderer.feature.ModelFeatureRenderer;
import net.minecraft.core.Direction;
import net.minecraft.world.item.DyeColor;
import net.minecraft.world.level.block.state.properties.BedPart;

import org.jspecify.annotations.Nullable;

public class BedRenderState {
	public Direction facing;
	public BedPart part;
	public DyeColor color;
	public int lightCoords;
	public ModelFeatureRenderer.@Nullable CrumblingOverlay breakProgress;
}
