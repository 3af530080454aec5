// Stand-in for Minecraft's text box: holds its text, cursor and highlight; typing replaces the
// highlighted text, Backspace erases it or the character before the cursor, and every change
// goes to the responder.
package net.minecraft.client.gui.components;

import java.util.function.Consumer;
import net.minecraft.client.gui.Font;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.network.chat.Component;
import org.lwjgl.glfw.GLFW;

public class EditBox extends AbstractWidget {
    private final Font font;
    private String value = "";
    private int maxLength = 32;
    private boolean editable = true;
    private int cursorPos, highlightPos;
    private Consumer<String> responder;

    public EditBox(Font font, int x, int y, int width, int height, Component message) {
        super(x, y, width, height);
        this.font = font;
    }

    /**
     * Unlike Minecraft, which cuts a longer current value to the new length, this stub only stores
     * the limit.
     */
    public void setMaxLength(int maxLength) { this.maxLength = maxLength; }
    public void setEditable(boolean editable) { this.editable = editable; }
    public void setResponder(Consumer<String> responder) { this.responder = responder; }
    public String getValue() { return value; }
    public void setCursorPosition(int pos) { cursorPos = Math.clamp(pos, 0, value.length()); }
    public void setHighlightPos(int pos) { highlightPos = Math.clamp(pos, 0, value.length()); }

    public void setValue(String text) {
        value = text.length() > maxLength ? text.substring(0, maxLength) : text;
        cursorPos = highlightPos = value.length();
        if (responder != null) responder.accept(value);
    }

    /** Puts text in place of the highlighted text, or at the cursor. */
    private void replaceSelection(String text) {
        int start = Math.min(cursorPos, highlightPos), end = Math.max(cursorPos, highlightPos);
        text = text.substring(0, Math.min(text.length(), maxLength - value.length() + end - start));
        value = value.substring(0, start) + text + value.substring(end);
        cursorPos = highlightPos = start + text.length();
        if (responder != null) responder.accept(value);
    }

    @Override
    public boolean charTyped(char c, int modifiers) {
        if (!editable) return false;
        replaceSelection(String.valueOf(c));
        return true;
    }

    @Override
    public boolean keyPressed(int keyCode, int scanCode, int modifiers) {
        // Only Backspace is handled here; Minecraft's box also takes arrows, Home, End, Delete and
        // copy and paste.
        if (!editable || keyCode != GLFW.GLFW_KEY_BACKSPACE) return false;
        if (cursorPos == highlightPos) highlightPos = Math.max(0, cursorPos - 1);
        replaceSelection("");
        return true;
    }

    @Override
    public void render(GuiGraphics graphics, int mouseX, int mouseY, float partialTick) {
        graphics.drawString(font, Component.literal(value), x + 4, y + (height - 8) / 2, 0xFFE0E0E0, true);
    }
}
