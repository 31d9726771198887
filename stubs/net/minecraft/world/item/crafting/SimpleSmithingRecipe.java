// Stand-in for Minecraft's SimpleSmithingRecipe.
package net.minecraft.world.item.crafting;

import java.util.*;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.crafting.display.RecipeDisplay;
import net.minecraft.world.level.Level;

public abstract class SimpleSmithingRecipe implements Recipe {
	protected final Recipe.CommonInfo commonInfo;

	protected SimpleSmithingRecipe(Recipe.CommonInfo commonInfo) { this.commonInfo = commonInfo; }

	public abstract boolean matches(SmithingRecipeInput input, Level level);
	public abstract ItemStack assemble(SmithingRecipeInput input);
	public abstract Optional<Ingredient> templateIngredient();
	public abstract Ingredient baseIngredient();
	public abstract Optional<Ingredient> additionIngredient();
	public abstract RecipeSerializer<? extends SimpleSmithingRecipe> getSerializer();
	protected abstract PlacementInfo createPlacementInfo();
	public abstract List<RecipeDisplay> display();

	public PlacementInfo placementInfo() { return createPlacementInfo(); }
}
