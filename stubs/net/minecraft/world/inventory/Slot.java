// Stand-in for Minecraft's Slot.
package net.minecraft.world.inventory;

import net.minecraft.world.item.ItemStack;

public class Slot {
	private final Runnable onChange;
	private ItemStack item = ItemStack.EMPTY;

	public Slot(Runnable onChange) { this.onChange = onChange; }
	public ItemStack getItem() { return item; }

	public void set(ItemStack item) {
		this.item = item;
		onChange.run();
	}
}
