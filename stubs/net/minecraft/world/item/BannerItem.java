// Stand-in for Minecraft's BannerItem.
package net.minecraft.world.item;

import java.util.*;
import net.minecraft.tags.ItemTags;

public class BannerItem extends Item {
	public BannerItem(DyeColor color) {
		super("minecraft:" + color.name().toLowerCase(Locale.ROOT) + "_banner", Map.of(), ItemTags.BANNERS);
	}
}
