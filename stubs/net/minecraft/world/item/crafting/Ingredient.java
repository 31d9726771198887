// Stand-in for Minecraft's Ingredient: an item tag ("#namespace:path") or one item, by id.
package net.minecraft.world.item.crafting;

import com.mojang.serialization.Codec;

import net.minecraft.network.RegistryFriendlyByteBuf;
import net.minecraft.network.codec.StreamCodec;
import net.minecraft.tags.TagKey;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.crafting.display.SlotDisplay;

public final class Ingredient {
	public static final Codec<Ingredient> CODEC = Codec.of(value -> new Ingredient((String) value),
			ingredient -> ingredient.tag != null ? "#" + ingredient.tag.location() : ingredient.item.id);
	public static final StreamCodec<RegistryFriendlyByteBuf, Ingredient> CONTENTS_STREAM_CODEC =
			RegistryFriendlyByteBuf.passing();

	private final TagKey<Item> tag;
	private final Item item;

	private Ingredient(String value) {
		tag = value.startsWith("#") ? new TagKey<>(value.substring(1)) : null;
		item = tag == null ? Items.byId(value) : null;
	}

	public boolean test(ItemStack stack) {
		return tag != null ? stack.is(tag) : !stack.isEmpty() && stack.getItem() == item;
	}

	public SlotDisplay display() {
		return tag != null ? new SlotDisplay.TagSlotDisplay(tag) : new SlotDisplay.ItemSlotDisplay(item);
	}
}
