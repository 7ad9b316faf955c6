// Game API stand-in.
package net.minecraft.world.item;

import java.util.*;
import java.util.function.*;
import net.minecraft.network.chat.*;
import net.minecraft.resources.*;
import net.minecraft.world.level.*;

public class CreativeModeTab {
    private Component title;
    private Supplier<ItemStack> icon;
    private DisplayItemsGenerator generator;

    public static CreativeModeTab builder() { return new CreativeModeTab(); }
    public CreativeModeTab title(Component title) { this.title = title; return this; }
    /**
     * The tabs are ignored here, while Minecraft uses these keys to order this tab after them in
     * the creative menu.
     */
    public CreativeModeTab withTabsBefore(ResourceKey<?>... tabs) { return this; }
    public CreativeModeTab icon(Supplier<ItemStack> icon) { this.icon = icon; return this; }
    public CreativeModeTab displayItems(DisplayItemsGenerator generator) { this.generator = generator; return this; }
    public CreativeModeTab build() { return this; }

    public Component getDisplayName() { return title; }
    public ItemStack getIconItem() { return icon.get(); }
    public List<Item> getDisplayItems() {
        var items = new ArrayList<Item>();
        generator.accept(new ItemDisplayParameters(), item -> items.add(item.asItem()));
        return items;
    }

    public record ItemDisplayParameters() {}

    public interface Output { void accept(ItemLike item); }

    public interface DisplayItemsGenerator { void accept(ItemDisplayParameters parameters, Output output); }
}
