// Stand-in for Minecraft's recipe: only its result is known.
package net.minecraft.world.item.crafting;

import net.minecraft.core.RegistryAccess;
import net.minecraft.world.item.ItemStack;

public interface Recipe {
    ItemStack getResultItem(RegistryAccess registries);
}
