/*
 * Loads the mod once, then checks its registered holders, creative tab placement, the blood
 * block's light and collision, blood spreading on a player's death, blood removal on a block
 * break, armor stats, the config screen factory and the asset files. Worlds are in-memory Level
 * objects, and the assertions read their blocks map and events list directly. Every test depends
 * on load() having bound the holders first.
 */
package fendaza.blood;

import static org.junit.jupiter.api.Assertions.*;

import java.util.*;
import net.minecraft.core.*;
import net.minecraft.world.entity.*;
import net.minecraft.world.entity.player.*;
import net.minecraft.world.item.*;
import net.minecraft.world.level.*;
import net.minecraft.world.level.block.*;
import net.minecraft.world.level.block.state.BlockBehaviour.Properties;
import net.minecraft.world.level.block.state.properties.*;
import net.neoforged.fml.*;
import net.neoforged.fml.config.*;
import net.neoforged.neoforge.client.gui.*;
import net.neoforged.neoforge.common.*;
import net.neoforged.neoforge.event.entity.living.*;
import net.neoforged.neoforge.event.level.*;
import org.junit.jupiter.api.*;

class BloodTest {
    static final BlockPos DEATH = new BlockPos(0, 64, 0);

    @BeforeAll
    static void load() {
        // load returns at once after its first run, so the mod is built and its events posted once
        // per JVM even if other test classes call it.
        ModLoader.load();
    }

    /**
     * Sorts by x only, so positions that share an x keep the unspecified order of the HashMap key
     * set.
     */
    static List<BlockPos> blood(Level level) {
        return level.blocks.keySet().stream().filter(pos -> level.getBlockState(pos).getBlock() == BLOOD.BLOOD_BLOCK.get()).sorted((a, b) -> a.x() - b.x()).toList();
    }

    @Test
    void loadingBindsEveryHolderAndTheConfig() {
        assertSame(BLOOD.BLOOD_BLOCK.get(), BLOOD.BLOOD_ITEM.get().getBlock());
        assertInstanceOf(BloodBlock.class, BLOOD.BLOOD_BLOCK.get());
        moditem.ALL_ARMOR_ITEMS.forEach(piece -> assertInstanceOf(ArmorItem.class, piece.get()));
        // assertSame needs the very Config.SPEC object under COMMON, not an equal one.
        assertSame(Config.SPEC, ModLoader.CONTAINER.configs.get(ModConfig.Type.COMMON));
    }

    @Test
    void creativeTabs() {
        var tab = BLOOD.BLOOD_TAB.get();
        var blood = List.of(BLOOD.BLOOD_ITEM.get());
        assertEquals("itemGroup.blood", tab.getDisplayName().getString());
        assertSame(blood.get(0), tab.getIconItem().getItem());
        assertEquals(blood, tab.getDisplayItems());
        assertEquals(blood, ModLoader.tabContents(CreativeModeTabs.BUILDING_BLOCKS));
        // An empty list means the mod's tab-contents listener adds nothing when the event is for
        // COMBAT.
        assertEquals(List.of(), ModLoader.tabContents(CreativeModeTabs.COMBAT));
    }

    @Test
    void bloodLightIsTwiceItsLevel() {
        var state = BLOOD.BLOOD_BLOCK.get().defaultBlockState();
        // Level i must give light 2i: 0, 2, 4 and 6 for levels 0 to 3.
        for (int i = 0; i <= 3; i++) assertEquals(2 * i, state.setValue(BloodBlock.BLOOD_LEVEL, i).getLightEmission());
        assertThrows(IllegalArgumentException.class, () -> state.setValue(BloodBlock.BLOOD_LEVEL, 4));
        // Level and position are null, so this holds only while the block's collision shape does
        // not use them.
        assertTrue(state.getCollisionShape(null, null).isEmpty());
    }

    @Test
    void onlyAPlayerDeathOnTheServerSpreadsBlood() {
        // Index 0 is a server level with a dying player, 1 is a client level with a dying player,
        // and 2 is a server level where a plain living entity dies.
        var levels = List.of(new Level(false), new Level(true), new Level(false));
        // Each level gets a 17 by 17 red wool floor at y 63, with x and z from -8 to 8, under the
        // death spot at y 64.
        for (var level : levels) for (int x = -8; x <= 8; x++) for (int z = -8; z <= 8; z++) level.setBlock(new BlockPos(x, 63, z), Blocks.RED_WOOL.defaultBlockState(), 3);
        NeoForge.EVENT_BUS.post(new LivingDeathEvent(new Player(levels.get(0), DEATH, "Steve")));
        NeoForge.EVENT_BUS.post(new LivingDeathEvent(new Player(levels.get(1), DEATH, "Alex")));
        NeoForge.EVENT_BUS.post(new LivingDeathEvent(new LivingEntity(levels.get(2), DEATH)));
        var blood = blood(levels.get(0));
        // The message supplier prints the positions found when this fails.
        assertTrue(blood.size() >= 12 && blood.size() <= 15 && blood.stream().allMatch(pos -> pos.y() == 64), blood::toString);
        int redWool = Block.getId(Blocks.RED_WOOL.defaultBlockState());
        // Counts events of type 2001 that carry red wool's id at y 64 within Manhattan distance 2
        // of the death spot. That diamond holds 13 positions, and exactly 10 such events are
        // expected.
        assertEquals(10, levels.get(0).events.stream().filter(e -> e.type() == 2001 && e.data() == redWool && e.pos().y() == 64 && Math.abs(e.pos().x()) + Math.abs(e.pos().z()) <= 2).count());
        // A sum of zero shows that the client-side death and the non-player death each leave
        // neither blood nor events.
        assertEquals(0, blood(levels.get(1)).size() + levels.get(1).events.size() + blood(levels.get(2)).size() + levels.get(2).events.size());
    }

