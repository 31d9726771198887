// Stand-in for Minecraft's Ingredient: an item tag, written "#namespace:path".
package net.minecraft.world.item.crafting;

import com.mojang.serialization.Codec;
import net.minecraft.network.RegistryFriendlyByteBuf;
import net.minecraft.network.codec.StreamCodec;
import net.minecraft.tags.TagKey;
import net.minecraft.world.item.*;
import net.minecraft.world.item.crafting.display.SlotDisplay;

public record Ingredient(TagKey<Item> tag) {
	/**
	 * Reads only tags and drops the first character unchecked; Minecraft's codec also accepts item
	 * ids and lists.
	 */
	public static final Codec<Ingredient> CODEC = new Codec<>(value -> new Ingredient(new TagKey<>(((String) value).substring(1))),
			ingredient -> "#" + ingredient.tag.location());
	public static final StreamCodec<RegistryFriendlyByteBuf, Ingredient> CONTENTS_STREAM_CODEC = RegistryFriendlyByteBuf.passing();

	public boolean test(ItemStack stack) { return stack.is(tag); }
	public SlotDisplay display() { return new SlotDisplay.TagSlotDisplay(tag); }
}
