// Stand-in for Minecraft's selection list: holds its rows and the selected one, renders the rows
// that fit in its height, passes a click to the row under the mouse and a key to the selected row.
package net.minecraft.client.gui.components;

import java.util.ArrayList;
import java.util.List;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.narration.NarrationElementOutput;
import net.minecraft.network.chat.Component;

public abstract class ObjectSelectionList<E extends ObjectSelectionList.Entry<E>> extends AbstractWidget {
    protected final Minecraft minecraft;
    private final int itemHeight;
    private final List<E> children = new ArrayList<>();
    private E selected;
    private double scrollAmount;

    public ObjectSelectionList(Minecraft minecraft, int width, int height, int y, int itemHeight) {
        super(0, y, width, height);
        this.minecraft = minecraft;
        this.itemHeight = itemHeight;
    }

    public List<E> children() { return children; }
    public E getSelected() { return selected; }
    public E getFirstElement() { return children.get(0); }
    /**
     * No clamping to the scrollable range here, unlike Minecraft.
     */
    public void setScrollAmount(double scrollAmount) { this.scrollAmount = scrollAmount; }
    /**
     * Rows here span the full list width from its left edge; Minecraft centres narrower rows, 220
     * wide by default.
     */
    public int getRowLeft() { return x; }
    public int getRowWidth() { return width; }
    public int getRowTop(int index) { return y + index * itemHeight - (int) scrollAmount; }

    /**
     * Minecraft also clears the selection here; this stub keeps the old selected row.
     */
    protected void clearEntries() { children.clear(); }

    protected int addEntry(E entry) {
        entry.list = this;
        children.add(entry);
        return children.size() - 1;
    }

    /** The selected row has the keyboard focus. */
    public void setSelected(E entry) {
        if (selected != null) selected.setFocused(false);
        selected = entry;
        if (entry != null) entry.setFocused(true);
    }

    private E getEntryAtPosition(double mouseX, double mouseY) {
        if (!isMouseOver(mouseX, mouseY) || mouseX < getRowLeft() || mouseX >= getRowLeft() + getRowWidth()) return null;
        int index = (int) Math.floor((mouseY - y + scrollAmount) / itemHeight);
        return index >= 0 && index < children.size() ? children.get(index) : null;
    }

    @Override
    public boolean mouseClicked(double mouseX, double mouseY, int button) {
        E entry = getEntryAtPosition(mouseX, mouseY);
        if (entry == null || !entry.mouseClicked(mouseX, mouseY, button)) return false;
        setSelected(entry);
        return true;
    }

    @Override
    public boolean keyPressed(int keyCode, int scanCode, int modifiers) {
        return selected != null && selected.keyPressed(keyCode, scanCode, modifiers);
    }

    protected void renderListBackground(GuiGraphics graphics) {
    }

    protected void renderListSeparators(GuiGraphics graphics) {
    }

    @Override
    public void render(GuiGraphics graphics, int mouseX, int mouseY, float partialTick) {
        renderListBackground(graphics);
        E hovered = getEntryAtPosition(mouseX, mouseY);
        for (int i = 0; i < children.size(); i++) {
            int top = getRowTop(i);
            // Rows partly outside the list are skipped here; Minecraft draws them clipped to the
            // list's area.
            if (top < y || top + itemHeight > y + height) continue;
            E entry = children.get(i);
            entry.render(graphics, i, top, getRowLeft(), getRowWidth(), itemHeight, mouseX, mouseY, entry == hovered, partialTick);
        }
        renderListSeparators(graphics);
    }

    public abstract static class Entry<E extends Entry<E>> {
        ObjectSelectionList<E> list;
        private boolean focused;

        public abstract void render(GuiGraphics graphics, int index, int top, int left, int width, int height,
                                    int mouseX, int mouseY, boolean hovering, float partialTick);
        public abstract Component getNarration();
        public abstract void updateNarration(NarrationElementOutput output);

        public boolean mouseClicked(double mouseX, double mouseY, int button) { return false; }
        public boolean keyPressed(int keyCode, int scanCode, int modifiers) { return false; }
        public boolean isMouseOver(double mouseX, double mouseY) { return list.getEntryAtPosition(mouseX, mouseY) == this; }
        public void setFocused(boolean focused) { this.focused = focused; }
        public boolean isFocused() { return focused; }
    }
}
