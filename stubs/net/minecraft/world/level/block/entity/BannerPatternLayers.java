// Stand-in for Minecraft's BannerPatternLayers.
package net.minecraft.world.level.block.entity;

import com.mojang.serialization.Codec;
import java.util.*;
import net.minecraft.core.Holder;
import net.minecraft.network.RegistryFriendlyByteBuf;
import net.minecraft.network.codec.StreamCodec;
import net.minecraft.world.item.DyeColor;

public record BannerPatternLayers(List<Layer> layers) {
	public static final BannerPatternLayers EMPTY = new BannerPatternLayers(List.of());
	/**
	 * Colours are written as enum constant names such as WHITE, whereas Minecraft writes lowercase
	 * names such as white.
	 */
	public static final Codec<BannerPatternLayers> CODEC = new Codec<>(
			value -> new BannerPatternLayers(((List<Map<String, String>>) value).stream()
					.map(layer -> new Layer(Holder.direct(new BannerPattern(layer.get("pattern"))), DyeColor.valueOf(layer.get("color"))))
					.toList()),
			patterns -> patterns.layers.stream()
					.map(layer -> Map.of("pattern", layer.pattern.value().assetId(), "color", layer.color.name())).toList());
	public static final StreamCodec<RegistryFriendlyByteBuf, BannerPatternLayers> STREAM_CODEC = RegistryFriendlyByteBuf.passing();

	public record Layer(Holder<BannerPattern> pattern, DyeColor color) {}

	public static class Builder {
		private final List<Layer> layers = new ArrayList<>();

		public Builder addAll(BannerPatternLayers patterns) {
			layers.addAll(patterns.layers);
			return this;
		}

		public Builder add(Holder<BannerPattern> pattern, DyeColor color) {
			layers.add(new Layer(pattern, color));
			return this;
		}

		public BannerPatternLayers build() { return new BannerPatternLayers(List.copyOf(layers)); }
	}
}
