/*
 * Lets the loom take a bed in its banner slot. When the result slot is recomputed for a selected
 * pattern and both a bed and a dye are present, the helper builds the result and the vanilla
 * banner logic is skipped.
 */
package com.selvovia.mixin;

import com.selvovia.util.BedPatternHelper;

import net.minecraft.core.Holder;
import net.minecraft.core.component.DataComponents;
import net.minecraft.world.inventory.LoomMenu;
import net.minecraft.world.inventory.Slot;
import net.minecraft.world.item.DyeColor;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.block.entity.BannerPattern;

import org.spongepowered.asm.mixin.Final;
import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Shadow;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(LoomMenu.class)
public abstract class LoomMenuMixin {
	@Shadow @Final private Slot bannerSlot;
	@Shadow @Final private Slot dyeSlot;
	@Shadow @Final private Slot resultSlot;
	@Inject(method = "setupResultSlot", at = @At("HEAD"), cancellable = true)
	private void selvovia$setupBedResult(Holder<BannerPattern> pattern, CallbackInfo ci) {
		ItemStack bedOrBanner = this.bannerSlot.getItem();
		ItemStack dyeStack = this.dyeSlot.getItem();
		// Banners, or an empty dye slot, fall through to the vanilla code.
		if (!BedPatternHelper.isBed(bedOrBanner) || dyeStack.isEmpty()) {
			return;
		}
		// An item in the dye slot without a DYE component leaves the result EMPTY, which clears
		// the slot.
		DyeColor patternColor = dyeStack.get(DataComponents.DYE);
		ItemStack result = ItemStack.EMPTY;
		if (patternColor != null) {
			result = BedPatternHelper.applyPatternLayer(bedOrBanner, pattern, patternColor);
		}
		// The slot is set only when the stack differs, so an equal result is not written again.
		if (!ItemStack.matches(result, this.resultSlot.getItem())) {
			this.resultSlot.set(result);
		}
		ci.cancel();
	}
}