    @Test
    void bloodOnlyLandsOnFullSturdyFloors() {
        var slab = new SlabBlock(Properties.of()).defaultBlockState();
        // Floors by x: 0 is a bottom slab, 1 a top slab, 2 a double slab, 3 stairs, 4 glass, 5
        // ice, 6 a block with no collision and 7 a blood block.
        var floors = List.of(slab, slab.setValue(SlabBlock.TYPE, SlabType.TOP), slab.setValue(SlabBlock.TYPE, SlabType.DOUBLE),
                new StairBlock(Properties.of()).defaultBlockState(), Blocks.GLASS.defaultBlockState(), Blocks.ICE.defaultBlockState(),
                new Block(Properties.of().noCollission()).defaultBlockState(), BLOOD.BLOOD_BLOCK.get().defaultBlockState());
        var level = new Level(false);
        for (int x = 0; x < floors.size(); x++) level.setBlock(new BlockPos(x, 63, 0), floors.get(x), 3);
        // Glass on the glass floor at x 4 makes that column's top floor y 64, so its blood is
        // expected at y 65.
        level.setBlock(new BlockPos(4, 64, 0), Blocks.GLASS.defaultBlockState(), 3);
        BloodHandler.spawnBlood(level, DEATH);
        // New blood appears only at x 2, 4 and 5. 7:63 is the blood floor itself, so no new blood
        // lands on any of the other floors.
        assertEquals(List.of("2:64", "4:65", "5:64", "7:63"), blood(level).stream().map(pos -> pos.x() + ":" + pos.y()).toList());

        var empty = new Level(false);
        BloodHandler.spawnBlood(empty, DEATH);
        assertEquals(0, empty.blocks.size() + empty.events.size());
    }

    @Test
    void breakingABlockRemovesOnlyTheBloodRightAboveIt() {
        var level = new Level(false);
        // Blood sits at (0,64) and (0,65), and glass rather than blood sits at (1,64).
        for (int y = 64; y <= 65; y++) level.setBlock(new BlockPos(0, y, 0), BLOOD.BLOOD_BLOCK.get().defaultBlockState(), 3);
        level.setBlock(new BlockPos(1, 64, 0), Blocks.GLASS.defaultBlockState(), 3);
        // Break events go to (0,63) and (1,63), where the level holds nothing, so the handler
        // works from the broken position alone.
        for (int x = 0; x <= 1; x++) NeoForge.EVENT_BUS.post(new BlockEvent.BreakEvent(level, new BlockPos(x, 63, 0)));
        // Only (0,64) is removed. The blood one block higher and the glass at x 1 remain, which
        // leaves two blocks.
        assertEquals(List.of(new BlockPos(0, 65, 0)), blood(level));
        assertEquals(2, level.blocks.size());
    }

    @Test
    void bloodArmor() {
        // Each pair is defense and durability, in ALL_ARMOR_ITEMS order. The durabilities are the
        // per-type bases 11, 16, 15 and 13 times 35.
        int[][] expected = {{12, 385}, {21, 560}, {16, 525}, {10, 455}};
        var repair = BLOOD.BLOOD_ITEM.get().getDefaultInstance();
        for (int i = 0; i < 4; i++) {
            var armor = (ArmorItem) moditem.ALL_ARMOR_ITEMS.get(i).get();
            assertArrayEquals(expected[i], new int[] {armor.getDefense(), armor.getDefaultInstance().getMaxDamage()});
            assertTrue(armor.isValidRepairItem(null, repair));
            assertFalse(armor.isValidRepairItem(null, armor.getDefaultInstance()));
        }
        var material = moditem.BLOOD_ARMOR_MATERIAL.value();
        var layer = material.layers().get(0).assetName();
        // The float and int literals must match the record's component types for equals to hold.
        assertEquals(List.of(8f, 0.8f, 8, "blood", "blood"), List.of(material.toughness(), material.knockbackResistance(), material.enchantmentValue(), layer.namespace(), layer.path()));
    }

    @Test
    void configScreenFactoryMakesAConfigurationScreen() {
        var factory = (IConfigScreenFactory) ModLoader.CONTAINER.extensionPoints.get(IConfigScreenFactory.class);
        assertSame(ModLoader.CONTAINER, ((ConfigurationScreen) factory.createScreen(ModLoader.CONTAINER, null)).mod);
    }

    @Test
    void everyBlockAndItemHasItsModelAndName() throws Exception {
        String lang = new String(getClass().getResourceAsStream("/assets/blood/lang/en_us.json").readAllBytes());
        assertTrue(lang.contains("\"itemGroup.blood\""));
        for (String path : List.of("blockstates/blood", "models/item/blood")) assertNotNull(getClass().getResource("/assets/blood/" + path + ".json"), path);
        for (String name : List.of("block/blood", "item/blood_helmet", "item/blood_chestplate", "item/blood_leggings", "item/blood_boots")) {
            assertNotNull(getClass().getResource("/assets/blood/models/" + name + ".json"), name);
            // Keys are found by plain substring search after the slash is replaced, so block/blood
            // must appear as block.blood.blood and item/blood_helmet as item.blood.blood_helmet.
            assertTrue(lang.contains('"' + name.replace("/", ".blood.") + '"'), name);
        }
    }
}
