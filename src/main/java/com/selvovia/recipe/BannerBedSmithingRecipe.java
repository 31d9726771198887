/*
 * A smithing recipe that puts banner patterns onto a bed. It matches only when the template slot
 * is empty, the base slot holds a bed and the addition slot holds a banner or a banner pattern
 * item. It also requires that assemble yields a non-empty stack. assemble hands the work to
 * BedPatternHelper.applyToBed, so both matching and the result follow that helper's layer-limit
 * and no-change rules. The codecs carry the common recipe info plus the base and addition
 * ingredients, and recipe-book placement and display leave the template slot empty.
 */
package com.selvovia.recipe;

import com.selvovia.util.BedPatternHelper;
import com.mojang.serialization.MapCodec;
import com.mojang.serialization.codecs.RecordCodecBuilder;

import java.util.List;
import java.util.Optional;

import net.minecraft.core.component.DataComponents;
import net.minecraft.network.RegistryFriendlyByteBuf;
import net.minecraft.network.codec.StreamCodec;
import net.minecraft.world.item.DyeColor;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.crafting.Ingredient;
import net.minecraft.world.item.crafting.PlacementInfo;
import net.minecraft.world.item.crafting.Recipe;
import net.minecraft.world.item.crafting.RecipeSerializer;
import net.minecraft.world.item.crafting.SimpleSmithingRecipe;
import net.minecraft.world.item.crafting.SmithingRecipeInput;
import net.minecraft.world.item.crafting.display.RecipeDisplay;
import net.minecraft.world.item.crafting.display.SlotDisplay;
import net.minecraft.world.item.crafting.display.SmithingRecipeDisplay;
import net.minecraft.world.level.Level;

public class BannerBedSmithingRecipe extends SimpleSmithingRecipe {

    /**
     * Data-pack form: the common recipe fields are inlined, followed by the "base" and "addition"
     * ingredient fields, and decoding goes through the public constructor.
     */
    public static final MapCodec<BannerBedSmithingRecipe> MAP_CODEC =
            RecordCodecBuilder.mapCodec(instance -> instance.group(
                    Recipe.CommonInfo.MAP_CODEC.forGetter(recipe -> recipe.commonInfo),
                    Ingredient.CODEC.fieldOf("base").forGetter(recipe -> recipe.base),
                    Ingredient.CODEC.fieldOf("addition").forGetter(recipe -> recipe.addition)
            ).apply(instance, BannerBedSmithingRecipe::new));

    /**
     * The network form encodes the same three values in the constructor's parameter order, which
     * StreamCodec.composite needs to rebuild the recipe.
     */
    public static final StreamCodec<RegistryFriendlyByteBuf, BannerBedSmithingRecipe> STREAM_CODEC =
            StreamCodec.composite(
                    Recipe.CommonInfo.STREAM_CODEC, recipe -> recipe.commonInfo,
                    Ingredient.CONTENTS_STREAM_CODEC, recipe -> recipe.base,
                    Ingredient.CONTENTS_STREAM_CODEC, recipe -> recipe.addition,
                    BannerBedSmithingRecipe::new);

    /**
     * One shared serializer instance; ModRecipeSerializers registers this same object.
     */
    public static final RecipeSerializer<BannerBedSmithingRecipe> SERIALIZER =
            new RecipeSerializer<>(MAP_CODEC, STREAM_CODEC);

    private final Ingredient base;
    private final Ingredient addition;

    public BannerBedSmithingRecipe(Recipe.CommonInfo commonInfo, Ingredient base, Ingredient addition) {
        super(commonInfo);
        this.base = base;
        this.addition = addition;
    }

    @Override
    public boolean matches(SmithingRecipeInput input, Level level) {
        // Any item in the template slot rejects the recipe.
        if (!input.template().isEmpty()) {
            return false;
        }
        // The base must pass both the recipe's ingredient and the bed tag; passing the ingredient
        // alone is not enough.
        if (!this.base.test(input.base()) || !BedPatternHelper.isBed(input.base())) {
            return false;
        }
        if (!this.addition.test(input.addition()) || !BedPatternHelper.canApplyToBed(input.addition())) {
            return false;
        }
        // Running assemble here means the helper's rejections (too many layers, a banner without
        // patterns, no change) hide the recipe instead of showing an empty output.
        return !assemble(input).isEmpty();
    }

    @Override
    public ItemStack assemble(SmithingRecipeInput input) {
        // Reads the dye component from the template stack, which is null when absent. applyToBed
        // ignores it for banners and uses white in its place for pattern items.
        DyeColor selectedDyeColor = input.template().get(DataComponents.DYE);
        return BedPatternHelper.applyToBed(input.base(), input.addition(), selectedDyeColor);
    }

    @Override
    public Optional<Ingredient> templateIngredient() {
        return Optional.empty();
    }

    @Override
    public Ingredient baseIngredient() {
        return this.base;
    }

    @Override
    public Optional<Ingredient> additionIngredient() {
        return Optional.of(this.addition);
    }

    @Override
    public RecipeSerializer<? extends SimpleSmithingRecipe> getSerializer() {
        return SERIALIZER;
    }

    @Override
    protected PlacementInfo createPlacementInfo() {
        // The order is template, base, addition; the empty first entry marks the template slot as
        // unused for recipe-book placement.
        return PlacementInfo.createFromOptionals(List.of(Optional.empty(), Optional.of(this.base), Optional.of(this.addition)));
    }

    /**
     * Recipe Book display:
     * <ul>
     *   <li>template slot: empty</li>
     *   <li>base slot: the base ingredient</li>
     *   <li>addition slot: the addition ingredient</li>
     *   <li>result slot: the base ingredient</li>
     * </ul>
     */
    @Override
    public List<RecipeDisplay> display() {
        // The last argument shows the smithing table as the crafting station.
        return List.of(new SmithingRecipeDisplay(
                SlotDisplay.Empty.INSTANCE,
                this.base.display(),
                this.addition.display(),
                this.base.display(),
                new SlotDisplay.ItemSlotDisplay(Items.SMITHING_TABLE)));
    }
}
