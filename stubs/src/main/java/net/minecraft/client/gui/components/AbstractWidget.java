// Stand-in for Minecraft's widget base: a focusable rectangle on a screen that renders itself.
package net.minecraft.client.gui.components;

import net.minecraft.client.gui.GuiGraphics;

/**
 * mouseClicked takes any click; the game's widget checks active, visible and position.
 */
public abstract class AbstractWidget {
    protected int x, y, width, height;
    private boolean focused;

    protected AbstractWidget(int x, int y, int width, int height) {
        this.x = x; this.y = y; this.width = width; this.height = height;
    }

    public abstract void render(GuiGraphics graphics, int mouseX, int mouseY, float partialTick);

    public int getX() { return x; }
    public int getY() { return y; }

    public void setPosition(int x, int y) {
        this.x = x; this.y = y;
    }

    public boolean isMouseOver(double mouseX, double mouseY) {
        return mouseX >= x && mouseY >= y && mouseX < x + width && mouseY < y + height;
    }

    /** Called for a click inside the widget; taking it gives the widget the focus. */
    public boolean mouseClicked(double mouseX, double mouseY, int button) { return true; }
    public boolean keyPressed(int keyCode, int scanCode, int modifiers) { return false; }
    public boolean charTyped(char c, int modifiers) { return false; }

    public void setFocused(boolean focused) { this.focused = focused; }
    public boolean isFocused() { return focused; }
}
