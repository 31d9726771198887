// Stand-in for Minecraft's BedBlockEntity.
package net.minecraft.world.level.block.entity;

import net.minecraft.core.BlockPos;
import net.minecraft.world.item.DyeColor;
import net.minecraft.world.level.block.state.BlockState;

public class BedBlockEntity extends BlockEntity {
	private final DyeColor color;

	public BedBlockEntity(BlockPos pos, BlockState state, DyeColor color) {
		super(pos, state);
		this.color = color;
	}

	public DyeColor getColor() { return color; }
}
