// Stand-in for NeoForge's BlockDropsEvent.
package net.neoforged.neoforge.event.level;

import java.util.List;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.neoforged.bus.api.Event;

public class BlockDropsEvent extends Event {
	private final BlockEntity blockEntity;
	private final List<ItemEntity> drops;

	/**
	 * NeoForge's also carries level, position, state, breaker and tool.
	 */
	public BlockDropsEvent(BlockEntity blockEntity, List<ItemEntity> drops) {
		this.blockEntity = blockEntity;
		this.drops = drops;
	}

	public BlockEntity getBlockEntity() { return blockEntity; }
	public List<ItemEntity> getDrops() { return drops; }
}
