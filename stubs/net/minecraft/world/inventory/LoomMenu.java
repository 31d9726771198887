// Stand-in for Minecraft's LoomMenu: the result follows the slots and the selected pattern.
package net.minecraft.world.inventory;

import net.minecraft.core.Holder;
import net.minecraft.core.component.DataComponents;
import net.minecraft.world.item.*;
import net.minecraft.world.level.block.entity.*;

public class LoomMenu {
	private final Slot bannerSlot = new Slot(this::slotsChanged);
	private final Slot dyeSlot = new Slot(this::slotsChanged);
	private final Slot resultSlot = new Slot(() -> {});
	private Holder<BannerPattern> selectedPattern;

	public Slot getBannerSlot() { return bannerSlot; }
	public Slot getDyeSlot() { return dyeSlot; }
	public Slot getResultSlot() { return resultSlot; }

	public void selectPattern(Holder<BannerPattern> pattern) {
		selectedPattern = pattern;
		slotsChanged();
	}

	private void slotsChanged() {
		if (selectedPattern != null) {
			setupResultSlot(selectedPattern);
		}
	}

	/**
	 * Appends the pattern in the dye's colour to a single copy of a banner. Unlike Minecraft's
	 * loom, no six-layer cap is checked here.
	 */
	private void setupResultSlot(Holder<BannerPattern> pattern) {
		ItemStack result = ItemStack.EMPTY;
		DyeColor color = dyeSlot.getItem().get(DataComponents.DYE);
		if (bannerSlot.getItem().getItem() instanceof BannerItem && color != null) {
			result = bannerSlot.getItem().copyWithCount(1);
			result.set(DataComponents.BANNER_PATTERNS, new BannerPatternLayers.Builder()
					.addAll(result.getOrDefault(DataComponents.BANNER_PATTERNS, BannerPatternLayers.EMPTY))
					.add(pattern, color).build());
		}
		resultSlot.set(result);
	}
}
