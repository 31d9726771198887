// Stand-in for Mojang's Codec: turns a value into plain Java values (maps, lists, strings) and back.
package com.mojang.serialization;

import java.util.function.Function;

public record Codec<A>(Function<Object, A> decoder, Function<A, Object> encoder) {
	public MapCodec<A> fieldOf(String name) {
		return new MapCodec<>(map -> decoder.apply(map.get(name)), (value, map) -> map.put(name, encoder.apply(value)));
	}
}
