// Game API stand-in.
package net.minecraft.world.entity;

import net.minecraft.core.*;
import net.minecraft.world.level.*;

public class LivingEntity {
    private final Level level;
    private final BlockPos pos;

    public LivingEntity(Level level, BlockPos pos) { this.level = level; this.pos = pos; }
    public Level level() { return level; }
    public BlockPos blockPosition() { return pos; }
}
