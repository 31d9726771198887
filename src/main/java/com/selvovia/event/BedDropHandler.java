/*
 * When a bed block is broken, reads the patterns stored on its block entity and copies them onto
 * each bed item among the drops, so the dropped item keeps them.
 */
package com.selvovia.event;

import com.selvovia.SelvoVia;
import com.selvovia.util.BedPatternHelper;

import net.minecraft.core.component.DataComponents;
import net.minecraft.tags.ItemTags;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.block.entity.BannerPatternLayers;
import net.minecraft.world.level.block.entity.BedBlockEntity;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.event.level.BlockDropsEvent;

@EventBusSubscriber(modid = SelvoVia.MOD_ID)
public final class BedDropHandler {
	private BedDropHandler() {
	}

	@SubscribeEvent
	public static void onBlockDrops(BlockDropsEvent event) {
		if (!(event.getBlockEntity() instanceof BedBlockEntity bed)) {
			return;
		}
		BannerPatternLayers patterns = BedPatternHelper.getPatterns(bed);
		// For unpatterned beds the drops are left untouched, so plain bed items never gain an
		// empty BANNER_PATTERNS component.
		if (patterns.layers().isEmpty()) {
			return;
		}
		for (ItemEntity drop : event.getDrops()) {
			ItemStack stack = drop.getItem();
			// Only stacks in the beds tag are changed; any other drops pass through as they are.
			if (stack.is(ItemTags.BEDS)) {
				stack.set(DataComponents.BANNER_PATTERNS, patterns);
			}
		}
	}
}
