// Stand-in for Minecraft's Recipe.
package net.minecraft.world.item.crafting;

import com.mojang.serialization.MapCodec;
import net.minecraft.network.RegistryFriendlyByteBuf;
import net.minecraft.network.codec.StreamCodec;

/**
 * Declares no methods, unlike Minecraft's generic Recipe interface.
 */
public interface Recipe {
	record CommonInfo(boolean showNotification) {
		public static final MapCodec<CommonInfo> MAP_CODEC = new MapCodec<>(
				map -> new CommonInfo(!Boolean.FALSE.equals(map.get("show_notification"))),
				(info, map) -> map.put("show_notification", info.showNotification));
		public static final StreamCodec<RegistryFriendlyByteBuf, CommonInfo> STREAM_CODEC = RegistryFriendlyByteBuf.passing();
	}
}
