// Stand-in for Minecraft's BedRenderer.
package net.minecraft.client.renderer.blockentity;

import com.mojang.blaze3d.vertex.PoseStack;
import net.minecraft.client.model.Model;
import net.minecraft.client.renderer.SubmitNodeCollector;
import net.minecraft.client.renderer.blockentity.state.BedRenderState;
import net.minecraft.client.renderer.feature.ModelFeatureRenderer;
import net.minecraft.client.renderer.state.level.CameraRenderState;
import net.minecraft.client.resources.model.sprite.SpriteGetter;
import net.minecraft.core.Direction;
import net.minecraft.world.level.block.BedBlock;
import net.minecraft.world.level.block.entity.BedBlockEntity;
import net.minecraft.world.level.block.state.properties.BedPart;
import net.minecraft.world.phys.Vec3;

public class BedRenderer {
	private final SpriteGetter sprites = new SpriteGetter();
	private final Model.Simple headModel = new Model.Simple("bed_head");
	private final Model.Simple footModel = new Model.Simple("bed_foot");

	private Model.Simple getPieceModel(BedPart part) { return part == BedPart.HEAD ? headModel : footModel; }

	public void extractRenderState(BedBlockEntity blockEntity, BedRenderState state, float partialTicks,
			Vec3 cameraPosition, ModelFeatureRenderer.CrumblingOverlay breakProgress) {
		state.facing = blockEntity.getBlockState().getValue(BedBlock.FACING);
		state.part = blockEntity.getBlockState().getValue(BedBlock.PART);
		state.color = blockEntity.getColor();
		// No light engine here: every bed is lit fully.
		state.lightCoords = 0xF000F0;
		state.breakProgress = breakProgress;
	}

	public void submit(BedRenderState state, PoseStack poseStack, SubmitNodeCollector collector, CameraRenderState camera) {
		poseStack.pushPose();
		poseStack.mulPose(modelTransform(state.facing));
		collector.submitModel(getPieceModel(state.part), null, state.color, poseStack, state.lightCoords);
		poseStack.popPose();
	}

	/**
	 * Gives a yaw in degrees from atan2(x, z), e.g. EAST (1, 0) gives 90 and NORTH (0, -1) gives
	 * 180. Minecraft instead rotates and translates the pose with a matrix.
	 */
	public static float modelTransform(Direction facing) {
		return (float) Math.toDegrees(Math.atan2(facing.x, facing.z));
	}
}
