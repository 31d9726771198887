// Stand-in for Minecraft's BedBlock.
package net.minecraft.world.level.block;

import net.minecraft.core.*;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.*;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.entity.*;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.properties.*;

public class BedBlock extends Block {
	public static final Property<BedPart> PART = new Property<>("part");
	public static final Property<Direction> FACING = new Property<>("facing");

	private final DyeColor color;

	public BedBlock(DyeColor color) {
		this.color = color;
		defaultState = defaultState.setValue(PART, BedPart.FOOT);
	}

	public static Direction getConnectedDirection(BlockState state) {
		Direction facing = state.getValue(FACING);
		return state.getValue(PART) == BedPart.FOOT ? facing : facing.getOpposite();
	}

	@Override
	public BlockEntity newBlockEntity(BlockPos pos, BlockState state) { return new BedBlockEntity(pos, state, color); }

	@Override
	public void setPlacedBy(Level level, BlockPos pos, BlockState state, LivingEntity placer, ItemStack stack) {
		// Places the head even on the client, where Minecraft's BedBlock skips this.
		level.setBlock(pos.relative(state.getValue(FACING)), state.setValue(PART, BedPart.HEAD), UPDATE_ALL);
	}
}
