// Stand-in for Minecraft's DataComponentMap.
package net.minecraft.core.component;

import java.util.*;

public record DataComponentMap(Map<DataComponentType<?>, Object> map) implements DataComponentGetter {
	public static final DataComponentMap EMPTY = new DataComponentMap(Map.of());

	public <T> T get(DataComponentType<? extends T> type) { return (T) map.get(type); }

	public static class Builder {
		private final Map<DataComponentType<?>, Object> map = new HashMap<>();

		public <T> Builder set(DataComponentType<T> type, T value) {
			map.put(type, value);
			return this;
		}

		public DataComponentMap build() { return new DataComponentMap(map); }
	}
}
