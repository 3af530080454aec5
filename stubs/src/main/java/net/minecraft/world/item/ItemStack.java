// Stand-in for Minecraft's item stack: an item known by its name.
package net.minecraft.world.item;

import net.minecraft.network.chat.Component;

public final class ItemStack {
    public static final ItemStack EMPTY = new ItemStack("");

    private final String name;

    public ItemStack(String name) {
        this.name = name;
    }

    public ItemStack copy() {
        return new ItemStack(name);
    }

    /**
     * Emptiness is just a blank name; Minecraft checks item and count.
     */
    public boolean isEmpty() {
        return name.isEmpty();
    }

    public Component getHoverName() {
        return Component.literal(name);
    }

    @Override
    public String toString() {
        return name;
    }
}
