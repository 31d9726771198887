// Stand-in for Minecraft's Items: the beds, banners, banner pattern, dye and smithing table that the mod and its
// tests use.
package net.minecraft.world.item;

import java.util.Map;

import net.minecraft.core.Holder;
import net.minecraft.core.HolderSet;
import net.minecraft.core.component.DataComponents;
import net.minecraft.tags.ItemTags;
import net.minecraft.world.level.block.BedBlock;
import net.minecraft.world.level.block.entity.BannerPattern;

public final class Items {
	public static final Item WHITE_BED = new BlockItem("minecraft:white_bed", new BedBlock(DyeColor.WHITE), ItemTags.BEDS);
	public static final Item RED_BED = new BlockItem("minecraft:red_bed", new BedBlock(DyeColor.RED), ItemTags.BEDS);
	public static final Item WHITE_BANNER = new BannerItem(DyeColor.WHITE);
	public static final Item ORANGE_BANNER = new BannerItem(DyeColor.ORANGE);
	public static final Item MAGENTA_BANNER = new BannerItem(DyeColor.MAGENTA);
	public static final Item LIGHT_BLUE_BANNER = new BannerItem(DyeColor.LIGHT_BLUE);
	public static final Item YELLOW_BANNER = new BannerItem(DyeColor.YELLOW);
	public static final Item LIME_BANNER = new BannerItem(DyeColor.LIME);
	public static final Item PINK_BANNER = new BannerItem(DyeColor.PINK);
	public static final Item GRAY_BANNER = new BannerItem(DyeColor.GRAY);
	public static final Item LIGHT_GRAY_BANNER = new BannerItem(DyeColor.LIGHT_GRAY);
	public static final Item CYAN_BANNER = new BannerItem(DyeColor.CYAN);
	public static final Item PURPLE_BANNER = new BannerItem(DyeColor.PURPLE);
	public static final Item BLUE_BANNER = new BannerItem(DyeColor.BLUE);
	public static final Item BROWN_BANNER = new BannerItem(DyeColor.BROWN);
	public static final Item GREEN_BANNER = new BannerItem(DyeColor.GREEN);
	public static final Item RED_BANNER = new BannerItem(DyeColor.RED);
	public static final Item BLACK_BANNER = new BannerItem(DyeColor.BLACK);
	public static final Item CREEPER_BANNER_PATTERN = new Item("minecraft:creeper_banner_pattern",
			Map.of(DataComponents.PROVIDES_BANNER_PATTERNS, HolderSet.direct(Holder.direct(new BannerPattern("minecraft:creeper")))),
			ItemTags.LOOM_PATTERNS);
	public static final Item RED_DYE = new Item("minecraft:red_dye", Map.of(DataComponents.DYE, DyeColor.RED));
	public static final Item SMITHING_TABLE = new Item("minecraft:smithing_table", Map.of());

	public static Item byId(String id) {
		return Item.BY_ID.get(id);
	}
}
