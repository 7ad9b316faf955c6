// Loader API stand-in.
package net.neoforged.neoforge.client.gui;

import net.minecraft.client.gui.screens.*;
import net.neoforged.fml.*;

public class ConfigurationScreen extends Screen {
    public final ModContainer mod;

    /**
     * The parent is dropped here, while NeoForge's screen returns to it.
     */
    public ConfigurationScreen(ModContainer mod, Screen parent) { this.mod = mod; }
}
