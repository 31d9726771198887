// Stand-in for Minecraft's Level: block states and block entities by position.
package net.minecraft.world.level;

import java.util.*;
import net.minecraft.core.BlockPos;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockState;
import net.neoforged.neoforge.common.NeoForge;
import net.neoforged.neoforge.event.level.BlockDropsEvent;

public class Level {
	public final List<BlockPos> sentUpdates = new ArrayList<>();
	private final boolean clientSide;
	private final Map<BlockPos, BlockState> states = new HashMap<>();
	private final Map<BlockPos, BlockEntity> blockEntities = new HashMap<>();

	public Level(boolean clientSide) { this.clientSide = clientSide; }
	public boolean isClientSide() { return clientSide; }
	public BlockEntity getBlockEntity(BlockPos pos) { return blockEntities.get(pos); }

	/**
	 * Ignores flags, unlike Minecraft's setBlock.
	 */
	public void setBlock(BlockPos pos, BlockState state, int flags) {
		states.put(pos, state);
		BlockEntity blockEntity = state.getBlock().newBlockEntity(pos, state);
		blockEntities.put(pos, blockEntity);
		if (blockEntity != null) {
			blockEntity.setLevel(this);
		}
	}

	public void sendBlockUpdated(BlockPos pos, BlockState oldState, BlockState newState, int flags) {
		sentUpdates.add(pos);
	}

	/**
	 * Minecraft's takes a drop flag and returns a boolean; this one drops the block's item, posts
	 * BlockDropsEvent and returns the list.
	 */
	public List<ItemEntity> destroyBlock(BlockPos pos) {
		List<ItemEntity> drops = new ArrayList<>();
		drops.add(new ItemEntity(new ItemStack(states.remove(pos).getBlock().asItem())));
		NeoForge.EVENT_BUS.post(new BlockDropsEvent(blockEntities.remove(pos), drops));
		return drops;
	}
}
