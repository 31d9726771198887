// Stand-in for Minecraft's BlockItem, as placing a bed runs.
package net.minecraft.world.item;

import java.util.Map;
import net.minecraft.core.*;
import net.minecraft.tags.TagKey;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.*;
import net.minecraft.world.level.block.state.BlockState;

public class BlockItem extends Item {
	private final Block block;

	public BlockItem(String id, Block block, TagKey<Item> tag) {
		super(id, Map.of(), tag);
		this.block = block;
		BY_BLOCK.put(block, this);
	}

	/**
	 * Places with none of Minecraft's placement checks, always facing the given way.
	 */
	public void place(Level level, BlockPos pos, Direction facing, ItemStack stack) {
		BlockState state = block.defaultBlockState().setValue(BedBlock.FACING, facing);
		level.setBlock(pos, state, Block.UPDATE_ALL);
		level.getBlockEntity(pos).applyComponentsFromItemStack(stack);
		block.setPlacedBy(level, pos, state, null, stack);
	}
}
