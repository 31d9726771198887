/*
 * Static checks and transforms for putting banner pattern layers on beds. The predicates sort
 * stacks into beds, banners and loom pattern items. The getters read layers from a stack's
 * component or from a bed block entity. The apply methods work on a one-count copy of the bed,
 * allow at most six layers in total, and signal rejection with ItemStack.EMPTY instead of
 * throwing, which the smithing recipe's matches depends on.
 */
package com.selvovia.util;

import com.selvovia.registry.ModAttachments;

import net.minecraft.core.Holder;
import net.minecraft.core.HolderSet;
import net.minecraft.core.component.DataComponents;
import net.minecraft.tags.ItemTags;
import net.minecraft.world.item.BannerItem;
import net.minecraft.world.item.DyeColor;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.block.entity.BannerPattern;
import net.minecraft.world.level.block.entity.BannerPatternLayers;
import net.minecraft.world.level.block.entity.BedBlockEntity;

public final class BedPatternHelper {

    private BedPatternHelper() {
    }

    public static boolean isBed(ItemStack stack) {
        return !stack.isEmpty() && stack.is(ItemTags.BEDS);
    }

    public static boolean isBanner(ItemStack stack) {
        return !stack.isEmpty() && stack.getItem() instanceof BannerItem;
    }

    /**
     * Requires both the loom-pattern tag and the component listing the provided patterns; a tagged
     * item without the component is rejected.
     */
    public static boolean isBannerPatternItem(ItemStack stack) {
        return !stack.isEmpty()
                && stack.is(ItemTags.LOOM_PATTERNS)
                && stack.has(DataComponents.PROVIDES_BANNER_PATTERNS);
    }

    public static boolean canApplyToBed(ItemStack addition) {
        return isBanner(addition) || isBannerPatternItem(addition);
    }

    public static BannerPatternLayers getPatterns(ItemStack stack) {
        return stack.getOrDefault(DataComponents.BANNER_PATTERNS, BannerPatternLayers.EMPTY);
    }

    /**
     * Once set, the block entity's attachment takes precedence; otherwise the banner pattern
     * component in the entity's stored components is used, or no layers.
     */
    public static BannerPatternLayers getPatterns(BedBlockEntity bed) {
        if (bed.hasData(ModAttachments.BED_PATTERNS)) {
            return bed.getData(ModAttachments.BED_PATTERNS);
        }
        return bed.components().getOrDefault(DataComponents.BANNER_PATTERNS, BannerPatternLayers.EMPTY);
    }

    public static void setPatterns(BedBlockEntity bed, BannerPatternLayers patterns) {
        // A null argument is stored as EMPTY, so readers get an empty layer list instead of null;
        // setChanged marks the entity for saving.
        bed.setData(ModAttachments.BED_PATTERNS, patterns == null ? BannerPatternLayers.EMPTY : patterns);
        bed.setChanged();
    }

    public static ItemStack applyToBed(ItemStack bed, ItemStack addition, DyeColor dyeColor) {
        if (!isBed(bed) || !canApplyToBed(addition)) {
            return ItemStack.EMPTY;
        }
        ItemStack result = bed.copyWithCount(1);
        BannerPatternLayers existing = getPatterns(result);
        BannerPatternLayers.Builder builder = new BannerPatternLayers.Builder().addAll(existing);

        if (isBanner(addition)) {
            BannerPatternLayers fromBanner = getPatterns(addition);
            // For example, a bed with 4 layers plus a banner with 3 gives 7 > 6 and is rejected; a
            // banner with no layers is rejected too.
            if (fromBanner.layers().isEmpty() || existing.layers().size() + fromBanner.layers().size() > 6) {
                return ItemStack.EMPTY;
            }
            builder.addAll(fromBanner);
        } else {
            HolderSet<BannerPattern> provided = addition.get(DataComponents.PROVIDES_BANNER_PATTERNS);
            if (provided == null || !provided.iterator().hasNext()) {
                return ItemStack.EMPTY;
            }
            // Only pattern items use the dye color; it falls back to white when none was given.
            DyeColor color = dyeColor == null ? DyeColor.WHITE : dyeColor;
            // The provided patterns are counted first so the limit is checked before anything
            // reaches the builder; 5 existing + 2 provided = 7, which is rejected.
            int added = 0;
            for (var patternHolder : provided) {
                added++;
            }
            if (existing.layers().size() + added > 6) {
                return ItemStack.EMPTY;
            }
            for (var patternHolder : provided) {
                builder.add(patternHolder, color);
            }
        }

        BannerPatternLayers combined = builder.build();
        // An unchanged result is rejected, so the recipe does not offer a bed identical to its
        // input.
        if (combined.equals(existing)) {
            return ItemStack.EMPTY;
        }
        result.set(DataComponents.BANNER_PATTERNS, combined);
        return result;
    }

    /**
     * Adds one layer of the given pattern and color. A null pattern or color returns EMPTY, and
     * only a bed that already has six layers is refused, so 5 existing layers become 6.
     */
    public static ItemStack applyPatternLayer(ItemStack bed, Holder<BannerPattern> pattern, DyeColor color) {
        if (!isBed(bed) || pattern == null || color == null) {
            return ItemStack.EMPTY;
        }
        ItemStack result = bed.copyWithCount(1);
        BannerPatternLayers existing = getPatterns(result);
        if (existing.layers().size() >= 6) {
            return ItemStack.EMPTY;
        }
        result.set(DataComponents.BANNER_PATTERNS,
                new BannerPatternLayers.Builder().addAll(existing).add(pattern, color).build());
        return result;
    }
}
