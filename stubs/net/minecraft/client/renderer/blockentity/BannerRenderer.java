// Stand-in for Minecraft's BannerRenderer.
package net.minecraft.client.renderer.blockentity;

import com.mojang.blaze3d.vertex.PoseStack;
import net.minecraft.client.model.Model;
import net.minecraft.client.renderer.SubmitNodeCollector;
import net.minecraft.client.renderer.feature.ModelFeatureRenderer;
import net.minecraft.client.resources.model.sprite.SpriteGetter;
import net.minecraft.world.item.DyeColor;
import net.minecraft.world.level.block.entity.BannerPatternLayers;

public class BannerRenderer {
	public static void submitPatterns(SpriteGetter sprites, PoseStack poseStack, SubmitNodeCollector collector,
			int light, int overlay, Model model, Object state, boolean banner, DyeColor baseColor,
			BannerPatternLayers patterns, ModelFeatureRenderer.CrumblingOverlay breakProgress) {
		// Only the pattern layers are submitted here, while Minecraft's renderer also draws the
		// base in baseColor.
		for (BannerPatternLayers.Layer layer : patterns.layers()) {
			collector.submitModel(model, layer.pattern(), layer.color(), poseStack, light);
		}
	}
}
