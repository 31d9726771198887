package com.selvovia;

import static com.selvovia.registry.ModAttachments.BED_PATTERNS;
import static net.minecraft.core.component.DataComponents.BANNER_PATTERNS;
import static net.minecraft.world.item.DyeColor.*;
import static net.minecraft.world.item.Items.*;
import static org.junit.jupiter.api.Assertions.*;

import com.mojang.blaze3d.vertex.PoseStack;
import com.selvovia.client.PatternedBedRenderState;
import com.selvovia.recipe.BannerBedSmithingRecipe;
import com.selvovia.util.*;
import java.util.*;
import net.minecraft.client.renderer.SubmitNodeCollector;
import net.minecraft.client.renderer.blockentity.BedRenderer;
import net.minecraft.client.renderer.blockentity.state.BedRenderState;
import net.minecraft.core.*;
import net.minecraft.core.registries.Registries;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.RegistryFriendlyByteBuf;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.inventory.LoomMenu;
import net.minecraft.world.item.*;
import net.minecraft.world.item.crafting.SmithingRecipeInput;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.entity.*;
import net.neoforged.neoforge.common.NeoForge;
import net.neoforged.neoforge.event.level.BlockDropsEvent;
import net.neoforged.neoforge.registries.NeoForgeRegistries;
import org.junit.jupiter.api.*;

class PatternedBedTest {
	static final ItemStack NONE = ItemStack.EMPTY;
	static final BlockPos FOOT = new BlockPos(0, 64, 0);
	/**
	 * FOOT.relative(EAST) is (1, 64, 0), where a bed placed facing east has its head.
	 */
	static final BlockPos HEAD = FOOT.relative(Direction.EAST);
	/**
	 * Same pattern id as the creeper pattern item provides; plusCreeper puts this holder on top of
	 * the numbered layers.
	 */
	static final Holder<BannerPattern> CREEPER = Holder.direct(new BannerPattern("minecraft:creeper"));
	static BannerBedSmithingRecipe fromBanner;
	static BannerBedSmithingRecipe fromPattern;

	@BeforeAll
	static void load() throws Exception {
		// Checked before Example.load, since registration fills BED_PATTERNS and get would then
		// succeed.
		assertThrows(NullPointerException.class, BED_PATTERNS::get);
		Example.load();
		// A missing recipe file leaves these null, because casting null passes, so such a failure
		// shows up later as a NullPointerException inside a test.
		fromBanner = (BannerBedSmithingRecipe) Example.RECIPES.get("selvovia:bed_from_banner");
		fromPattern = (BannerBedSmithingRecipe) Example.RECIPES.get("selvovia:bed_from_banner_pattern");
	}

	@Test
	void loadingRegistersTheAttachmentAndTheSerializerAndAppliesTheMixins() {
		assertSame(BED_PATTERNS.get(), NeoForgeRegistries.ATTACHMENT_TYPES.get("selvovia:bed_patterns"));
		assertSame(BannerBedSmithingRecipe.SERIALIZER, Registries.RECIPE_SERIALIZER.get("selvovia:banner_bed_smithing"));
		// The plain BedRenderState class implements nothing, so this holds only once loading has
		// made it a PatternedBedRenderState.
		assertInstanceOf(PatternedBedRenderState.class, new BedRenderState());
	}

	/**
	 * Layer i is pattern_i in the i-th DyeColor, e.g. layers(2) is pattern_0 WHITE then pattern_1
	 * ORANGE. A count of 0 gives no layers, and a count above 16 runs past the colours and throws.
	 */
	static BannerPatternLayers layers(int count) {
		BannerPatternLayers.Builder layers = new BannerPatternLayers.Builder();
		for (int i = 0; i < count; i++) {
			layers.add(Holder.direct(new BannerPattern("minecraft:pattern_" + i)), DyeColor.values()[i]);
		}
		return layers.build();
	}

	/**
	 * E.g. plusCreeper(2, RED) is pattern_0 WHITE, pattern_1 ORANGE, then creeper RED.
	 */
	static BannerPatternLayers plusCreeper(int count, DyeColor color) {
		return new BannerPatternLayers.Builder().addAll(layers(count)).add(CREEPER, color).build();
	}

	static ItemStack with(Item item, int layers) {
		// Count 2, so assertBed's check for a count of 1 shows the result is a single item. Layers
		// 0 still sets the component, unlike new ItemStack(item).
		ItemStack stack = new ItemStack(item, 2);
		stack.set(BANNER_PATTERNS, layers(layers));
		return stack;
	}

	static void assertBed(BannerPatternLayers layers, ItemStack bed) {
		assertSame(WHITE_BED, bed.getItem());
		assertEquals(1, bed.getCount());
		assertEquals(layers, bed.get(BANNER_PATTERNS));
	}

	static ItemStack smith(BannerBedSmithingRecipe recipe, ItemStack template, ItemStack base, ItemStack addition) {
		SmithingRecipeInput input = new SmithingRecipeInput(template, base, addition);
		// The level argument is null, so matches has to work without one; a rejected input gives
		// NONE.
		return recipe.matches(input, null) ? recipe.assemble(input) : NONE;
	}

