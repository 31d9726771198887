/*
 * After a bed is placed, copies the placing item's banner patterns into the block entities of both
 * halves. On the server it also sends a block update for each half, so clients receive the new
 * data. Beds placed from unpatterned items get nothing written.
 */
package com.selvovia.mixin;

import com.selvovia.util.BedPatternHelper;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.core.component.DataComponents;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.BedBlock;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.entity.BannerPatternLayers;
import net.minecraft.world.level.block.entity.BedBlockEntity;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.properties.BedPart;

import org.jspecify.annotations.Nullable;
import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(BedBlock.class)
public abstract class BedBlockMixin {
	@Inject(method = "setPlacedBy", at = @At("TAIL"))
	private void selvovia$copyPatternsToBothParts(Level level, BlockPos pos, BlockState state,
			@Nullable LivingEntity placer, ItemStack stack, CallbackInfo ci) {
		BannerPatternLayers patterns = stack.getOrDefault(DataComponents.BANNER_PATTERNS, BannerPatternLayers.EMPTY);
		if (patterns.layers().isEmpty()) {
			return;
		}

		// The state may be either half. If it is the head, the foot lies one block opposite
		// FACING. For example, facing north with the head at z=5, the foot is at z=6, and the head
		// is recomputed back to z=5.
		var footPos = state.getValue(BedBlock.PART) == BedPart.FOOT ? pos
				: pos.relative(state.getValue(BedBlock.FACING).getOpposite());
		var headPos = footPos.relative(state.getValue(BedBlock.FACING));

		// Each half is checked on its own, so a position without a bed block entity is skipped
		// rather than failing.
		if (level.getBlockEntity(footPos) instanceof BedBlockEntity foot) {
			BedPatternHelper.setPatterns(foot, patterns);
			// Updates go out only from the server side; the client learns of the patterns through
			// the bed's update tag.
			if (!level.isClientSide()) {
				level.sendBlockUpdated(footPos, foot.getBlockState(), foot.getBlockState(), Block.UPDATE_ALL);
			}
		}
		if (level.getBlockEntity(headPos) instanceof BedBlockEntity head) {
			BedPatternHelper.setPatterns(head, patterns);
			if (!level.isClientSide()) {
				level.sendBlockUpdated(headPos, head.getBlockState(), head.getBlockState(), Block.UPDATE_ALL);
			}
		}
	}
}
