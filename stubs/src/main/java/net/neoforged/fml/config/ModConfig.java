// Stand-in for NeoForge's mod config; only its types are used.
package net.neoforged.fml.config;

public final class ModConfig {
    /**
     * Only CLIENT exists here; NeoForge also has COMMON and SERVER.
     */
    public enum Type { CLIENT }
}
