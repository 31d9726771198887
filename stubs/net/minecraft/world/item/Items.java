// Stand-in for Minecraft's Items: those that the mod and its tests use.
package net.minecraft.world.item;

import static net.minecraft.world.item.DyeColor.*;

import java.util.*;
import net.minecraft.core.*;
import net.minecraft.core.component.DataComponents;
import net.minecraft.tags.ItemTags;
import net.minecraft.world.level.block.BedBlock;
import net.minecraft.world.level.block.entity.BannerPattern;

public final class Items {
	public static final Item WHITE_BED = new BlockItem("minecraft:white_bed", new BedBlock(WHITE), ItemTags.BEDS);
	public static final Item WHITE_BANNER = new BannerItem(WHITE),
			ORANGE_BANNER = new BannerItem(ORANGE),
			MAGENTA_BANNER = new BannerItem(MAGENTA),
			LIGHT_BLUE_BANNER = new BannerItem(LIGHT_BLUE),
			YELLOW_BANNER = new BannerItem(YELLOW),
			LIME_BANNER = new BannerItem(LIME),
			PINK_BANNER = new BannerItem(PINK),
			GRAY_BANNER = new BannerItem(GRAY),
			LIGHT_GRAY_BANNER = new BannerItem(LIGHT_GRAY),
			CYAN_BANNER = new BannerItem(CYAN),
			PURPLE_BANNER = new BannerItem(PURPLE),
			BLUE_BANNER = new BannerItem(BLUE),
			BROWN_BANNER = new BannerItem(BROWN),
			GREEN_BANNER = new BannerItem(GREEN),
			RED_BANNER = new BannerItem(RED),
			BLACK_BANNER = new BannerItem(BLACK);
	/**
	 * The pattern comes as a direct one-entry set here, whereas in Minecraft this component names
	 * a banner pattern tag.
	 */
	public static final Item CREEPER_BANNER_PATTERN = new Item("minecraft:creeper_banner_pattern",
			Map.of(DataComponents.PROVIDES_BANNER_PATTERNS,
					(HolderSet<BannerPattern>) List.of(Holder.direct(new BannerPattern("minecraft:creeper")))::iterator),
			ItemTags.LOOM_PATTERNS);
	public static final Item RED_DYE = new Item("minecraft:red_dye", Map.of(DataComponents.DYE, RED));
	public static final Item SMITHING_TABLE = new Item("minecraft:smithing_table", Map.of());
}
