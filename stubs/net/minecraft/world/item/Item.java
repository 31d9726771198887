// Stand-in for Minecraft's Item: an id, the components its stacks start with, and its tags.
package net.minecraft.world.item;

import java.util.HashMap;
import java.util.Map;
import java.util.Set;

import net.minecraft.core.component.DataComponentType;
import net.minecraft.tags.TagKey;
import net.minecraft.world.level.block.Block;

public class Item {
	static final Map<String, Item> BY_ID = new HashMap<>();
	static final Map<Block, Item> BY_BLOCK = new HashMap<>();

	public final String id;
	final Map<DataComponentType<?>, Object> components;
	final Set<TagKey<Item>> tags;

	@SafeVarargs
	public Item(String id, Map<DataComponentType<?>, Object> components, TagKey<Item>... tags) {
		this.id = id;
		this.components = components;
		this.tags = Set.of(tags);
		BY_ID.put(id, this);
	}

	public static Item byBlock(Block block) {
		return BY_BLOCK.get(block);
	}
}
