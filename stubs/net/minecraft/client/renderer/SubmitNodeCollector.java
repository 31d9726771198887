// Stand-in for Minecraft's SubmitNodeCollector.
package net.minecraft.client.renderer;

import com.mojang.blaze3d.vertex.PoseStack;
import java.util.*;
import net.minecraft.client.model.Model;
import net.minecraft.core.Holder;
import net.minecraft.world.item.DyeColor;
import net.minecraft.world.level.block.entity.BannerPattern;

public class SubmitNodeCollector {
	public record Submit(Model model, Holder<BannerPattern> pattern, DyeColor color, float pose, int light) {}

	public final List<Submit> submits = new ArrayList<>();

	public void submitModel(Model model, Holder<BannerPattern> pattern, DyeColor color, PoseStack poseStack, int light) {
		// Stores each call with the top yaw, where Minecraft's collector queues it for drawing.
		submits.add(new Submit(model, pattern, color, poseStack.last(), light));
	}
}
