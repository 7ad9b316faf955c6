// Loader API stand-in.
package net.neoforged.neoforge.registries;

import net.minecraft.world.item.*;
import net.minecraft.world.level.*;

public class DeferredItem<T extends Item> extends DeferredHolder<Item, T> implements ItemLike {
    @Override public Item asItem() { return get(); }
}