	@Test
	void smithingGivesTheBedTheBannersLayersOrThePatternItemsPatternsInWhite() {
		// The blue banner's two layers move to the empty-layered bed as they are; the banner's own
		// colour plays no part.
		ItemStack bed = smith(fromBanner, NONE, with(WHITE_BED, 0), with(DyeColorItems.bannerFor(BLUE), 2));
		assertBed(layers(2), bed);
		// The pattern item adds its creeper in WHITE on top of the bed's two layers, giving three.
		assertBed(plusCreeper(2, WHITE), smith(fromPattern, NONE, bed, new ItemStack(CREEPER_BANNER_PATTERN)));
	}

	@Test
	void smithingGivesNothingForATemplateANonBedAPlainBannerOrOverSixLayers() {
		ItemStack banner = with(RED_BANNER, 2);
		// A non-empty template, here a dye, rejects the recipe.
		assertTrue(smith(fromBanner, new ItemStack(RED_DYE), new ItemStack(WHITE_BED), banner).isEmpty());
		assertTrue(smith(fromBanner, NONE, new ItemStack(RED_BANNER), banner).isEmpty());
		// A plain banner has no BANNER_PATTERNS component at all, so there is nothing to copy.
		assertTrue(smith(fromBanner, NONE, new ItemStack(WHITE_BED), new ItemStack(RED_BANNER)).isEmpty());
		// 5 bed layers plus 2 banner layers is 7, over the cap of 6; the next line's 4 plus 2 is
		// exactly 6 and still passes.
		assertTrue(smith(fromBanner, NONE, with(WHITE_BED, 5), banner).isEmpty());
		assertEquals(6, smith(fromBanner, NONE, with(WHITE_BED, 4), banner).get(BANNER_PATTERNS).layers().size());
		// 6 layers plus the creeper is 7, so the pattern recipe refuses as well.
		assertTrue(smith(fromPattern, NONE, with(WHITE_BED, 6), new ItemStack(CREEPER_BANNER_PATTERN)).isEmpty());
	}

	@Test
	void streamCodecKeepsBaseAndAdditionInTheirPlaces() {
		// This buffer queues objects in write order, so the decoder has to read fields in the
		// order the encoder wrote them, or base and addition come back swapped.
		RegistryFriendlyByteBuf buffer = new RegistryFriendlyByteBuf();
		BannerBedSmithingRecipe.STREAM_CODEC.encoder().accept(buffer, fromBanner);
		BannerBedSmithingRecipe copy = BannerBedSmithingRecipe.STREAM_CODEC.decoder().apply(buffer);
		assertEquals(fromBanner.display(), copy.display());
		assertEquals(fromBanner.placementInfo(), copy.placementInfo());
	}

	static ItemStack loom(ItemStack banner, ItemStack dye) {
		// This menu fills the result only once a pattern is selected, so selectPattern comes after
		// both slots are set. It builds results only for BannerItem, so any bed result has to come
		// from the mod.
		LoomMenu menu = new LoomMenu();
		menu.getBannerSlot().set(banner);
		menu.getDyeSlot().set(dye);
		menu.selectPattern(CREEPER);
		return menu.getResultSlot().getItem();
	}

	@Test
	void loomGivesTheBedTheSelectedPatternInTheDyesColour() {
		// The count-2 bed with two layers gives one bed with the creeper added on top in the dye's
		// red.
		assertBed(plusCreeper(2, RED), loom(with(WHITE_BED, 2), new ItemStack(RED_DYE)));
	}

	@Test
	void loomLeavesBannersAndEmptyDyeSlotsToTheMenuAndGivesNothingOverSixLayers() {
		// A banner still goes through the menu's own path and gets the creeper in red.
		assertEquals(plusCreeper(0, RED), loom(new ItemStack(WHITE_BANNER), new ItemStack(RED_DYE)).get(BANNER_PATTERNS));
		// No dye gives no result, and the next line shows a bed already at 6 layers takes no more.
		assertTrue(loom(new ItemStack(WHITE_BED), NONE).isEmpty());
		assertTrue(loom(with(WHITE_BED, 6), new ItemStack(RED_DYE)).isEmpty());
	}

	@Test
	void bannerForGivesEachColoursBanner() {
		for (DyeColor color : DyeColor.values()) {
			// Fresh BannerItems are compared by id, e.g. LIGHT_BLUE must give
			// minecraft:light_blue_banner.
			assertEquals(new BannerItem(color).id, DyeColorItems.bannerFor(color).id);
		}
	}

	static Level place(boolean clientSide, int layers) {
		// With layers 0 the stack has no component at all, not an empty list. BlockItem.place sets
		// the block only at FOOT, so the HEAD block entity comes from the bed's setPlacedBy.
		Level level = new Level(clientSide);
		((BlockItem) WHITE_BED).place(level, FOOT, Direction.EAST, layers > 0 ? with(WHITE_BED, layers) : new ItemStack(WHITE_BED));
		return level;
	}

