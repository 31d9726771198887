// Stand-in for Minecraft's RegistryFriendlyByteBuf.
package net.minecraft.network;

import java.util.*;
import net.minecraft.network.codec.StreamCodec;

public class RegistryFriendlyByteBuf {
	/**
	 * Holds whole objects in write order; Minecraft's buffer holds bytes.
	 */
	private final Queue<Object> values = new ArrayDeque<>();

	public static <V> StreamCodec<RegistryFriendlyByteBuf, V> passing() {
		return new StreamCodec<>(buffer -> (V) buffer.values.remove(), (buffer, value) -> buffer.values.add(value));
	}
}
