// Stand-in for Minecraft's DataComponents.
package net.minecraft.core.component;

import net.minecraft.core.HolderSet;
import net.minecraft.world.item.DyeColor;
import net.minecraft.world.level.block.entity.*;

public final class DataComponents {
	public static final DataComponentType<BannerPatternLayers> BANNER_PATTERNS = new DataComponentType<>("banner_patterns");
	public static final DataComponentType<DyeColor> DYE = new DataComponentType<>("dye");
	public static final DataComponentType<HolderSet<BannerPattern>> PROVIDES_BANNER_PATTERNS =
			new DataComponentType<>("provides_banner_patterns");
}
