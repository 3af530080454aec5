/*
 * Text field that passes each raw key code to an optional listener before normal EditBox handling,
 * so a caller can react to keys such as Enter.
 */
package com.cynedor.mods.butler;

import java.util.function.Consumer;

import net.minecraft.client.gui.Font;
import net.minecraft.client.gui.components.EditBox;
import net.minecraft.network.chat.Component;

public class ButlerEditBox extends EditBox {
    private Consumer<Integer> consumer;
    public ButlerEditBox(Font font, int x, int y, int width, int height, Component message) {
        super(font, x, y, width, height, message);
    }
    public void setKeyPressedResponder(Consumer<Integer> consumer) {
        this.consumer = consumer;
    }
    @Override
    public boolean keyPressed(int keyCode, int scanCode, int modifiers) {
        if (consumer != null) {
            consumer.accept(keyCode);
        }
        // The box's own result is returned whether or not a listener ran.
        return super.keyPressed(keyCode, scanCode, modifiers);
    }
}
