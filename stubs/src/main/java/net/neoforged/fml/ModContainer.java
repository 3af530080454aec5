// Stand-in for NeoForge's mod container: holds the mod's extension points and its config.
package net.neoforged.fml;

import java.util.HashMap;
import java.util.Map;
import java.util.Optional;
import net.neoforged.fml.config.ModConfig;
import net.neoforged.neoforge.common.ModConfigSpec;

public class ModContainer {
    private final String modId;
    private final Map<Class<?>, Object> extensionPoints = new HashMap<>();
    private ModConfigSpec config;

    public ModContainer(String modId) {
        this.modId = modId;
    }

    public String getModId() {
        return modId;
    }

    public <T> void registerExtensionPoint(Class<T> point, T extension) {
        extensionPoints.put(point, extension);
    }

    public <T> Optional<T> getCustomExtension(Class<T> point) {
        return Optional.ofNullable(point.cast(extensionPoints.get(point)));
    }

    /** Loads the spec's values (their defaults: no config file is read) and keeps it. */
    public void registerConfig(ModConfig.Type type, ModConfigSpec spec) {
        // The type is ignored; NeoForge files the config under it.
        spec.load();
        config = spec;
    }

    public Optional<ModConfigSpec> getConfig() {
        return Optional.ofNullable(config);
    }
}
