// Stand-in for Minecraft's BannerPattern.
package net.minecraft.world.level.block.entity;

public record BannerPattern(String assetId) {
}
