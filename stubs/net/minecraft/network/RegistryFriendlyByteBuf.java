// Stand-in for Minecraft's RegistryFriendlyByteBuf.
package net.minecraft.network;

import java.util.*;
import net.minecraft.network.codec.StreamCodec;

public class RegistryFriendlyByteBuf {
	private final Queue<Object> values = new ArrayDeque<>();

	@SuppressWarnings("unchecked")
	public static <V> StreamCodec<RegistryFriendlyByteBuf, V> passing() {
		return new StreamCodec<>() {
			public V decode(RegistryFriendlyByteBuf buffer) { return (V) buffer.values.remove(); }

			public void encode(RegistryFriendlyByteBuf buffer, V value) { buffer.values.add(value); }
		};
	}
}
