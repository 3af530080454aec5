/*
 * Scrollable, selectable list of result rows. setResults replaces all entries, wrapping each Row
 * in an Entry that shares the list's choose callback. An entry fires that callback on a left click
 * or on Enter, and draws a highlight, an optional item icon, a title and a right-aligned label.
 * The list keeps its own left coordinate for row placement and draws no background or separators.
 */
package com.cynedor.mods.butler;

import java.util.List;
import java.util.Objects;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.components.ObjectSelectionList;
import net.minecraft.client.gui.narration.NarratedElementType;
import net.minecraft.client.gui.narration.NarrationElementOutput;
import net.minecraft.network.chat.Component;
import net.minecraft.world.item.ItemStack;
import org.lwjgl.glfw.GLFW;

public final class ResultList extends ObjectSelectionList<ResultList.Entry> {
    /**
     * Stored separately because getRowLeft and getRowRight place rows from it.
     */
    private final int left;
    private final java.util.function.Consumer<Row> onChoose;

    public ResultList(Minecraft mc, int x, int y, int w, int h, int itemHeight, java.util.function.Consumer<Row> onChoose) {
        // The parent constructor takes width, height, top y and item height; the x position is
        // applied afterwards by setPosition.
        super(mc, w, h, y, itemHeight);
        this.left = x;
        this.onChoose = onChoose;
        this.setPosition(x, y);
    }
    /**
     * The type decides rendering: Calculator rows are always highlighted, and Recipe rows get a
     * different right-label colour.
     */
    public enum RowType {
        Recipe,
        Calculator,
        Inventory,
    }
    public static final class Row {
        private final ItemStack icon;
        private final Component title;
        private final Component right;
        private final RowType rowType;
        public Row(ItemStack icon, Component title, Component right, RowType rowType) {
            this.icon = icon; this.title = title; this.right = right; this.rowType = rowType;
        }
        public ItemStack icon() { return icon; }
        public Component title() { return title; }
        public Component right() { return right; }
        public boolean isRecipe() { return rowType == RowType.Recipe; }
        public boolean isCalculator() { return rowType == RowType.Calculator; }
        public boolean isInventory() { return rowType == RowType.Inventory; }

        /**
         * Two rows are equal when they have the exact same class and all four fields match.
         */
        @Override
        public boolean equals(Object obj) {
            if (obj == this) return true;
            if (obj == null || obj.getClass() != this.getClass()) return false;
            var that = (Row) obj;
            return Objects.equals(this.icon, that.icon) &&
                    Objects.equals(this.title, that.title) &&
                    Objects.equals(this.right, that.right) &&
                    this.rowType == that.rowType;
        }

        @Override
        public int hashCode() {
            // Hashes the same four fields that equals compares, so the two stay consistent.
            return Objects.hash(icon, title, right, rowType);
        }

        @Override
        public String toString() {
            return "Row[" +
                    "icon=" + icon + ", " +
                    "title=" + title + ", " +
                    "right=" + right + ", " +
                    "isRecipe=" + rowType + ']';
        }


    }
    public static final class Entry extends ObjectSelectionList.Entry<Entry> {
        private final Minecraft mc;
        private final Row row;
        private final java.util.function.Consumer<Row> onChoose;

        public Entry(Minecraft mc, Row row, java.util.function.Consumer<Row> onChoose) {
            this.mc=mc; this.row=row; this.onChoose=onChoose;
        }

        public Row row() { return row; }

        /**
         * Runs the choose callback if one was given; the palette's Enter handling calls this on
         * the first entry.
         */
        public void consume() {
            if (onChoose != null) {
                onChoose.accept(row);
            }
        }

        /**
         * A non-left button returns false so other handlers can take it; a left click returns true
         * even when the pointer is outside this row, and chooses only when it is inside.
         */
        @Override public boolean mouseClicked(double mouseX, double mouseY, int button) {
            if (button != GLFW.GLFW_MOUSE_BUTTON_LEFT) {
                return false;
            }
            if (isMouseOver(mouseX, mouseY)) {
                consume();
            }
            return true;
        }

        /**
         * Enter or keypad Enter chooses this row; any other key returns false and is left to other
         * handlers.
         */
        @Override public boolean keyPressed(int keyCode, int scanCode, int modifiers) {
            if (keyCode == GLFW.GLFW_KEY_ENTER || keyCode == GLFW.GLFW_KEY_KP_ENTER) {
                onChoose.accept(row);
                return true;
            }

            return false;
        }

        @Override
        public Component getNarration() {
            // Spoken text is the translated butler.recipe label followed by the row title.
            return Component.literal(Component.translatable("butler.recipe").getString() + " " + row.title().getString());
        }

        @Override
        public void updateNarration(NarrationElementOutput out) {
            out.add(NarratedElementType.TITLE, row.title());
        }

        @Override
        public void setFocused(boolean focused) {
            Butler.LOGGER.debug("ResultList::setFocused({})", focused);
            super.setFocused(focused);
        }

        /**
         * Example with rowHeight 25: the 16-pixel icon is offset (25-16)/2 = 4 and the 8-pixel
         * text is offset (25-8)/2 = 8, both from the row top.
         */
        @Override public void render(GuiGraphics g, int index, int y, int x, int rowWidth, int rowHeight,
                                     int mouseX, int mouseY, boolean isHovering, float partialTick) {
            // Highlight selected (keyboard), hovered (mouse), or calculator result
            // Calculator answers are always highlighted because they are the only row shown.
            if (this.isFocused() || isHovering || row.rowType == RowType.Calculator) {
                g.fill(x, y, x + rowWidth, y + rowHeight, 0x30FFFFFF);
            }
            // Ikon
            int iconY = y + (rowHeight - 16) / 2;
            // Calculator rows use ItemStack.EMPTY, so they draw text only.
            if (!row.icon().isEmpty()) {
                g.renderItem(row.icon(), x + 2, iconY);
                g.renderItemDecorations(mc.font, row.icon(), x + 2, iconY);
            }
            // Tekst
            int textX = x + 24;
            int textY = y + (rowHeight - 8) / 2;
            g.drawString(mc.font, row.title(), textX, textY, 0xFFFFFFFF, false);
            // Høyre tekst
            int rightW = mc.font.width(row.right());
            // Right-aligns the label with 4 pixels of padding; a 30-pixel label in a 200-wide row
            // starts at x+166.
            int rightX = x + rowWidth - 4 - rightW;
            g.drawString(mc.font, row.right(), rightX, textY, row.isRecipe() ? 0xFFFFD18A : 0xFFBFBFBF, false);
        }
    }
    /**
     * Right edge computed from the stored left plus the widget width.
     */
    public int getRowRight() { return left + width; }

    @Override
    protected void renderListBackground(GuiGraphics graphics) {
        // Intentionally empty: keep the list background transparent.
    }

    @Override
    protected void renderListSeparators(GuiGraphics graphics) {
        // Intentionally empty: no section separators.
    }


    /**
     * Clears the entries and the selection first so no stale entry stays selected; an empty list
     * leaves the widget with no rows. Each new Entry gets the shared callback.
     */
    public void setResults(List<Row> rows) {
        this.clearEntries();
        this.setSelected(null);
        for (Row r : rows) {
            this.addEntry(new Entry(minecraft, r, onChoose));
        }
    }

    /**
     * Rows fill the whole widget width rather than the inherited row width.
     */
    @Override public int getRowWidth()  { return this.width; }
    /**
     * Rows start at the stored left edge, matching getRowWidth.
     */
    @Override public int getRowLeft()   { return this.left; }
}
