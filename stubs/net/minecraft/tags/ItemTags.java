// Stand-in for Minecraft's ItemTags.
package net.minecraft.tags;

import net.minecraft.world.item.Item;

public final class ItemTags {
	public static final TagKey<Item> BEDS = new TagKey<>("minecraft:beds");
	public static final TagKey<Item> BANNERS = new TagKey<>("minecraft:banners");
	public static final TagKey<Item> LOOM_PATTERNS = new TagKey<>("minecraft:loom_patterns");
}
