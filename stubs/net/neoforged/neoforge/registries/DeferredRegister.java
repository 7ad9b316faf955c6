// Loader API stand-in.
package net.neoforged.neoforge.registries;

import java.util.*;
import java.util.function.*;
import net.minecraft.resources.*;
import net.minecraft.world.item.*;
import net.minecraft.world.level.block.*;
import net.minecraft.world.level.block.state.*;
import net.neoforged.bus.api.*;

public class DeferredRegister<T> {
    private final String modid;
    private final Map<DeferredHolder<T, ?>, Supplier<? extends T>> entries = new LinkedHashMap<>();

    DeferredRegister(String modid) { this.modid = modid; }
    /**
     * The registry key is dropped, so holders are filled on any RegisterEvent, while NeoForge
     * binds only the entries of the matching registry.
     */
    public static <T> DeferredRegister<T> create(ResourceKey<?> registry, String modid) { return new DeferredRegister<>(modid); }
    public static Blocks createBlocks(String modid) { return new Blocks(modid); }
    public static Items createItems(String modid) { return new Items(modid); }
    public <I extends T> DeferredHolder<T, I> register(String name, Supplier<? extends I> supplier) { return add(name, new DeferredHolder<T, I>(), supplier); }
    public void register(IEventBus bus) { bus.addListener(RegisterEvent.class, event -> entries.forEach((holder, supplier) -> holder.value = supplier.get())); }

    <H extends DeferredHolder<T, ?>> H add(String name, H holder, Supplier<? extends T> supplier) {
        holder.id = ResourceLocation.fromNamespaceAndPath(modid, name);
        // Repeated names are accepted here, while NeoForge throws on a duplicate registration.
        entries.put(holder, supplier);
        return holder;
    }

    public static class Blocks extends DeferredRegister<Block> {
        Blocks(String modid) { super(modid); }
        public <B extends Block> DeferredBlock<B> registerBlock(String name, Function<BlockBehaviour.Properties, ? extends B> factory, BlockBehaviour.Properties properties) { return add(name, new DeferredBlock<B>(), () -> factory.apply(properties)); }
    }

    public static class Items extends DeferredRegister<Item> {
        Items(String modid) { super(modid); }
        @Override public <I extends Item> DeferredItem<I> register(String name, Supplier<? extends I> supplier) { return add(name, new DeferredItem<I>(), supplier); }
        public DeferredItem<BlockItem> registerSimpleBlockItem(String name, Supplier<? extends Block> block) { return register(name, () -> new BlockItem(block.get(), new Item.Properties())); }
    }
}
