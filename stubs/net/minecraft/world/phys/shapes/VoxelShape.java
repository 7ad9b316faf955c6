// Game API stand-in.
package net.minecraft.world.phys.shapes;

import net.minecraft.core.*;

public record VoxelShape(double minY, double maxY) {
    public static final VoxelShape BLOCK = new VoxelShape(0, 1), EMPTY = new VoxelShape(0, 0);

    public boolean isEmpty() { return minY >= maxY; }
    /**
     * Every shape spans the full X and Z here, unlike Minecraft's shapes.
     */
    public double min(Direction.Axis axis) { return axis == Direction.Axis.Y ? minY : 0; }
    public double max(Direction.Axis axis) { return axis == Direction.Axis.Y ? maxY : 1; }
}
