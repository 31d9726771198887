// Stand-in for Minecraft's Registries.
package net.minecraft.core.registries;

import net.minecraft.core.Registry;
import net.minecraft.world.item.crafting.RecipeSerializer;

public final class Registries {
	/**
	 * A live registry here; Minecraft's field is only a registry key.
	 */
	public static final Registry<RecipeSerializer<?>> RECIPE_SERIALIZER = new Registry<>();
}
