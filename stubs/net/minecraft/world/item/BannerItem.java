// Stand-in for Minecraft's BannerItem: a banner of one colour.
package net.minecraft.world.item;

import java.util.Locale;
import java.util.Map;

import net.minecraft.tags.ItemTags;

public class BannerItem extends Item {
	public BannerItem(DyeColor color) {
		super("minecraft:" + color.name().toLowerCase(Locale.ROOT) + "_banner", Map.of(), ItemTags.BANNERS);
	}
}
