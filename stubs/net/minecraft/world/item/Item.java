// Stand-in for Minecraft's Item.
package net.minecraft.world.item;

import java.util.*;
import net.minecraft.core.component.DataComponentType;
import net.minecraft.tags.TagKey;
import net.minecraft.world.level.block.Block;

public class Item {
	static final Map<Block, Item> BY_BLOCK = new HashMap<>();

	public final String id;
	final Map<DataComponentType<?>, Object> components;
	/**
	 * Tags are fixed per item here; Minecraft loads item tags from data.
	 */
	final Set<TagKey<Item>> tags;

	@SafeVarargs
	public Item(String id, Map<DataComponentType<?>, Object> components, TagKey<Item>... tags) {
		this.id = id;
		this.components = components;
		this.tags = Set.of(tags);
	}

	public static Item byBlock(Block block) { return BY_BLOCK.get(block); }
}
