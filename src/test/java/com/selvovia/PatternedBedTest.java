package com.selvovia;

import static com.selvovia.registry.ModAttachments.BED_PATTERNS;
import static net.minecraft.core.component.DataComponents.BANNER_PATTERNS;
import static org.junit.jupiter.api.Assertions.*;

import com.mojang.blaze3d.vertex.PoseStack;
import com.selvovia.util.BedPatternHelper;
import java.util.*;
import net.minecraft.client.renderer.SubmitNodeCollector;
import net.minecraft.client.renderer.blockentity.BedRenderer;
import net.minecraft.client.renderer.blockentity.state.BedRenderState;
import net.minecraft.core.*;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.item.*;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.entity.*;
import net.neoforged.neoforge.common.NeoForge;
import net.neoforged.neoforge.event.level.BlockDropsEvent;
import org.junit.jupiter.api.*;

class PatternedBedTest {
	static final BlockPos FOOT = new BlockPos(0, 64, 0);
	static final BlockPos HEAD = FOOT.relative(Direction.EAST);
	static final BannerPatternLayers LAYERS = PatternedItemTest.layers(2);

	@BeforeAll
	static void load() throws Exception {
		Example.load();
	}

	static Level place(boolean clientSide, boolean patterned) {
		Level level = new Level(clientSide);
		((BlockItem) Items.WHITE_BED).place(level, FOOT, Direction.EAST, PatternedItemTest.with(Items.WHITE_BED, patterned ? 2 : 0));
		return level;
	}

	static BedBlockEntity bed(Level level, BlockPos pos) {
		return (BedBlockEntity) level.getBlockEntity(pos);
	}

	@Test
	void placingGivesBothHalvesThePatternsAndOnlyTheServerSendsUpdates() {
		Level server = place(false, true);
		assertEquals(LAYERS, bed(server, FOOT).getData(BED_PATTERNS));
		assertEquals(LAYERS, bed(server, HEAD).getData(BED_PATTERNS));
		assertEquals(List.of(FOOT, HEAD), server.sentUpdates);
		Level client = place(true, true);
		assertEquals(LAYERS, bed(client, HEAD).getData(BED_PATTERNS));
		assertEquals(List.of(), client.sentUpdates);
	}

	@Test
	void breakingAndPickingGiveABedItemThePatternsOfAPatternedBedOnly() {
		assertEquals(LAYERS, place(false, true).destroyBlock(HEAD).get(0).getItem().get(BANNER_PATTERNS));
		assertFalse(place(false, false).destroyBlock(HEAD).get(0).getItem().has(BANNER_PATTERNS));
		ItemStack dye = new ItemStack(Items.RED_DYE);
		NeoForge.EVENT_BUS.post(new BlockDropsEvent(bed(place(false, true), FOOT), List.of(new ItemEntity(dye))));
		assertFalse(dye.has(BANNER_PATTERNS));

		assertEquals(LAYERS, bed(place(false, true), HEAD).collectComponents().get(BANNER_PATTERNS));
		assertNull(bed(place(false, false), FOOT).collectComponents().get(BANNER_PATTERNS));
		assertNull(bed(place(false, false), HEAD).collectComponents().get(BANNER_PATTERNS));
	}

	@Test
	void updateTagIsTheFullSaveDataForBedsOnlyAndLoadsBack() {
		BedBlockEntity foot = bed(place(false, true), FOOT);
		CompoundTag tag = foot.getUpdateTag(null);
		assertEquals(foot.saveWithoutMetadata(null), tag);
		assertEquals(Map.of("selvovia:bed_patterns", Map.of("patterns", BannerPatternLayers.CODEC.encode(LAYERS))),
				tag.get("neoforge:attachments"));
		BedBlockEntity loaded = new BedBlockEntity(FOOT, foot.getBlockState(), DyeColor.WHITE);
		loaded.load(tag, null);
		assertEquals(LAYERS, loaded.getData(BED_PATTERNS));

		BlockEntity other = new BlockEntity(FOOT, foot.getBlockState());
		other.setData(BED_PATTERNS, LAYERS);
		assertEquals(new CompoundTag(), other.getUpdateTag(null));
	}

	static List<SubmitNodeCollector.Submit> render(BedBlockEntity bed) {
		BedRenderer renderer = new BedRenderer();
		BedRenderState state = new BedRenderState();
		renderer.extractRenderState(bed, state, 0, null, null);
		PoseStack poseStack = new PoseStack();
		SubmitNodeCollector collector = new SubmitNodeCollector();
		renderer.submit(state, poseStack, collector, null);
		assertTrue(poseStack.isEmpty());
		return collector.submits;
	}

	@Test
	void rendererDrawsTheOtherHalfsLayersOverTheBed() {
		Level level = place(false, false);
		BedPatternHelper.setPatterns(bed(level, FOOT), LAYERS);
		List<SubmitNodeCollector.Submit> submits = render(bed(level, HEAD));
		SubmitNodeCollector.Submit piece = submits.get(0);
		assertEquals("bed_head", piece.model().name);
		assertEquals(LAYERS.layers().stream().map(layer -> new SubmitNodeCollector.Submit(piece.model(), layer.pattern(),
				layer.color(), piece.pose(), piece.light())).toList(), submits.subList(1, submits.size()));
		assertEquals(1, render(bed(place(false, false), HEAD)).size());
	}
}
