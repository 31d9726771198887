// Stand-in for Minecraft's BlockEntity, with NeoForge's data attachments.
package net.minecraft.world.level.block.entity;

import java.util.*;
import java.util.function.Supplier;
import net.minecraft.core.*;
import net.minecraft.core.component.*;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.state.BlockState;
import net.neoforged.neoforge.attachment.AttachmentType;
import net.neoforged.neoforge.registries.NeoForgeRegistries;

public class BlockEntity {
	private static final String ATTACHMENTS = "neoforge:attachments";

	private final BlockPos pos;
	private final BlockState state;
	private final Map<AttachmentType<?>, Object> attachments = new HashMap<>();
	private Level level;

	public BlockEntity(BlockPos pos, BlockState state) {
		this.pos = pos;
		this.state = state;
	}

	public Level getLevel() { return level; }
	public void setLevel(Level level) { this.level = level; }
	public BlockPos getBlockPos() { return pos; }
	public BlockState getBlockState() { return state; }
	/**
	 * Always empty here; Minecraft's returns the components the block entity keeps.
	 */
	public DataComponentMap components() { return DataComponentMap.EMPTY; }
	/**
	 * Does nothing here; Minecraft's marks the chunk as needing to be saved.
	 */
	public void setChanged() {}

	public <T> T getData(AttachmentType<T> type) {
		return (T) attachments.computeIfAbsent(type, key -> type.defaultValue.get());
	}

	public <T> T getData(Supplier<AttachmentType<T>> type) { return getData(type.get()); }
	public boolean hasData(AttachmentType<?> type) { return attachments.containsKey(type); }
	public boolean hasData(Supplier<? extends AttachmentType<?>> type) { return hasData(type.get()); }
	/**
	 * Returns nothing here, where NeoForge's returns the value it replaced.
	 */
	public <T> void setData(AttachmentType<T> type, T data) { attachments.put(type, data); }
	public <T> void setData(Supplier<AttachmentType<T>> type, T data) { setData(type.get(), data); }
	protected void applyImplicitComponents(DataComponentGetter components) {}
	protected void collectImplicitComponents(DataComponentMap.Builder components) {}
	public final void applyComponentsFromItemStack(ItemStack stack) { applyImplicitComponents(stack); }

	public final DataComponentMap collectComponents() {
		DataComponentMap.Builder components = new DataComponentMap.Builder();
		collectImplicitComponents(components);
		return components.build();
	}

	public CompoundTag getUpdateTag(HolderLookup.Provider registries) { return new CompoundTag(); }

	/**
	 * Writes only attachments; Minecraft's also saves the block entity's own data through
	 * saveAdditional.
	 */
	public CompoundTag saveWithoutMetadata(HolderLookup.Provider registries) {
		Map<String, Object> saved = new HashMap<>();
		attachments.forEach((type, value) -> {
			Map<String, Object> data = new HashMap<>();
			((AttachmentType<Object>) type).serializer.encoder().accept(value, data);
			saved.put(NeoForgeRegistries.ATTACHMENT_TYPES.getKey(type), data);
		});
		CompoundTag tag = new CompoundTag();
		tag.put(ATTACHMENTS, saved);
		return tag;
	}

	public void load(CompoundTag tag, HolderLookup.Provider registries) {
		((Map<String, Map<String, Object>>) tag.get(ATTACHMENTS)).forEach((id, data) -> {
			AttachmentType<?> type = NeoForgeRegistries.ATTACHMENT_TYPES.get(id);
			attachments.put(type, type.serializer.decoder().apply(data));
		});
	}
}
