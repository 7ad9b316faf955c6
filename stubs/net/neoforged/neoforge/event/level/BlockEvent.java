// Loader API stand-in.
package net.neoforged.neoforge.event.level;

import net.minecraft.core.*;
import net.minecraft.world.level.*;
import net.neoforged.bus.api.*;

public class BlockEvent extends Event {
    public static class BreakEvent extends BlockEvent {
        private final LevelAccessor level;
        private final BlockPos pos;

        public BreakEvent(LevelAccessor level, BlockPos pos) { this.level = level; this.pos = pos; }
        public LevelAccessor getLevel() { return level; }
        public BlockPos getPos() { return pos; }
    }
}
