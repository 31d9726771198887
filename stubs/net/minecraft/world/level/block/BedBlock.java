// Stand-in for Minecraft's BedBlock: only what the mod calls or injects into, and the bed's two halves.
package net.minecraft.world.level.block;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.DyeColor;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.entity.BedBlockEntity;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.properties.BedPart;
import net.minecraft.world.level.block.state.properties.Property;

import org.jspecify.annotations.Nullable;

public class BedBlock extends Block {
	public static final Property<BedPart> PART = new Property<>("part");
	public static final Property<Direction> FACING = new Property<>("facing");

	private final DyeColor color;

	public BedBlock(DyeColor color) {
		this.color = color;
		defaultState = defaultState.setValue(PART, BedPart.FOOT).setValue(FACING, Direction.NORTH);
	}

	public static Direction getConnectedDirection(BlockState state) {
		Direction facing = state.getValue(FACING);
		return state.getValue(PART) == BedPart.FOOT ? facing : facing.getOpposite();
	}

	@Override
	public BlockEntity newBlockEntity(BlockPos pos, BlockState state) {
		return new BedBlockEntity(pos, state, color);
	}

	@Override
	public void setPlacedBy(Level level, BlockPos pos, BlockState state, @Nullable LivingEntity placer, ItemStack stack) {
		level.setBlock(pos.relative(state.getValue(FACING)), state.setValue(PART, BedPart.HEAD), UPDATE_ALL);
	}
}
