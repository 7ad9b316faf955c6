// Game API stand-in.
package net.minecraft.world.level.block;

import net.minecraft.world.level.block.state.*;

public class Blocks {
    public static final Block AIR = new Block(BlockBehaviour.Properties.of().noCollission());
    public static final Block GLASS = solid(), TINTED_GLASS = solid(), ICE = solid(), PACKED_ICE = solid(), BLUE_ICE = solid(), RED_WOOL = solid();

    private static Block solid() { return new Block(BlockBehaviour.Properties.of()); }
}
