// Stand-in for Minecraft's StreamCodec: writes values to a buffer and reads them back in the same order.
package net.minecraft.network.codec;

import com.mojang.datafixers.util.Function3;
import java.util.function.*;

public record StreamCodec<B, V>(Function<B, V> decoder, BiConsumer<B, V> encoder) {
	public static <B, C, T1, T2, T3> StreamCodec<B, C> composite(StreamCodec<? super B, T1> codec1, Function<C, T1> getter1,
			StreamCodec<? super B, T2> codec2, Function<C, T2> getter2, StreamCodec<? super B, T3> codec3,
			Function<C, T3> getter3, Function3<T1, T2, T3, C> factory) {
		return new StreamCodec<>(buffer -> factory.apply(codec1.decoder.apply(buffer), codec2.decoder.apply(buffer),
				codec3.decoder.apply(buffer)),
				(buffer, value) -> {
					codec1.encoder.accept(buffer, getter1.apply(value));
					codec2.encoder.accept(buffer, getter2.apply(value));
					codec3.encoder.accept(buffer, getter3.apply(value));
				});
	}
}
