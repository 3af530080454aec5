// Stand-in for Minecraft's GUI renderer: draws nothing, but keeps the texts drawn, in order.
package net.minecraft.client.gui;

import java.util.ArrayList;
import java.util.List;
import net.minecraft.network.chat.Component;
import net.minecraft.world.item.ItemStack;

public class GuiGraphics {
    public final List<String> texts = new ArrayList<>();

    public void fill(int minX, int minY, int maxX, int maxY, int color) {
    }

    public void renderItem(ItemStack stack, int x, int y) {
    }

    public void renderItemDecorations(Font font, ItemStack stack, int x, int y) {
    }

    public void drawString(Font font, Component text, int x, int y, int color, boolean dropShadow) {
        String s = text.getString();
        if (!s.isEmpty()) texts.add(s);
    }
}
