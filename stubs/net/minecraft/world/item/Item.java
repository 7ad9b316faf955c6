// Game API stand-in.
package net.minecraft.world.item;

import net.minecraft.world.level.*;

public class Item implements ItemLike {
    final Properties properties;

    public Item(Properties properties) { this.properties = properties; }
    public Item asItem() { return this; }
    public ItemStack getDefaultInstance() { return new ItemStack(this); }

    public static class Properties {
        int durability;

        public Properties durability(int durability) { this.durability = durability; return this; }
    }
}
