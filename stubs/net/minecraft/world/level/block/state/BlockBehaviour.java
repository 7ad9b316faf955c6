// Game API stand-in.
package net.minecraft.world.level.block.state;

import java.util.function.*;
import net.minecraft.world.level.material.*;
import net.minecraft.world.phys.shapes.*;

public abstract class BlockBehaviour {
    final Properties properties;

    protected BlockBehaviour(Properties properties) { this.properties = properties; }
    protected VoxelShape getCollisionShape(BlockState state) { return properties.hasCollision ? VoxelShape.BLOCK : VoxelShape.EMPTY; }

    public static class Properties {
        boolean hasCollision = true;
        ToIntFunction<BlockState> lightLevel = state -> 0;

        public static Properties of() { return new Properties(); }
        /**
         * These setters keep nothing here, though Minecraft stores map colour, strength,
         * occlusion, instant breaking and random ticking.
         */
        public Properties mapColor(MapColor color) { return this; }
        public Properties strength(float strength) { return this; }
        public Properties noCollission() { hasCollision = false; return this; }
        public Properties noOcclusion() { return this; }
        public Properties instabreak() { return this; }
        public Properties randomTicks() { return this; }
        public Properties lightLevel(ToIntFunction<BlockState> lightLevel) { this.lightLevel = lightLevel; return this; }
    }
}
