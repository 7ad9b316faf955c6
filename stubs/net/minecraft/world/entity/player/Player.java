// Game API stand-in.
package net.minecraft.world.entity.player;

import net.minecraft.core.*;
import net.minecraft.network.chat.*;
import net.minecraft.world.entity.*;
import net.minecraft.world.level.*;

public class Player extends LivingEntity {
    private final String name;

    public Player(Level level, BlockPos pos, String name) { super(level, pos); this.name = name; }
    public Component getName() { return new Component(name); }
}
