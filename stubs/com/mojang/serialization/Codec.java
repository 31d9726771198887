// Stand-in for Mojang's Codec.
package com.mojang.serialization;

import java.util.function.Function;

public interface Codec<A> {
	A decode(Object value);

	Object encode(A value);

	static <A> Codec<A> of(Function<Object, A> decoder, Function<A, Object> encoder) {
		return new Codec<>() {
			public A decode(Object value) { return decoder.apply(value); }

			public Object encode(A value) { return encoder.apply(value); }
		};
	}

	default MapCodec<A> fieldOf(String name) {
		return MapCodec.of(map -> decode(map.get(name)), (value, map) -> map.put(name, encode(value)));
	}
}
