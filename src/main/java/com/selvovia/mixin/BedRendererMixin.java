/*
 * Adds banner patterns to bed rendering in two steps. After the renderer extracts a render state
 * from a bed block entity, the patterns are read and stored on that state. After the bed itself is
 * submitted, a pattern overlay is submitted using the same piece model and facing. The render
 * state carries the layers between the two calls, so the submit step only sees patterns that
 * extraction stored.
 */
package com.selvovia.mixin;

import com.selvovia.client.PatternedBedRenderState;
import com.selvovia.util.BedPatternHelper;
import com.mojang.blaze3d.vertex.PoseStack;

import net.minecraft.client.model.Model;
import net.minecraft.client.renderer.SubmitNodeCollector;
import net.minecraft.client.renderer.blockentity.BannerRenderer;
import net.minecraft.client.renderer.blockentity.BedRenderer;
import net.minecraft.client.renderer.blockentity.state.BedRenderState;
import net.minecraft.client.renderer.feature.ModelFeatureRenderer;
import net.minecraft.client.renderer.state.level.CameraRenderState;
import net.minecraft.client.renderer.texture.OverlayTexture;
import net.minecraft.client.resources.model.sprite.SpriteGetter;
import net.minecraft.core.BlockPos;
import net.minecraft.util.Unit;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.BedBlock;
import net.minecraft.world.level.block.entity.BannerPatternLayers;
import net.minecraft.world.level.block.entity.BedBlockEntity;
import net.minecraft.world.level.block.state.properties.BedPart;
import net.minecraft.world.phys.Vec3;

import org.jspecify.annotations.Nullable;
import org.spongepowered.asm.mixin.Final;
import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Shadow;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(BedRenderer.class)
public abstract class BedRendererMixin {
	/**
	 * The renderer's own sprite lookup, reused to resolve pattern textures.
	 */
	@Shadow
	@Final
	private SpriteGetter sprites;

	/**
	 * Shadow of the renderer's method that returns the model for a head or foot part; the throwing
	 * body is not what runs once mixin links the call.
	 */
	@Shadow
	private Model.Simple getPieceModel(BedPart part) {
		throw new AssertionError();
	}

	@Inject(method = "extractRenderState", at = @At("TAIL"))
	private void selvovia$extractPatterns(BedBlockEntity blockEntity, BedRenderState state, float partialTicks,
			Vec3 cameraPosition, ModelFeatureRenderer.@Nullable CrumblingOverlay breakProgress, CallbackInfo ci) {
		BannerPatternLayers patterns = BedPatternHelper.getPatterns(blockEntity);
		Level level = blockEntity.getLevel();
		// Fall back to the other half of the bed if this half has no patterns stored
		if (patterns.layers().isEmpty() && level != null) {
			// getConnectedDirection points from this half toward the other, so a head reads the
			// foot's patterns and vice versa. This covers a half whose own attachment was never
			// filled.
			BlockPos otherPos = blockEntity.getBlockPos()
					.relative(BedBlock.getConnectedDirection(blockEntity.getBlockState()));
			// If the other position holds no bed block entity, the empty patterns are kept.
			if (level.getBlockEntity(otherPos) instanceof BedBlockEntity other) {
				patterns = BedPatternHelper.getPatterns(other);
			}
		}

		((PatternedBedRenderState) state).selvovia$setPatterns(patterns);
	}

	@Inject(method = "submit", at = @At("TAIL"))
	private void selvovia$submitPatterns(BedRenderState state, PoseStack poseStack,
			SubmitNodeCollector submitNodeCollector, CameraRenderState camera, CallbackInfo ci) {
		BannerPatternLayers patterns = ((PatternedBedRenderState) state).selvovia$getPatterns();
		// Unpatterned beds submit nothing beyond the vanilla model.
		if (patterns.layers().isEmpty()) {
			return;
		}

		// Push and pop confine the modelTransform rotation to the overlay, so the caller's pose
		// stack is unchanged afterwards.
		poseStack.pushPose();
		poseStack.mulPose(BedRenderer.modelTransform(state.facing));
		// Reusing the piece model for this half makes the pattern textures cover the same geometry
		// as the bed.
		BannerRenderer.submitPatterns(this.sprites, poseStack, submitNodeCollector, state.lightCoords, OverlayTexture.NO_OVERLAY,
				this.getPieceModel(state.part), Unit.INSTANCE, true, state.color, patterns, state.breakProgress);
		poseStack.popPose();
	}
}
