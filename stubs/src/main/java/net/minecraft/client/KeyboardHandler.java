// Stand-in for Minecraft's keyboard handler: holds the clipboard text.
package net.minecraft.client;

public class KeyboardHandler {
    /**
     * A plain field, where the game reads and writes the system clipboard.
     */
    private String clipboard = "";

    public void setClipboard(String text) {
        clipboard = text;
    }

    public String getClipboard() {
        return clipboard;
    }
}
