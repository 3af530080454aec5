// Stand-in for Minecraft's key mapping: registered mappings count the presses of their key.
package net.minecraft.client;

import com.mojang.blaze3d.platform.InputConstants;
import java.util.LinkedHashSet;
import java.util.Set;

public class KeyMapping {
    /** The mappings registered through RegisterKeyMappingsEvent; only these see key presses. */
    public static final Set<KeyMapping> ALL = new LinkedHashSet<>();

    private final int key;
    private int clickCount;

    public KeyMapping(String name, InputConstants.Type type, int key, String category) {
        // Name, type and category are dropped; the game's mapping keeps them.
        this.key = key;
    }

    /** A press of the key: one click for each registered mapping bound to it. */
    public static void click(int key) {
        for (KeyMapping mapping : ALL) {
            if (mapping.key == key) mapping.clickCount++;
        }
    }

    public boolean consumeClick() {
        if (clickCount == 0) return false;
        clickCount--;
        return true;
    }
}
