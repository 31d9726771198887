// Stand-in for Minecraft's SubmitNodeCollector: records what is submitted for drawing, in order.
package net.minecraft.client.renderer;

import com.mojang.blaze3d.vertex.PoseStack;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.client.model.Model;
import net.minecraft.core.Holder;
import net.minecraft.world.item.DyeColor;
import net.minecraft.world.level.block.entity.BannerPattern;

import org.jspecify.annotations.Nullable;

public class SubmitNodeCollector {
	public record Submit(Model<?> model, @Nullable Holder<BannerPattern> pattern, DyeColor color, float pose, int light) {
	}

	public final List<Submit> submits = new ArrayList<>();

	public void submitModel(Model<?> model, @Nullable Holder<BannerPattern> pattern, DyeColor color, PoseStack poseStack,
			int light) {
		submits.add(new Submit(model, pattern, color, poseStack.last(), light));
	}
}
