// Stand-in for NeoForge's annotation marking a class whose static @SubscribeEvent methods go on the bus.
package net.neoforged.fml.common;

import net.neoforged.api.distmarker.Dist;

public @interface EventBusSubscriber {
    String modid() default "";
    Dist[] value() default {};
}
