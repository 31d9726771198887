// Stand-in for NeoForge's AttachmentType: data attached to a block entity, with its default and its serializer.
package net.neoforged.neoforge.attachment;

import com.mojang.serialization.MapCodec;

import java.util.function.Supplier;

import net.minecraft.network.RegistryFriendlyByteBuf;
import net.minecraft.network.codec.StreamCodec;

public record AttachmentType<T>(Supplier<T> defaultValue, MapCodec<T> serializer) {
	public static <T> Builder<T> builder(Supplier<T> defaultValue) {
		return new Builder<>(defaultValue);
	}

	public static class Builder<T> {
		private final Supplier<T> defaultValue;
		private MapCodec<T> serializer;

		private Builder(Supplier<T> defaultValue) {
			this.defaultValue = defaultValue;
		}

		public Builder<T> serialize(MapCodec<T> serializer) {
			this.serializer = serializer;
			return this;
		}

		// Block entities reach clients through their update tag here, so no sync packet is sent.
		public Builder<T> sync(StreamCodec<? super RegistryFriendlyByteBuf, T> streamCodec) {
			return this;
		}

		public AttachmentType<T> build() {
			return new AttachmentType<>(defaultValue, serializer);
		}
	}
}
