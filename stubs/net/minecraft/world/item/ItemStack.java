// Game API stand-in.
package net.minecraft.world.item;

public record ItemStack(Item getItem) {
    public int getMaxDamage() { return getItem.properties.durability; }
}
