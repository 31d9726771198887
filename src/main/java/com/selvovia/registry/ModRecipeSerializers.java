/*
 * Registers the banner-bed smithing serializer as "banner_bed_smithing" in the "selvovia"
 * namespace. The supplier returns the recipe's static SERIALIZER, so the registered entry and
 * getSerializer() are the same object.
 */
package com.selvovia.registry;

import com.selvovia.recipe.BannerBedSmithingRecipe;

import java.util.function.Supplier;

import net.minecraft.core.registries.Registries;
import net.minecraft.world.item.crafting.RecipeSerializer;
import net.neoforged.neoforge.registries.DeferredRegister;

public final class ModRecipeSerializers {

    public static final DeferredRegister<RecipeSerializer<?>> RECIPE_SERIALIZERS =
            DeferredRegister.create(Registries.RECIPE_SERIALIZER, "selvovia");

    public static final Supplier<RecipeSerializer<BannerBedSmithingRecipe>> BANNER_BED_SMITHING =
            RECIPE_SERIALIZERS.register("banner_bed_smithing", () -> BannerBedSmithingRecipe.SERIALIZER);

    private ModRecipeSerializers() {
    }
}
