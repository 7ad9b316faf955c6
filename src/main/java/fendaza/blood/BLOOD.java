/*
 * Sets up the mod on NeoForge and adds blood stains where a player dies. The static deferred
 * registers declare a blood block, its block item and a creative tab holding that item. The
 * block's light level is twice its BLOOD_LEVEL, so the levels 0 to 3 that BloodHandler sets give
 * light 0 to 6. The constructor must attach every register to the mod event bus and register this
 * instance on the game bus, in that order, before its event handlers can work. Player deaths are
 * passed on to BloodHandler.spawnBlood, and breaking a block removes any stain resting on top of
 * it.
 */
package fendaza.blood;

import com.mojang.logging.LogUtils;

import net.minecraft.core.BlockPos;
import net.minecraft.core.registries.Registries;
import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.BlockItem;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.CreativeModeTabs;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.material.MapColor;
import net.neoforged.bus.api.IEventBus;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.ModContainer;
import net.neoforged.fml.common.Mod;
import net.neoforged.fml.config.ModConfig;
import net.neoforged.fml.event.lifecycle.FMLCommonSetupEvent;
import net.neoforged.neoforge.common.NeoForge;
import net.neoforged.neoforge.event.BuildCreativeModeTabContentsEvent;
import net.neoforged.neoforge.event.entity.living.LivingDeathEvent;
import net.neoforged.neoforge.event.level.BlockEvent;
import net.neoforged.neoforge.registries.DeferredBlock;
import net.neoforged.neoforge.registries.DeferredHolder;
import net.neoforged.neoforge.registries.DeferredItem;
import net.neoforged.neoforge.registries.DeferredRegister;

import org.slf4j.Logger;

@Mod("blood")
public class BLOOD {
    /**
     * Namespace for every register in the mod, moditem's included, so all ids come out as
     * blood:<name>.
     */
    public static final String MODID = "blood";
    /**
     * Shared by BLOODClient and BloodHandler as well, so all of the mod's log lines go through one
     * logger.
     */
    public static final Logger LOGGER = LogUtils.getLogger();

    //创建延迟注册(DeferredRegister)用于方块和物品
    public static final DeferredRegister.Blocks BLOCKS = DeferredRegister.createBlocks(MODID);
    /**
     * Holds only the blood block item; the armor items sit on moditem.ITEMS, a second register
     * with the same namespace.
     */
    public static final DeferredRegister.Items ITEMS = DeferredRegister.createItems(MODID);
    /**
     * Holds the mod's own tab, which lists only BLOOD_ITEM; the tab is placed after the vanilla
     * combat tab.
     */
    public static final DeferredRegister<CreativeModeTab> CREATIVE_MODE_TABS =
            DeferredRegister.create(Registries.CREATIVE_MODE_TAB, MODID);

    //注册血迹方块
    public static final DeferredBlock<Block> BLOOD_BLOCK = BLOCKS.registerBlock("blood",
            BloodBlock::new,
            BlockBehaviour.Properties.of()
                    .mapColor(MapColor.COLOR_RED)
                    .strength(0.1f)
                    .noCollission()
                    .noOcclusion()
                    .instabreak()
                    .randomTicks()
                    .lightLevel(state -> state.getValue(BloodBlock.BLOOD_LEVEL) * 2)
    );
    //为方块创建物品,使血迹方块可以在创造模式手动放置使用
    public static final DeferredItem<BlockItem> BLOOD_ITEM = ITEMS.registerSimpleBlockItem("blood", BLOOD_BLOCK);

    //注册创造模式标签
    public static final DeferredHolder<CreativeModeTab, CreativeModeTab> BLOOD_TAB = CREATIVE_MODE_TABS.register(
            "blood_tab",
            () -> CreativeModeTab.builder()
                    .title(Component.translatable("itemGroup.blood"))
                    .withTabsBefore(CreativeModeTabs.COMBAT)
                    .icon(() -> BLOOD_ITEM.get().getDefaultInstance())
                    .displayItems((parameters, output) -> {output.accept(BLOOD_ITEM.get());})
                    .build()
    );

    /**
     * The four registers must be attached to the mod event bus here, before registration runs. A
     * DeferredBlock or DeferredItem read with get() before that point has no value.
     */
    public BLOOD(IEventBus modEventBus, ModContainer modContainer) {
        // The mod bus calls commonSetup once during loading; the method only writes a log line.
        modEventBus.addListener(this::commonSetup);

        //注册方块和物品、创造标签
        BLOCKS.register(modEventBus);
        // The block item depends on BLOOD_BLOCK, so both registers have to be attached to the same
        // bus.
        ITEMS.register(modEventBus);
        CREATIVE_MODE_TABS.register(modEventBus);
        // moditem's register is separate, so the four armor items exist only because of this line.
        moditem.ITEMS.register(modEventBus);
        // onBlockBreak and onLivingDeath are instance methods, so the instance itself has to be
        // registered for the game bus to call them.
        NeoForge.EVENT_BUS.register(this);
        //添加物品到创造模式标签
        modEventBus.addListener(this::addCreative);

        // Registers Config.SPEC as a common config; BLOODClient's configuration screen is what
        // edits it in game.
        modContainer.registerConfig(ModConfig.Type.COMMON, Config.SPEC);
        LOGGER.info("Blood Mod 构造函数执行");
    }

    private void commonSetup(final FMLCommonSetupEvent event) {
        //初始化
        LOGGER.info("Blood Mod 通用设置完成！");
    }

    /**
     * Puts the blood item into the vanilla building blocks tab as well, so it shows up in two
     * tabs.
     */
    private void addCreative(BuildCreativeModeTabContentsEvent event) {
        //物品添加到建筑方块标签
        if (event.getTabKey() == CreativeModeTabs.BUILDING_BLOCKS) {
            event.accept(BLOOD_ITEM);
        }
    }

    /**
     * Blood is only placed on top of full solid blocks, so breaking the block under a stain would
     * leave it floating without this handler.
     */
    @SubscribeEvent
    public void onBlockBreak(BlockEvent.BreakEvent event) {
        // Runs only when the event's level is a Level; any other level accessor is left alone.
        if (event.getLevel() instanceof Level level) {
            BlockPos brokenPos = event.getPos();
            BlockPos abovePos = brokenPos.above();

            // Only the block straight above is checked. Breaking stone at (0, 64, 0) removes a
            // stain at (0, 65, 0) but leaves stains beside it.
            if (level.getBlockState(abovePos).getBlock() == BLOOD_BLOCK.get()) {
                // The false argument is removeBlock's isMoving flag; the stain is simply removed
                // and no item is dropped here.
                level.removeBlock(abovePos, false);
                LOGGER.info("移除悬空的血迹 at {}", abovePos);
            }
        }
    }

    /**
     * Every living entity's death comes through here, but only players lead to blood.
     */
    @SubscribeEvent
    public void onLivingDeath(LivingDeathEvent event) {
        if (event.getEntity() instanceof Player player) {
            LOGGER.info("玩家 {} 死亡了！在位置: {}",
                    player.getName().getString(), player.blockPosition());
            // Uses the player's block position as the centre; spawnBlood returns at once on the
            // client side, so only the server places blocks.
            BloodHandler.spawnBlood(player.level(), player.blockPosition());
        }
    }
}
