/*
 * Holds the palette key mapping, with N as the default key, behind a Lazy. Registration and the
 * tick handler that polls it therefore share one KeyMapping instance, created on first get.
 */
package com.cynedor.mods.butler;

import com.mojang.blaze3d.platform.InputConstants;

import net.minecraft.client.KeyMapping;
import net.neoforged.neoforge.client.event.RegisterKeyMappingsEvent;
import net.neoforged.neoforge.common.util.Lazy;

public final class ModKeys {
    public static final Lazy<KeyMapping> PALETTE = Lazy.of(() ->
            new KeyMapping("key.butler.open",
                    InputConstants.Type.KEYSYM,
                    InputConstants.KEY_N, // default key
                    "key.category.butler"));

    public static void register(RegisterKeyMappingsEvent e) {
        e.register(PALETTE.get());
    }
}
