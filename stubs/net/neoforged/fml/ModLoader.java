// Stand-in start, not the game: loads the blood mod as the loader does and prints what each part does.
package net.neoforged.fml;

import fendaza.blood.BLOOD;
import fendaza.blood.BLOODClient;
import fendaza.blood.moditem;
import java.util.*;
import net.minecraft.core.*;
import net.minecraft.resources.*;
import net.minecraft.world.entity.player.*;
import net.minecraft.world.item.*;
import net.minecraft.world.level.*;
import net.minecraft.world.level.block.*;
import net.neoforged.bus.api.*;
import net.neoforged.fml.event.lifecycle.*;
import net.neoforged.neoforge.client.gui.*;
import net.neoforged.neoforge.common.*;
import net.neoforged.neoforge.event.*;
import net.neoforged.neoforge.event.entity.living.*;
import net.neoforged.neoforge.event.level.*;
import net.neoforged.neoforge.registries.*;

public class ModLoader {
    public static final IEventBus MOD_BUS = BusBuilder.builder().build();
    public static final ModContainer CONTAINER = new ModContainer();
    private static boolean loaded;

    public static synchronized void load() {
        if (loaded) return;
        loaded = true;
        new BLOOD(MOD_BUS, CONTAINER);
        new BLOODClient(CONTAINER);
        // Registered by hand here, while FML finds classes annotated with EventBusSubscriber and
        // registers them itself.
        MOD_BUS.register(BLOODClient.class);
        MOD_BUS.post(new RegisterEvent());
        MOD_BUS.post(new FMLCommonSetupEvent());
        // Posted on every run here, while the game fires client setup only on the physical client.
        MOD_BUS.post(new FMLClientSetupEvent());
    }

    public static List<Item> tabContents(ResourceKey<CreativeModeTab> tab) {
        return MOD_BUS.post(new BuildCreativeModeTabContentsEvent(tab)).entries;
    }

    public static void main(String[] args) {
        load();
        var out = System.out;
        var blood = List.of(BLOOD.BLOOD_ITEM.get());
        out.println("Blood tab holds the blood item: " + BLOOD.BLOOD_TAB.get().getDisplayItems().equals(blood) + ", building blocks: " + tabContents(CreativeModeTabs.BUILDING_BLOCKS).equals(blood) + ", combat: " + tabContents(CreativeModeTabs.COMBAT).equals(blood));
        var level = new Level(false);
        for (int x = -8; x <= 8; x++) for (int z = -8; z <= 8; z++) level.setBlock(new BlockPos(x, 63, z), Blocks.RED_WOOL.defaultBlockState(), 3);
        NeoForge.EVENT_BUS.post(new LivingDeathEvent(new Player(level, new BlockPos(0, 64, 0), "Steve")));
        var spots = level.blocks.keySet().stream().filter(pos -> pos.y() == 64).toList();
        out.println(spots.size() + " blood blocks, " + level.events.size() + " particle events");
        NeoForge.EVENT_BUS.post(new BlockEvent.BreakEvent(level, spots.get(0).below()));
        out.println("Blood left over the broken block: " + !level.getBlockState(spots.get(0)).isAir());
        for (var piece : moditem.ALL_ARMOR_ITEMS) {
            var armor = (ArmorItem) piece.get();
            out.println(piece.getId().path() + ": defense " + armor.getDefense() + ", durability " + armor.getDefaultInstance().getMaxDamage() + ", repaired by blood: " + armor.isValidRepairItem(null, blood.get(0).getDefaultInstance()));
        }
        out.println("Config screen: " + ((IConfigScreenFactory) CONTAINER.extensionPoints.get(IConfigScreenFactory.class)).createScreen(CONTAINER, null).getClass().getSimpleName());
    }
}
