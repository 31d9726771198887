// Stand-in for Mojang's RecordCodecBuilder.
package com.mojang.serialization.codecs;

import com.mojang.datafixers.util.Function3;
import com.mojang.serialization.MapCodec;
import java.util.Map;
import java.util.function.Function;

public record RecordCodecBuilder<O, F>(MapCodec<F> codec, Function<O, F> getter) {
	public static <O> MapCodec<O> mapCodec(Function<Instance<O>, MapCodec<O>> builder) {
		return builder.apply(new Instance<>());
	}

	private void write(O value, Map<String, Object> map) { codec.encoder().accept(getter.apply(value), map); }

	public static final class Instance<O> {
		public <A, B, C> P3<O, A, B, C> group(RecordCodecBuilder<O, A> a, RecordCodecBuilder<O, B> b, RecordCodecBuilder<O, C> c) {
			return new P3<>(a, b, c);
		}
	}

	public record P3<O, A, B, C>(RecordCodecBuilder<O, A> a, RecordCodecBuilder<O, B> b, RecordCodecBuilder<O, C> c) {
		/**
		 * Decodes straight into the constructor with no error path; Mojang's builder reports a bad
		 * field as a DataResult error.
		 */
		public MapCodec<O> apply(Instance<O> instance, Function3<A, B, C, O> constructor) {
			return new MapCodec<>(map -> constructor.apply(a.codec.decoder().apply(map), b.codec.decoder().apply(map),
					c.codec.decoder().apply(map)),
					(value, map) -> {
						a.write(value, map);
						b.write(value, map);
						c.write(value, map);
					});
		}
	}
}
