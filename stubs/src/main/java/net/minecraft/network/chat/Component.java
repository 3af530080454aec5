// Stand-in for Minecraft's text component: a literal text, or a key translated by the en_us.json
// of the loaded mods, shown as the key itself where none has it.
package net.minecraft.network.chat;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.UncheckedIOException;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;
import net.neoforged.fml.ModList;

public final class Component {
    private static final Map<String, Map<String, String>> LANGUAGES = new HashMap<>();

    private final String text;
    private final boolean translatable;

    private Component(String text, boolean translatable) {
        this.text = text;
        this.translatable = translatable;
    }

    public static Component literal(String text) {
        return new Component(text, false);
    }

    public static Component translatable(String key) {
        return new Component(key, true);
    }

    /**
     * Uses the en_us.json of every loaded mod, in load order, rather than the game's selected
     * language; as in Minecraft, a key found nowhere comes back as itself.
     */
    public String getString() {
        if (!translatable) return text;
        for (String modId : ModList.get().loaded()) {
            String translated = LANGUAGES.computeIfAbsent(modId, Component::readLanguage).get(text);
            if (translated != null) return translated;
        }
        return text;
    }

    private static Map<String, String> readLanguage(String modId) {
        try (InputStream in = Component.class.getResourceAsStream("/assets/" + modId + "/lang/en_us.json")) {
            if (in == null) return Map.of();
            return new Gson().fromJson(new InputStreamReader(in, StandardCharsets.UTF_8),
                    new TypeToken<Map<String, String>>() {}.getType());
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }
}
