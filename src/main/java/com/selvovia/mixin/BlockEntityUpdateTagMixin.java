/*
 * Makes beds answer the update tag request with their full saved block entity data, while every
 * other block entity type falls through to the unmodified method.
 */
package com.selvovia.mixin;

import net.minecraft.core.HolderLookup;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.world.level.block.entity.BedBlockEntity;
import net.minecraft.world.level.block.entity.BlockEntity;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

@Mixin(BlockEntity.class)
public abstract class BlockEntityUpdateTagMixin {
	// Beds send their full saved data to clients so the stored patterns are synced
	@Inject(method = "getUpdateTag", at = @At("HEAD"), cancellable = true)
	private void selvovia$syncBedPatterns(HolderLookup.Provider registries,
			CallbackInfoReturnable<CompoundTag> cir) {
		if (!((Object) this instanceof BedBlockEntity)) {
			return;
		}
		// Setting the return value on a cancellable HEAD injection means the original getUpdateTag
		// body does not run for beds.
		cir.setReturnValue(((BlockEntity) (Object) this).saveWithoutMetadata(registries));
	}
}
