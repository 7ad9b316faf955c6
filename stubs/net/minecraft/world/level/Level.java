// Game API stand-in.
package net.minecraft.world.level;

import java.util.*;
import net.minecraft.core.*;
import net.minecraft.world.level.block.*;
import net.minecraft.world.level.block.state.*;

public class Level implements LevelAccessor {
    public final boolean isClientSide;
    public final Map<BlockPos, BlockState> blocks = new HashMap<>();
    public final List<Event> events = new ArrayList<>();

    public Level(boolean isClientSide) { this.isClientSide = isClientSide; }
    public BlockState getBlockState(BlockPos pos) { return blocks.getOrDefault(pos, Blocks.AIR.defaultBlockState()); }
    /**
     * Always returns true here, while Minecraft returns false for an unchanged state or a position
     * outside build height.
     */
    public boolean setBlock(BlockPos pos, BlockState state, int flags) { blocks.put(pos, state); return true; }
    public void removeBlock(BlockPos pos, boolean isMoving) { blocks.remove(pos); }
    public void levelEvent(int type, BlockPos pos, int data) { events.add(new Event(type, pos, data)); }

    public record Event(int type, BlockPos pos, int data) {}
}
