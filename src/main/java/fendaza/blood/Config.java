package fendaza.blood;

import net.neoforged.neoforge.common.ModConfigSpec;

/**
 * The mod's COMMON config. It holds no values yet.
 */
public class Config {
    /**
     * This exact instance must be the one registered as COMMON.
     */
    static final ModConfigSpec SPEC = new ModConfigSpec.Builder().build();
}
