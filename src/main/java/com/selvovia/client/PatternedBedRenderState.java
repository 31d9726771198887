/*
 * Accessor pair that lets a bed render state carry banner pattern layers.
 */
package com.selvovia.client;

import net.minecraft.world.level.block.entity.BannerPatternLayers;

public interface PatternedBedRenderState {
	void selvovia$setPatterns(BannerPatternLayers patterns);

	BannerPatternLayers selvovia$getPatterns();
}
