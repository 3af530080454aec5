// Stand-in for NeoForge's config spec: named boolean values, readable once the spec is loaded
// by its registration on the mod container.
package net.neoforged.neoforge.common;

import java.util.ArrayList;
import java.util.List;

/**
 * Holds only boolean values, whereas NeoForge's spec also defines ints, doubles, strings, enums
 * and lists, grouped into sections.
 */
public final class ModConfigSpec {
    private final List<BooleanValue> values;

    private ModConfigSpec(List<BooleanValue> values) {
        this.values = values;
    }

    public List<BooleanValue> values() {
        return values;
    }

    public void load() {
        values.forEach(v -> v.set(v.defaultValue));
    }

    public static final class Builder {
        private final List<BooleanValue> values = new ArrayList<>();

        public BooleanValue define(String path, boolean defaultValue) {
            BooleanValue value = new BooleanValue(path, defaultValue);
            values.add(value);
            return value;
        }

        public ModConfigSpec build() {
            return new ModConfigSpec(List.copyOf(values));
        }
    }

    public static final class BooleanValue {
        private final String path;
        private final boolean defaultValue;
        private Boolean value;

        private BooleanValue(String path, boolean defaultValue) {
            this.path = path;
            this.defaultValue = defaultValue;
        }

        public String getPath() {
            return path;
        }

        public Boolean get() {
            if (value == null) throw new IllegalStateException("Cannot get config value " + path + " before config is loaded");
            return value;
        }

        public void set(boolean value) {
            this.value = value;
        }
    }
}
