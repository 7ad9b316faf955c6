// Game API stand-in.
package net.minecraft.world.level.block.state;

import java.util.*;
import net.minecraft.world.level.block.state.properties.*;

public class StateDefinition {
    public static class Builder<O, S> {
        public final Map<Property<?>, Object> defaults = new LinkedHashMap<>();

        public Builder<O, S> add(Property<?>... properties) {
            for (Property<?> property : properties) defaults.put(property, property.values.get(0));
            return this;
        }
    }
}
