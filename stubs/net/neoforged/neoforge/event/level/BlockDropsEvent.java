// Stand-in for NeoForge's BlockDropsEvent: posted with the drops of a broken block, which handlers may change.
package net.neoforged.neoforge.event.level;

import java.util.List;

import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.neoforged.bus.api.Event;

import org.jspecify.annotations.Nullable;

public class BlockDropsEvent extends Event {
	private final @Nullable BlockEntity blockEntity;
	private final List<ItemEntity> drops;

	public BlockDropsEvent(@Nullable BlockEntity blockEntity, List<ItemEntity> drops) {
		this.blockEntity = blockEntity;
		this.drops = drops;
	}

	public @Nullable BlockEntity getBlockEntity() {
		return blockEntity;
	}

	public List<ItemEntity> getDrops() {
		return drops;
	}
}
