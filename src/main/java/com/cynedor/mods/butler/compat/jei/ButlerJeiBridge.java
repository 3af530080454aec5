package com.cynedor.mods.butler.compat.jei;

import java.util.ArrayList;
import java.util.Collection;

import mezz.jei.api.runtime.IJeiRuntime;

import net.minecraft.world.item.ItemStack;

/**
 * Bridge layer that guarantees no static JEI references in mod sources
 * that are not annotated with JEI plugin annotations.
 */
public final class ButlerJeiBridge {

  private ButlerJeiBridge() {}

  /**
   * Opens JEI Recipes (category) GUI for the provided item.
   */
  public static void showRecipesGui(ItemStack item) {
    // Returns early while JEI has not yet delivered its runtime, because the plugin methods
    // dereference it without a null check.
    IJeiRuntime r = ButlerJeiPlugin.runtime();
    if (r == null) return;
    ButlerJeiPlugin.showRecipesGui(item);
  }

  /**
   * All registered items (via JEI ingredient manager).
   */
  public static Collection<ItemStack> getAllItems() {
    IJeiRuntime r = ButlerJeiPlugin.runtime();
    // An empty mutable list before the runtime exists, so callers never receive null.
    if (r == null) return new ArrayList<>();
    return ButlerJeiPlugin.getAllItems();
  }
}
