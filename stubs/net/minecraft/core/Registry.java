// Stand-in for Minecraft's registries.
package net.minecraft.core;

import java.util.*;

public class Registry<T> {
	private final Map<String, T> entries = new LinkedHashMap<>();

	public void register(String id, T value) { entries.put(id, value); }
	public T get(String id) { return entries.get(id); }

	/**
	 * An unknown value throws here, but Minecraft's getKey returns null.
	 */
	public String getKey(T value) {
		return entries.entrySet().stream().filter(entry -> entry.getValue() == value).findFirst().orElseThrow().getKey();
	}

	public Set<String> keySet() { return entries.keySet(); }
}
