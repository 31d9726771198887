// Stand-in for Minecraft's PlacementInfo.
package net.minecraft.world.item.crafting;

import java.util.*;

public record PlacementInfo(List<Optional<Ingredient>> slots) {
	public static PlacementInfo createFromOptionals(List<Optional<Ingredient>> slots) {
		return new PlacementInfo(slots);
	}
}
