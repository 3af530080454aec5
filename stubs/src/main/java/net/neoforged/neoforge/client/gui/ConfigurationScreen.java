// Stand-in for NeoForge's generated config screen: one row for each value of the container's
// config, showing its name and value; a click on a row toggles the value.
package net.neoforged.neoforge.client.gui;

import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.components.ObjectSelectionList;
import net.minecraft.client.gui.narration.NarrationElementOutput;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.network.chat.Component;
import net.neoforged.fml.ModContainer;
import net.neoforged.neoforge.common.ModConfigSpec;

public class ConfigurationScreen extends Screen {
    private final ModContainer container;

    /**
     * The parent is ignored in this stub, whereas NeoForge's screen keeps it to return to when
     * closed.
     */
    public ConfigurationScreen(ModContainer container, Screen parent) {
        super(Component.literal(container.getModId() + " configuration"));
        this.container = container;
    }

    @Override
    protected void init() {
        // Only boolean rows, toggled by a click, whereas NeoForge builds a button, slider or edit
        // box suited to each kind of value.
        addRenderableWidget(new ObjectSelectionList<ValueEntry>(minecraft, width, height - 32, 32, 20) {
            {
                container.getConfig().ifPresent(spec -> spec.values().forEach(value -> addEntry(new ValueEntry(value))));
            }
        });
    }

    private final class ValueEntry extends ObjectSelectionList.Entry<ValueEntry> {
        private final ModConfigSpec.BooleanValue value;

        ValueEntry(ModConfigSpec.BooleanValue value) {
            this.value = value;
        }

        @Override
        public boolean mouseClicked(double mouseX, double mouseY, int button) {
            value.set(!value.get());
            return true;
        }

        @Override
        public Component getNarration() {
            return Component.literal(value.getPath() + ": " + value.get());
        }

        @Override
        public void updateNarration(NarrationElementOutput output) {
        }

        @Override
        public void render(GuiGraphics graphics, int index, int top, int left, int width, int height,
                           int mouseX, int mouseY, boolean hovering, float partialTick) {
            graphics.drawString(font, getNarration(), left + 4, top + 6, 0xFFFFFFFF, false);
        }
    }
}
