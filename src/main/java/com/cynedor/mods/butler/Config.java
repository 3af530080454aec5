/*
 * Client config spec with two boolean options. Both come from one shared builder, and SPEC is
 * built after the defines, so the spec includes them by static initialisation order.
 */
package com.cynedor.mods.butler;

import net.neoforged.neoforge.common.ModConfigSpec;

public class Config
{
    private static final ModConfigSpec.Builder BUILDER = new ModConfigSpec.Builder();

    public static final ModConfigSpec.BooleanValue SHOW_INVENTORY = BUILDER
            .define("showInventory", true);

    // "Pause in singleplayer"
    public static final ModConfigSpec.BooleanValue PAUSE_IN_SINGLEPLAYER = BUILDER
            .define("pauseInSinglePlayer", false);

    static final ModConfigSpec SPEC = BUILDER.build();


}
