// Game API stand-in.
package net.minecraft.world.level.block.state.properties;

import java.util.*;

public class Property<T> {
    public final String name;
    public final List<T> values;

    public Property(String name, List<T> values) { this.name = name; this.values = values; }
}
