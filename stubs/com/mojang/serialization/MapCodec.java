// Stand-in for Mojang's MapCodec.
package com.mojang.serialization;

import com.mojang.serialization.codecs.RecordCodecBuilder;
import java.util.Map;
import java.util.function.*;

public interface MapCodec<A> {
	A decode(Map<String, Object> map);

	void encode(A value, Map<String, Object> map);

	static <A> MapCodec<A> of(Function<Map<String, Object>, A> decoder, BiConsumer<A, Map<String, Object>> encoder) {
		return new MapCodec<>() {
			public A decode(Map<String, Object> map) { return decoder.apply(map); }

			public void encode(A value, Map<String, Object> map) { encoder.accept(value, map); }
		};
	}

	default <O> RecordCodecBuilder<O, A> forGetter(Function<O, A> getter) {
		return new RecordCodecBuilder<>(this, getter);
	}
}
