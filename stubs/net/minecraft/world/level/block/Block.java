// Stand-in for Minecraft's Block: its default state, its item, its block entity and what happens when it is placed.
package net.minecraft.world.level.block;

import java.util.Map;

import net.minecraft.core.BlockPos;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockState;

import org.jspecify.annotations.Nullable;

public class Block {
	public static final int UPDATE_ALL = 3;

	protected BlockState defaultState = new BlockState(this, Map.of());

	public BlockState defaultBlockState() {
		return defaultState;
	}

	public Item asItem() {
		return Item.byBlock(this);
	}

	public @Nullable BlockEntity newBlockEntity(BlockPos pos, BlockState state) {
		return null;
	}

	public void setPlacedBy(Level level, BlockPos pos, BlockState state, @Nullable LivingEntity placer, ItemStack stack) {
	}
}
