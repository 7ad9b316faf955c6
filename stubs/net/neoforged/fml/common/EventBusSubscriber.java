// Loader API stand-in.
package net.neoforged.fml.common;

import net.neoforged.api.distmarker.*;

public @interface EventBusSubscriber {
    String modid();
    Dist[] value() default {};
}
