// Game API stand-in.
package net.minecraft.world.level.block;

import java.util.*;
import net.minecraft.world.level.block.state.*;
import net.minecraft.world.level.block.state.properties.*;
import net.minecraft.world.phys.shapes.*;

public class SlabBlock extends Block {
    public static final Property<SlabType> TYPE = new Property<>("type", List.of(SlabType.values()));

    public SlabBlock(Properties properties) { super(properties); }
    @Override protected void createBlockStateDefinition(StateDefinition.Builder<Block, BlockState> builder) { builder.add(TYPE); }

    @Override protected VoxelShape getCollisionShape(BlockState state) { return new VoxelShape(state.getValue(TYPE) == SlabType.TOP ? 0.5 : 0, state.getValue(TYPE) == SlabType.BOTTOM ? 0.5 : 1); }
}
