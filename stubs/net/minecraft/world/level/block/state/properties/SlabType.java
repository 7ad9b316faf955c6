// Game API stand-in.
package net.minecraft.world.level.block.state.properties;

public enum SlabType { BOTTOM, TOP, DOUBLE }
