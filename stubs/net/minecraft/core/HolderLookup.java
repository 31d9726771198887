// Stand-in for Minecraft's HolderLookup: only the provider type that save calls pass along.
package net.minecraft.core;

public interface HolderLookup {
	interface Provider {
	}
}
