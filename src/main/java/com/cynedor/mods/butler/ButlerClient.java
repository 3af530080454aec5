/*
 * Client-only mod entry point. At construction it registers a config screen factory and the client
 * config spec, and the key mapping is registered when its event fires. After each client tick,
 * every queued press of the palette key opens the command palette, but only while a player exists.
 */
package com.cynedor.mods.butler;

import net.minecraft.client.Minecraft;
import net.neoforged.api.distmarker.Dist;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.ModContainer;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.fml.common.Mod;
import net.neoforged.fml.config.ModConfig;
import net.neoforged.fml.event.lifecycle.FMLClientSetupEvent;
import net.neoforged.neoforge.client.event.ClientTickEvent;
import net.neoforged.neoforge.client.event.RegisterKeyMappingsEvent;
import net.neoforged.neoforge.client.gui.ConfigurationScreen;
import net.neoforged.neoforge.client.gui.IConfigScreenFactory;

@Mod(value = "butler", dist = Dist.CLIENT)
@EventBusSubscriber(modid = "butler", value = Dist.CLIENT)
public class ButlerClient
{
    public ButlerClient(ModContainer container)
    {
        container.registerExtensionPoint(IConfigScreenFactory.class, ConfigurationScreen::new);
        container.registerConfig(ModConfig.Type.CLIENT, Config.SPEC);
    }

    @SubscribeEvent
    public static void onRegisterKeys(RegisterKeyMappingsEvent e) { ModKeys.register(e); }

    @SubscribeEvent
    static void onClientSetup(FMLClientSetupEvent event)
    {
    }

    @SubscribeEvent
    static void onClientTick(final ClientTickEvent.Post e) {
        var mc = Minecraft.getInstance();
        // With no player loaded, this returns before the loop, so presses are not consumed here.
        if (mc.player == null) return;

        // consumeClick takes one queued press per call, so the loop drains every press made since
        // the last tick; with several presses, each opens a new palette and the last one stays
        // open.
        while (ModKeys.PALETTE.get().consumeClick())
        {
            mc.setScreen(new CommandPaletteScreen());
        }
    }
}
