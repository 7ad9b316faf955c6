/*
 * Declares a block type whose every state carries a blood level from 0 to 3. The property is
 * created once and shared by all instances, and is added while the block is built, so a new block
 * starts at the first value, 0.
 */
package fendaza.blood;

import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.StateDefinition;
import net.minecraft.world.level.block.state.properties.IntegerProperty;

/**
 * The blood block. Its blood level (0–3) sets how much light it gives.
 */
public class BloodBlock extends Block {
    public static final IntegerProperty BLOOD_LEVEL = IntegerProperty.create("blood_level", 0, 3);

    public BloodBlock(BlockBehaviour.Properties properties) {
        super(properties);
    }

    @Override
    protected void createBlockStateDefinition(StateDefinition.Builder<Block, BlockState> builder) {
        // Without this step the states hold no blood level, and getValue or setValue with
        // BLOOD_LEVEL throws IllegalArgumentException.
        builder.add(BLOOD_LEVEL);
    }
}
