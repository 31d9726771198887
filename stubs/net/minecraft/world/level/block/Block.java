// Stand-in for Minecraft's Block.
package net.minecraft.world.level.block;

import java.util.Map;
import net.minecraft.core.BlockPos;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.*;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockState;

public class Block {
	public static final int UPDATE_ALL = 3;

	protected BlockState defaultState = new BlockState(this, Map.of());

	public BlockState defaultBlockState() { return defaultState; }
	public Item asItem() { return Item.byBlock(this); }
	/**
	 * Minecraft's Block has no such method; here null means no block entity.
	 */
	public BlockEntity newBlockEntity(BlockPos pos, BlockState state) { return null; }
	public void setPlacedBy(Level level, BlockPos pos, BlockState state, LivingEntity placer, ItemStack stack) {}
}
