// Game API stand-in.
package net.minecraft.world.level.block.state;

import java.util.*;
import net.minecraft.core.*;
import net.minecraft.world.level.*;
import net.minecraft.world.level.block.*;
import net.minecraft.world.level.block.state.properties.*;
import net.minecraft.world.phys.shapes.*;

public record BlockState(Block getBlock, Map<Property<?>, Object> values) {
    @SuppressWarnings("unchecked")
    public <T> T getValue(Property<T> property) {
        if (!values.containsKey(property)) throw new IllegalArgumentException(property.name + " is not on " + getBlock);
        return (T) values.get(property);
    }

    public <T, V extends T> BlockState setValue(Property<T> property, V value) {
        if (getValue(property) == null || !property.values.contains(value)) throw new IllegalArgumentException(property.name + " can not be " + value);
        Map<Property<?>, Object> changed = new HashMap<>(values);
        changed.put(property, value);
        return new BlockState(getBlock, changed);
    }

    public boolean isAir() { return getBlock == Blocks.AIR; }
    public boolean isSolid() { return !getBlock.getCollisionShape(this).isEmpty(); }
    /**
     * Ignores level, position and direction and checks only that the collision shape reaches the
     * top, while Minecraft tests the full requested face.
     */
    public boolean isFaceSturdy(Level level, BlockPos pos, Direction direction) { return getBlock.getCollisionShape(this).maxY() == 1; }
    public VoxelShape getCollisionShape(Level level, BlockPos pos) { return getBlock.getCollisionShape(this); }
    public int getLightEmission() { return ((BlockBehaviour) getBlock).properties.lightLevel.applyAsInt(this); }
}
