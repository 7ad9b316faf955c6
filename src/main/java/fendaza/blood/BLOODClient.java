/*
 * Holds the client-only part of the mod; the dist setting means it is built only on a physical
 * client. Its constructor registers a config screen factory for the mod's container, which lets
 * the mod's config be opened from the mods list. Its one event handler only logs that client setup
 * has finished.
 */
package fendaza.blood;

import net.neoforged.api.distmarker.Dist;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.ModContainer;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.fml.common.Mod;
import net.neoforged.fml.event.lifecycle.FMLClientSetupEvent;
import net.neoforged.neoforge.client.gui.ConfigurationScreen;
import net.neoforged.neoforge.client.gui.IConfigScreenFactory;

//客户端，这里的代码只会在物理客户端上定义
@Mod(value = BLOOD.MODID, dist = Dist.CLIENT)
//客户端入口，这里可能包含渲染、GUI和其他仅限客户端的设置
@EventBusSubscriber(modid = BLOOD.MODID, value = Dist.CLIENT)
public class BLOODClient {
    /**
     * ConfigurationScreen::new is handed over as the IConfigScreenFactory, so the screen is built
     * only when a player opens it.
     */
    public BLOODClient(ModContainer container) {
        container.registerExtensionPoint(IConfigScreenFactory.class, ConfigurationScreen::new);
    }
    @SubscribeEvent
    static void onClientSetup(FMLClientSetupEvent event) {
        //客户端初始化
        BLOOD.LOGGER.info("血痕模组客户端初始化完成");
    }
}
