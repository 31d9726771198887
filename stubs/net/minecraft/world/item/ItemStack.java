// Stand-in for Minecraft's ItemStack.
package net.minecraft.world.item;

import java.util.*;
import net.minecraft.core.component.*;
import net.minecraft.tags.TagKey;

public final class ItemStack implements DataComponentGetter {
	public static final ItemStack EMPTY = new ItemStack(null, 0);

	private final Item item;
	private final int count;
	private final Map<DataComponentType<?>, Object> components;

	public ItemStack(Item item) { this(item, 1); }
	public ItemStack(Item item, int count) { this(item, count, item == null ? Map.of() : item.components); }

	private ItemStack(Item item, int count, Map<DataComponentType<?>, Object> components) {
		this.item = item;
		this.count = count;
		this.components = new HashMap<>(components);
	}

	/**
	 * Empty means no item or a count at most zero; Minecraft also treats air as empty.
	 */
	public boolean isEmpty() { return item == null || count <= 0; }
	public Item getItem() { return item; }
	public int getCount() { return count; }
	public boolean is(TagKey<Item> tag) { return !isEmpty() && item.tags.contains(tag); }

	public <T> T get(DataComponentType<? extends T> type) { return (T) components.get(type); }
	public boolean has(DataComponentType<?> type) { return components.containsKey(type); }
	public <T> void set(DataComponentType<T> type, T value) { components.put(type, value); }
	public ItemStack copyWithCount(int count) { return new ItemStack(item, count, components); }

	public static boolean matches(ItemStack a, ItemStack b) {
		return a.isEmpty() && b.isEmpty() || a.item == b.item && a.count == b.count && a.components.equals(b.components);
	}
}
