// Stand-in for NeoForge's AttachmentType, which is its own builder here.
package net.neoforged.neoforge.attachment;

import com.mojang.serialization.MapCodec;
import java.util.function.Supplier;
import net.minecraft.network.RegistryFriendlyByteBuf;
import net.minecraft.network.codec.StreamCodec;

public class AttachmentType<T> {
	public final Supplier<T> defaultValue;
	public MapCodec<T> serializer;

	private AttachmentType(Supplier<T> defaultValue) { this.defaultValue = defaultValue; }
	public static <T> AttachmentType<T> builder(Supplier<T> defaultValue) { return new AttachmentType<>(defaultValue); }

	public AttachmentType<T> serialize(MapCodec<T> serializer) {
		this.serializer = serializer;
		return this;
	}

	// Block entities reach clients through their update tag here, so no sync packet is sent.
	public AttachmentType<T> sync(StreamCodec<? super RegistryFriendlyByteBuf, T> streamCodec) { return this; }
	public AttachmentType<T> build() { return this; }
}
