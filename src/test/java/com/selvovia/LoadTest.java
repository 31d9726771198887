package com.selvovia;

import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertThrows;

import com.selvovia.client.PatternedBedRenderState;
import com.selvovia.recipe.BannerBedSmithingRecipe;
import com.selvovia.registry.ModAttachments;

import net.minecraft.client.renderer.blockentity.state.BedRenderState;
import net.minecraft.core.registries.Registries;
import net.neoforged.neoforge.registries.NeoForgeRegistries;

import org.junit.jupiter.api.Test;

class LoadTest {
	@Test
	void registersOnTheModBusAndAppliesTheMixins() throws Exception {
		assertThrows(NullPointerException.class, ModAttachments.BED_PATTERNS::get);

		Example.load();

		assertSame(ModAttachments.BED_PATTERNS.get(), NeoForgeRegistries.ATTACHMENT_TYPES.get("selvovia:bed_patterns"));
		assertSame(BannerBedSmithingRecipe.SERIALIZER, Registries.RECIPE_SERIALIZER.get("selvovia:banner_bed_smithing"));
		assertInstanceOf(PatternedBedRenderState.class, new BedRenderState());
	}
}
