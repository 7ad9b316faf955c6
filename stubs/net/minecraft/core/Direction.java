// Game API stand-in.
package net.minecraft.core;

public enum Direction {
    UP;

    public enum Axis { X, Y, Z }
}
