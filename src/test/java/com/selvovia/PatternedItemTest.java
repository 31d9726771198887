package com.selvovia;

import static net.minecraft.core.component.DataComponents.BANNER_PATTERNS;
import static org.junit.jupiter.api.Assertions.*;

import com.selvovia.recipe.BannerBedSmithingRecipe;
import com.selvovia.util.DyeColorItems;
import java.util.*;
import net.minecraft.core.Holder;
import net.minecraft.network.RegistryFriendlyByteBuf;
import net.minecraft.tags.ItemTags;
import net.minecraft.world.inventory.LoomMenu;
import net.minecraft.world.item.*;
import net.minecraft.world.item.crafting.SmithingRecipeInput;
import net.minecraft.world.item.crafting.display.*;
import net.minecraft.world.level.block.entity.*;
import org.junit.jupiter.api.*;

class PatternedItemTest {
	static final ItemStack NONE = ItemStack.EMPTY;
	static BannerBedSmithingRecipe fromBanner;
	static BannerBedSmithingRecipe fromPattern;

	@BeforeAll
	static void load() throws Exception {
		Example.load();
		fromBanner = (BannerBedSmithingRecipe) Example.RECIPES.get("selvovia:bed_from_banner");
		fromPattern = (BannerBedSmithingRecipe) Example.RECIPES.get("selvovia:bed_from_banner_pattern");
	}

	static Holder<BannerPattern> pattern(String name) {
		return Holder.direct(new BannerPattern("minecraft:" + name));
	}

	static BannerPatternLayers layers(int count) {
		BannerPatternLayers.Builder layers = new BannerPatternLayers.Builder();
		for (int i = 0; i < count; i++) {
			layers.add(pattern("pattern_" + i), DyeColor.values()[i]);
		}
		return layers.build();
	}

	static ItemStack with(Item item, int layers) {
		ItemStack stack = new ItemStack(item, 2);
		stack.set(BANNER_PATTERNS, layers(layers));
		return stack;
	}

	static ItemStack smith(BannerBedSmithingRecipe recipe, ItemStack template, ItemStack base, ItemStack addition) {
		SmithingRecipeInput input = new SmithingRecipeInput(template, base, addition);
		return recipe.matches(input, null) ? recipe.assemble(input) : NONE;
	}

	static BannerPatternLayers plus(int count, String pattern, DyeColor color) {
		return new BannerPatternLayers.Builder().addAll(layers(count)).add(pattern(pattern), color).build();
	}

	static void assertBed(BannerPatternLayers layers, ItemStack bed) {
		assertSame(Items.WHITE_BED, bed.getItem());
		assertEquals(1, bed.getCount());
		assertEquals(layers, bed.get(BANNER_PATTERNS));
	}

	@Test
	void smithingGivesTheBedTheBannersLayersOrThePatternItemsPatternsInWhite() {
		ItemStack bed = smith(fromBanner, NONE, with(Items.WHITE_BED, 0), with(DyeColorItems.bannerFor(DyeColor.BLUE), 2));
		assertBed(layers(2), bed);
		bed = smith(fromPattern, NONE, bed, new ItemStack(Items.CREEPER_BANNER_PATTERN));
		assertBed(plus(2, "creeper", DyeColor.WHITE), bed);
	}

	@Test
	void smithingGivesNothingForATemplateANonBedAPlainBannerOrOverSixLayers() {
		ItemStack bed = new ItemStack(Items.WHITE_BED);
		ItemStack banner = with(Items.RED_BANNER, 2);
		ItemStack pattern = new ItemStack(Items.CREEPER_BANNER_PATTERN);
		assertTrue(smith(fromBanner, new ItemStack(Items.RED_DYE), bed, banner).isEmpty());
		assertTrue(smith(fromBanner, NONE, new ItemStack(Items.RED_BANNER), banner).isEmpty());
		assertTrue(smith(fromBanner, NONE, bed, new ItemStack(Items.RED_BANNER)).isEmpty());
		assertTrue(smith(fromBanner, NONE, bed, pattern).isEmpty());
		assertTrue(smith(fromBanner, NONE, with(Items.WHITE_BED, 5), banner).isEmpty());
		assertEquals(6, smith(fromBanner, NONE, with(Items.WHITE_BED, 4), banner).get(BANNER_PATTERNS).layers().size());
		assertTrue(smith(fromPattern, NONE, with(Items.WHITE_BED, 6), pattern).isEmpty());
	}

	@Test
	void streamCodecKeepsBaseAndAdditionInTheirPlaces() {
		RegistryFriendlyByteBuf buffer = new RegistryFriendlyByteBuf();
		BannerBedSmithingRecipe.STREAM_CODEC.encode(buffer, fromBanner);
		BannerBedSmithingRecipe copy = BannerBedSmithingRecipe.STREAM_CODEC.decode(buffer);
		SlotDisplay beds = new SlotDisplay.TagSlotDisplay(ItemTags.BEDS);
		assertEquals(List.of(new SmithingRecipeDisplay(SlotDisplay.Empty.INSTANCE, beds, new SlotDisplay.TagSlotDisplay(ItemTags.BANNERS),
				beds, new SlotDisplay.ItemSlotDisplay(Items.SMITHING_TABLE))), copy.display());
		assertEquals(List.of(Optional.empty(), Optional.of(copy.baseIngredient()), copy.additionIngredient()),
				copy.placementInfo().slots());
	}

	static ItemStack loom(ItemStack banner, ItemStack dye) {
		LoomMenu menu = new LoomMenu();
		menu.getBannerSlot().set(banner);
		menu.getDyeSlot().set(dye);
		menu.selectPattern(pattern("pattern_0"));
		return menu.getResultSlot().getItem();
	}

	@Test
	void loomGivesTheBedTheSelectedPatternInTheDyesColour() {
		assertBed(plus(2, "pattern_0", DyeColor.RED), loom(with(Items.WHITE_BED, 2), new ItemStack(Items.RED_DYE)));
	}

	@Test
	void loomLeavesBannersAndEmptyDyeSlotsToTheMenuAndGivesNothingOverSixLayers() {
		assertEquals(plus(0, "pattern_0", DyeColor.RED), loom(new ItemStack(Items.WHITE_BANNER), new ItemStack(Items.RED_DYE)).get(BANNER_PATTERNS));
		assertTrue(loom(new ItemStack(Items.WHITE_BED), NONE).isEmpty());
		assertTrue(loom(with(Items.WHITE_BED, 6), new ItemStack(Items.RED_DYE)).isEmpty());
	}

	@Test
	void bannerForGivesEachColoursBanner() {
		for (DyeColor color : DyeColor.values()) {
			assertEquals("minecraft:" + color.name().toLowerCase(Locale.ROOT) + "_banner", DyeColorItems.bannerFor(color).id);
		}
	}
}
