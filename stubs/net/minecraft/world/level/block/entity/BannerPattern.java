// Stand-in for Minecraft's BannerPattern: a pattern, by its asset id.
package net.minecraft.world.level.block.entity;

public record BannerPattern(String assetId) {
}
