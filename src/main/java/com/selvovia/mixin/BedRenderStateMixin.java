/*
 * Adds a patterns field to the bed render state and implements the accessor interface, so the
 * renderer mixin can hand layers from extraction to submission.
 */
package com.selvovia.mixin;

import com.selvovia.client.PatternedBedRenderState;

import net.minecraft.client.renderer.blockentity.state.BedRenderState;
import net.minecraft.world.level.block.entity.BannerPatternLayers;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Unique;

@Mixin(BedRenderState.class)
public abstract class BedRenderStateMixin implements PatternedBedRenderState {
	/**
	 * Starts as EMPTY, so a state that was never given patterns draws no overlay.
	 */
	@Unique
	private BannerPatternLayers selvovia$patterns = BannerPatternLayers.EMPTY;

	@Override
	public void selvovia$setPatterns(BannerPatternLayers patterns) {
		// Null is normalised to EMPTY, so readers can call layers() without a null check.
		this.selvovia$patterns = patterns == null ? BannerPatternLayers.EMPTY : patterns;
	}

	@Override
	public BannerPatternLayers selvovia$getPatterns() {
		return this.selvovia$patterns == null ? BannerPatternLayers.EMPTY : this.selvovia$patterns;
	}
}
