/*
 * Maps the BANNER_PATTERNS data component to and from the bed's pattern attachment through the
 * block entity's implicit-component hooks, so patterns move between items and placed beds. Block
 * entities of other types return at once.
 */
package com.selvovia.mixin;

import com.selvovia.registry.ModAttachments;

import net.minecraft.core.component.DataComponentGetter;
import net.minecraft.core.component.DataComponentMap;
import net.minecraft.core.component.DataComponents;
import net.minecraft.world.level.block.entity.BannerPatternLayers;
import net.minecraft.world.level.block.entity.BedBlockEntity;
import net.minecraft.world.level.block.entity.BlockEntity;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(BlockEntity.class)
public abstract class BlockEntityMixin {
	@Inject(method = "applyImplicitComponents", at = @At("TAIL"))
	private void selvovia$applyBedPatterns(DataComponentGetter components, CallbackInfo ci) {
		if (!((Object) this instanceof BedBlockEntity bed)) {
			return;
		}
		// A missing component yields EMPTY, which is still written, so applying components
		// replaces any earlier patterns.
		BannerPatternLayers patterns = components.getOrDefault(DataComponents.BANNER_PATTERNS, BannerPatternLayers.EMPTY);
		bed.setData(ModAttachments.BED_PATTERNS.get(), patterns);
	}

	@Inject(method = "collectImplicitComponents", at = @At("TAIL"))
	private void selvovia$collectBedPatterns(DataComponentMap.Builder components, CallbackInfo ci) {
		// Beds without the attachment add nothing to the collected components.
		if (!((Object) this instanceof BedBlockEntity bed) || !bed.hasData(ModAttachments.BED_PATTERNS.get())) {
			return;
		}
		BannerPatternLayers patterns = bed.getData(ModAttachments.BED_PATTERNS.get());
		// Empty layers are skipped, so the collected components never hold an empty
		// BANNER_PATTERNS entry.
		if (!patterns.layers().isEmpty()) {
			components.set(DataComponents.BANNER_PATTERNS, patterns);
		}
	}
}