	static BedBlockEntity bed(Level level, BlockPos pos) {
		return (BedBlockEntity) level.getBlockEntity(pos);
	}

	@Test
	void placingGivesBothHalvesThePatternsAndOnlyTheServerSendsUpdates() {
		Level server = place(false, 2);
		assertEquals(layers(2), bed(server, FOOT).getData(BED_PATTERNS));
		assertEquals(layers(2), bed(server, HEAD).getData(BED_PATTERNS));
		// The server sends one update per half, foot first; the client below sends none but still
		// holds the patterns on the head.
		assertEquals(List.of(FOOT, HEAD), server.sentUpdates);
		Level client = place(true, 2);
		assertEquals(layers(2), bed(client, HEAD).getData(BED_PATTERNS));
		assertEquals(List.of(), client.sentUpdates);
	}

	@Test
	void breakingAndPickingGiveABedItemThePatternsOfAPatternedBedOnly() {
		// destroyBlock returns the drops. The first one is the bed item, which carries the layers
		// only when the bed had them.
		assertEquals(layers(2), place(false, 2).destroyBlock(HEAD).get(0).getItem().get(BANNER_PATTERNS));
		assertFalse(place(false, 0).destroyBlock(HEAD).get(0).getItem().has(BANNER_PATTERNS));
		ItemStack dye = new ItemStack(RED_DYE);
		// Drops from a patterned bed that are not bed items get no patterns.
		NeoForge.EVENT_BUS.post(new BlockDropsEvent(bed(place(false, 2), FOOT), List.of(new ItemEntity(dye))));
		assertFalse(dye.has(BANNER_PATTERNS));

		// Picking the head reads the bed's layers; an unpatterned bed gives null on both halves
		// rather than empty layers.
		assertEquals(layers(2), bed(place(false, 2), HEAD).collectComponents().get(BANNER_PATTERNS));
		assertNull(bed(place(false, 0), FOOT).collectComponents().get(BANNER_PATTERNS));
		assertNull(bed(place(false, 0), HEAD).collectComponents().get(BANNER_PATTERNS));
	}

	@Test
	void updateTagIsTheFullSaveDataForBedsOnlyAndLoadsBack() {
		BedBlockEntity foot = bed(place(false, 2), FOOT);
		CompoundTag tag = foot.getUpdateTag(null);
		// The update tag is exactly the full save data, so the client gets the attachment as well.
		assertEquals(foot.saveWithoutMetadata(null), tag);
		// The attachment sits under neoforge:attachments as {selvovia:bed_patterns: {patterns:
		// encoded layers}}.
		assertEquals(Map.of("selvovia:bed_patterns", Map.of("patterns", BannerPatternLayers.CODEC.encoder().apply(layers(2)))),
				tag.get("neoforge:attachments"));
		BedBlockEntity loaded = new BedBlockEntity(FOOT, foot.getBlockState(), WHITE);
		// Loading the tag into a fresh bed entity restores the layers, which shows the tag is
		// complete.
		loaded.load(tag, null);
		assertEquals(layers(2), loaded.getData(BED_PATTERNS));

		BlockEntity other = new BlockEntity(FOOT, foot.getBlockState());
		other.setData(BED_PATTERNS, layers(2));
		// A block entity that is not a bed, even with the same attachment, gets an empty update
		// tag.
		assertEquals(new CompoundTag(), other.getUpdateTag(null));
	}

	static List<SubmitNodeCollector.Submit> render(BedBlockEntity bed) {
		BedRenderer renderer = new BedRenderer();
		BedRenderState state = new BedRenderState();
		renderer.extractRenderState(bed, state, 0, null, null);
		PoseStack poseStack = new PoseStack();
		SubmitNodeCollector collector = new SubmitNodeCollector();
		renderer.submit(state, poseStack, collector, null);
		// The pose stack must be back to its single base entry, so every push in submit has to be
		// popped.
		assertTrue(poseStack.isEmpty());
		return collector.submits;
	}

	@Test
	void rendererDrawsTheOtherHalfsLayersOverTheBed() {
		Level level = place(false, 0);
		// Patterns go only on FOOT while HEAD is rendered, so the head has to draw its other
		// half's layers.
		BedPatternHelper.setPatterns(bed(level, FOOT), layers(2));
		List<SubmitNodeCollector.Submit> submits = render(bed(level, HEAD));
		// The first submit is the plain bed_head piece. Each later one repeats its model, pose and
		// light with one layer's pattern and colour, in layer order.
		SubmitNodeCollector.Submit piece = submits.get(0);
		assertEquals("bed_head", piece.model().name);
		assertEquals(layers(2).layers().stream().map(layer -> new SubmitNodeCollector.Submit(piece.model(), layer.pattern(),
				layer.color(), piece.pose(), piece.light())).toList(), submits.subList(1, submits.size()));
		// Without patterns only the plain piece is submitted.
		assertEquals(1, render(bed(place(false, 0), HEAD)).size());
	}
}
