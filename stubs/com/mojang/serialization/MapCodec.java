// Stand-in for Mojang's MapCodec: reads and writes a value as fields of a map.
package com.mojang.serialization;

import com.mojang.serialization.codecs.RecordCodecBuilder;
import java.util.Map;
import java.util.function.*;

public record MapCodec<A>(Function<Map<String, Object>, A> decoder, BiConsumer<A, Map<String, Object>> encoder) {
	public <O> RecordCodecBuilder<O, A> forGetter(Function<O, A> getter) { return new RecordCodecBuilder<>(this, getter); }
}
